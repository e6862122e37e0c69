/*
 * Shows a list whose rows bind the name, address, favorite, type and distance columns, lets a row
 * be marked as a favorite, and keeps the device position in the latitude and longitude fields.
 * onCreate sets up the title bar, seeds the position from the last known fix through a
 * GpsLocationListener and registers that listener for GPS updates. The ListView uses a
 * SubCategoryAdapter that starts without a cursor. Updates are removed in onPause and onDestroy
 * and requested again in onResume.
 */
package development.nk.anguide;

import android.app.ActionBar;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.widget.SimpleCursorAdapter;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;

public class SubCategory extends BaseActivity {

double longitude;
double latitude;
boolean gpsEnabled;
Location lastLocation;
LocationManager updatesLocationManager;

	Cursor cursor = null;
	TextView listTitle = null;
	String type = null;
	PoiDatabaseHelper dbHelper = null;
	private ListView poiList = null;
	PoiDatabase listRepository = null;
	SimpleCursorAdapter cursorAdapter = null;
	MapLocationListener locationHelper = null;
	LocationManager gpsLocationManager = null;
	SharedPreferences preferences = null;
	/**
	 * Built during field initialization with this activity; its onLocationChanged writes longitude
	 * and latitude here and starts a SaveLocationsTask.
	 */
	LocationListener locationListener = new GpsLocationListener(this);
	AdapterView.OnItemClickListener itemClickListener =  new SubCategoryItemClickListener(this);

	// Makes the system treat the device as having no hardware menu key, so the overflow menu is shown.
	private void disablePermanentMenuKey() {
		try {
			ViewConfiguration conf = ViewConfiguration.get(this);
			Field f = ViewConfiguration.class.getDeclaredField("sHasPermanentMenuKey");
			// getDeclaredField throws rather than return null when the field is missing, so a
			// missing field ends in the catch, which only prints the trace.
			if(f != null) {
				f.setAccessible(true);
				f.setBoolean(conf, false);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Takes the clicked view inside a row and flips the favorite flag of that row's item through
	 * its own PoiDatabase, closed at the end.
	 */
	public void Favorite(View v) {
		PoiDatabase poi = new PoiDatabase(this); 
		View parent = (View) v.getParent();
		// The clicked view's parent is the row, so its list position gives the adapter's item id
		// for that row.
		int p = poiList.getPositionForView(parent);
		poi.toggleFavorite(poiList.getItemIdAtPosition(p));
		new SaveLocationsTask(this).execute();
		poi.close();
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			requestWindowFeature(Window.FEATURE_NO_TITLE);
		} else {
			ActionBar ab = getActionBar();
			ab.setTitle("Ag.Nikolaos guide");
			ab.setSubtitle("by Bluecove Studio");
			ab.setDisplayHomeAsUpEnabled(true);
			disablePermanentMenuKey();
		}
		setContentView(R.layout.subcategory);
		
		listTitle = (TextView) findViewById(R.id.list_title);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		listRepository = new PoiDatabase(this);
		updatesLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		Criteria criteria = new Criteria();
		// Asks for the best enabled provider with an empty Criteria; it is used only for the last
		// known fix, while updates always come from GPS_PROVIDER.
		String provider = updatesLocationManager.getBestProvider(criteria, true);
		gpsLocationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
		gpsEnabled = gpsLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
		lastLocation = null;
		if(gpsEnabled) { lastLocation = gpsLocationManager.getLastKnownLocation(provider);}
		if( lastLocation != null ){
			longitude = lastLocation.getLongitude();
			latitude  = lastLocation.getLatitude();
			// Passing the cached fix through the listener stores it and starts a SaveLocationsTask
			// once, before any fresh GPS fix arrives.
			locationListener.onLocationChanged(lastLocation);

		}
		// Updates come no more often than every 25000 ms and only after a move of 10 m; onResume
		// registers the listener again with the same values.
		updatesLocationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 25000 , 10 , locationListener);		

		poiList = (ListView) findViewById(R.id.pois);
		poiList.setOnItemClickListener(itemClickListener);
		String[] columns = { "name", "address", "favorite", "type", "distance" };
		// Columns and view ids pair by index, so "favorite" binds to R.id.favoriteImage and "type"
		// to R.id.icon; the null cursor leaves the list empty until the adapter is given one.
		cursorAdapter = new SubCategoryAdapter(this,this,R.layout.row_subcategory,
				null, columns, new int[] { R.id.name, R.id.address, R.id.favoriteImage, R.id.icon, R.id.distance }, 0);
		poiList.setAdapter(cursorAdapter);
	}

	@Override
	public void onDestroy() {
		// Closes the adapter's current cursor if it is still open and then detaches it, so the
		// adapter holds no cursor once the activity is gone.
		Cursor cursor = cursorAdapter.getCursor();
		if (cursor != null && ! cursor.isClosed()) {
			cursor.close();
		}
		cursorAdapter.changeCursor(null);
		updatesLocationManager.removeUpdates(locationListener);
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Stops GPS callbacks while the screen is not visible; onResume requests them again.
		updatesLocationManager.removeUpdates(locationListener);
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		updatesLocationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 25000 , 10 , locationListener);
	}
}
