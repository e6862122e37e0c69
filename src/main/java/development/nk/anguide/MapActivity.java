package development.nk.anguide;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.RadioGroup;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Class MapActivity defines the Google Maps activity where the user can see every specific poi (and the corresponding
 * distance between the user's current location)
 */

public class MapActivity extends android.support.v4.app.FragmentActivity {

    static final LatLng defaultPoint = new LatLng(35.208887, 25.698704); // Ag.Nikolaos center point
    static LatLng currentPoint = new LatLng(35.189198, 25.717267); // current point of user's location
    static LatLng destinationPoint = null; // destination point of the marker

    double destLatitude;
    double destLongitude;

    private String placeName;
    private String placeAddress;

    String markerTitle;

    private double currentLongitude;
    private double currentLatitude;

    Location lastLocation;
    boolean gpsEnabled;

    com.google.android.gms.maps.GoogleMap map;

    private String latText = null;
    private String lngText = null;

    LocationManager locationManager = null;
    boolean firstLocationChange = true;
    com.google.android.gms.maps.model.j startMarker = null;
    com.google.android.gms.maps.model.j destMarker = null;
    MapLocationListener locationListener = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE); // remove title bar
        setContentView(R.layout.map);

        // Get current location & initialize map
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // Only the GPS provider is consulted. If it is disabled or has no last fix,
        // currentLatitude and currentLongitude keep their default 0.0, and the distance is
        // measured from that point.
        gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

        lastLocation = null;
        if (gpsEnabled) {
            lastLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        if (null != lastLocation) {
            currentLongitude = lastLocation.getLongitude();
            currentLatitude = lastLocation.getLatitude();
        }
        currentPoint = new LatLng(currentLatitude, currentLongitude);

        // Listener that triggers when current user's position changes
        locationListener = new MapLocationListener(this);

        // request location updates from the GPS provider
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5, 5, locationListener);


        /********************************
         * get intent from DetailForm
         ***********************************/
        // get the long, lati coordinates
        latText = getIntent().getStringExtra("latit");
        lngText = getIntent().getStringExtra("longt");

        // get the name of the poi
        placeName = getIntent().getStringExtra("namet");
        // The marker title is derived from the name extra through StringDecrypter, not used as
        // passed.
        markerTitle = StringDecrypter.decrypt(placeName, "decryption-key-placeholder");

        //get the address of the poi
        placeAddress = getIntent().getStringExtra("addresst");

        // convert from string to double
        destLatitude = Double.parseDouble(latText);
        destLongitude = Double.parseDouble(lngText);

        destinationPoint = new LatLng(destLatitude, destLongitude);



        // instantiate map
        map = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).y();

        map.a(4); // change main map type to hybrid

        // listener for radiobuttons changing map layout
        RadioGroup rg = (RadioGroup) findViewById(R.id.rg_views);
        rg.setOnCheckedChangeListener(new MapTypeListener(this));

        // enable map UI controls
        map.b().a(true);
        map.b().b(true);

        Location locationA = new Location("point A");

        locationA.setLatitude(currentLatitude);
        locationA.setLongitude(currentLongitude);

        Location locationB = new Location("point B");

        locationB.setLatitude(destLatitude);
        locationB.setLongitude(destLongitude);

        // Straight-line distance in meters between the two points. It is formatted with no
        // decimals, so 1234.6 becomes "1235".
        float distance = locationA.distanceTo(locationB);
        String distanceText = String.format("%.0f", distance); // distance in meters, without decimals
        System.out.println("net= " + gpsEnabled);
        System.out.println("l1= " + currentLongitude + " and l2= " + currentLatitude);

        // placing the destination marker on the map
        destMarker = map.a(new MarkerOptions()
                .a(destinationPoint)
                .a(markerTitle)
                .b("distance: " + distanceText + " m")
                .a(BitmapDescriptorFactory.a(210.0F)));


        // centering the map based on the destination marker
        map.a(com.google.android.gms.maps.CameraUpdateFactory.a(destinationPoint, 12.0F));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Stops GPS updates while the activity is not visible.
        locationManager.removeUpdates(locationListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 5, 5, locationListener);
    }


}
