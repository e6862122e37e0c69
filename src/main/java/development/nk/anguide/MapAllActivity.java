/*
 * Shows a map screen that follows the GPS provider and puts a marker on the map for each point
 * saved in the "location" preferences. onCreate reads the last GPS fix into currentLatLng,
 * registers a MapAllLocationListener and attaches a MapAllTypeListener to the rg_views radio
 * group. It then replays the saved points one by one. Location updates follow the visible
 * lifecycle: they are removed in onPause and requested again in onResume.
 */
package development.nk.anguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;
import android.widget.RadioGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapAllActivity extends FragmentActivity {
	GoogleMap map;
	private double longitude;
	private double latitude;
	private String savedLat = null;
	private String savedLng = null;
	Location lastLocation;
	static  final LatLng defaultCenter = new LatLng(35.208887, 25.698704);
	/**
	 * Static, so one value is shared by all instances; each onCreate overwrites it, and the
	 * initializer value holds only until the first onCreate.
	 */
	static LatLng currentLatLng = new LatLng(35.189198, 25.717267);
	static LatLng lastLatLng = null;
	LocationManager locationManager = null;
	boolean firstLocationChange = true;
	com.google.android.gms.maps.model.j startMarker = null;
	com.google.android.gms.maps.model.j destMarker = null;
	MapAllLocationListener locationListener = null;
	boolean gpsEnabled;
	int locationCount = 0;
	String latText = "";
	String lngText = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.map);
		locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		// GPS state is sampled once here; getLastKnownLocation is consulted only when the GPS
		// provider is enabled at creation time.
		gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		lastLocation = null;
		if(gpsEnabled) { 
			lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		}
		if( lastLocation != null ){
			longitude = lastLocation.getLongitude();
			latitude = lastLocation.getLatitude();
		}
		// LatLng takes latitude first; both stay 0.0 when there is no last known GPS fix.
		currentLatLng = new LatLng(latitude,longitude);
		locationListener = new MapAllLocationListener(this);
		// Updates are requested at 5 ms and 5 m and removed in onPause.
		locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 5 , 5 , locationListener);
		SupportMapFragment mapFragment = (SupportMapFragment)
				getSupportFragmentManager().findFragmentById(R.id.map);
		map = mapFragment.y();
		// hybrid map type
		map.a(4);
		RadioGroup rg = (RadioGroup) findViewById(R.id.rg_views);
		
		// The listener is given this activity so it can reach the map field set just above.
		rg.setOnCheckedChangeListener(new MapAllTypeListener(this));
		UiSettings uiSettings = map.b();
		uiSettings.a(true);
		uiSettings.b(true);

		SharedPreferences prefs = getSharedPreferences("location",Context.MODE_PRIVATE);

		// Points are stored as strings under indexed keys: with locationCount 2 the loop reads
		// lat0/lng0 and then lat1/lng1. A missing key yields "0", and text that is not a number
		// makes Double.parseDouble throw NumberFormatException.
		locationCount = prefs.getInt("locationCount", 0);

		// The zoom is kept as a string and parsed with Float.parseFloat inside the loop; the
		// default "13" becomes 13.0f.
		String savedZoom = prefs.getString("zoom","13");
		if(locationCount != 0){
			for (int i = 0; i < locationCount; i++) {

				latText = prefs.getString("lat"+i,"0");
				lngText = prefs.getString("lng"+i,"0");
				
				MarkerOptions markerOption = new MarkerOptions();
				markerOption.a(new LatLng(Double.parseDouble(latText),Double.parseDouble(lngText)));
				markerOption.a(BitmapDescriptorFactory.a(210));
				map.a(markerOption);
				map.a(CameraUpdateFactory.a(new LatLng(Double.parseDouble(latText),Double.parseDouble(lngText))));
				map.b(CameraUpdateFactory.a(Float.parseFloat(savedZoom)));
			}
			}
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Paired with onResume, so the listener gets no GPS callbacks while the screen is not in
		// the foreground.
		locationManager.removeUpdates(locationListener);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 5 , 5 , locationListener);
	}	

}
