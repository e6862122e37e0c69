package development.nk.anguide;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

/**
 * Receives location updates for MapActivity, moves the current-position marker, refreshes the
 * destination marker with the straight-line distance and asks the camera to fit both points.
 */
public class MapLocationListener implements LocationListener {
	
	final MapActivity activity; //a reference to the owning MapActivity

	//public initializer
	public MapLocationListener(MapActivity activity)
	{
		this.activity = activity;
	}

	//when the location changes
	@Override
	public void onLocationChanged(Location loc) 
	{	
		String myCurrentLoc = "My current location is: "+
		"Lat= " + loc.getLatitude() + " Long= " + loc.getLongitude();
		
		//if it's the first location change, do not remove the startMarker
		if (activity.firstLocationChange == false)
			activity.startMarker.a();
		
		//current location marker
		MapActivity.currentPoint = new LatLng(loc.getLatitude(),  loc.getLongitude());
		// The new marker is stored back in startMarker so the next update can remove it; without
		// this, each update would leave another marker on the map.
		activity.startMarker = activity.map.a(new MarkerOptions().a(MapActivity.currentPoint)
				.a("NOW HERE !").b("I am here !"));

		//calculation of the distance between the two locations
		Location locationA = new Location("point A");
		locationA.setLatitude(loc.getLatitude());
		locationA.setLongitude(loc.getLongitude());
		Location locationB = new Location("point B");
		locationB.setLatitude(activity.destLatitude);
		locationB.setLongitude(activity.destLongitude);		
		// distanceTo gives the straight-line distance in meters between the current position and
		// the destination, not a distance along any road.
		float distanceInMeters = locationA.distanceTo(locationB);
		// Rounds to whole meters with no decimals, so 1234.6 becomes "1235".
		String distanceStr = String.format("%.0f", distanceInMeters);
		
		//remove old destination marker & insert new destination marker
		activity.destMarker.a();
		// The destination marker is rebuilt on every update only so its snippet shows the new
		// distance; the position stays the same.
		activity.destMarker = activity.map.a(new MarkerOptions().a(MapActivity.destinationPoint)
				.a(activity.markerTitle).b("distance: " + distanceStr + " m").
				a(BitmapDescriptorFactory.a(210.0F)));
		
		// Both points are collected here and handed to the camera listener, which frames the map
		// around them.
		com.google.android.gms.maps.model.g rectOptions = new 
				com.google.android.gms.maps.model.g();
		
		rectOptions.a(new LatLng(activity.destLatitude, activity.destLongitude))
		.a(MapActivity.currentPoint);
		
		// define listener (fired on the next camera change)
		activity.map.a(new RouteCameraListener(this, rectOptions));
		
		//the first location change has been handled
		activity.firstLocationChange = false;  

		//print the current location on the screen(via android.widget.Toast)
		Toast.makeText(activity.getApplicationContext(), myCurrentLoc,
						Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only shows a message; location updates are not stopped here.
	 */
	@Override
	public void onProviderDisabled(String provider) 
	{	
		Toast.makeText(activity.getApplicationContext(), "Gps Disabled",
				Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onProviderEnabled(String provider) 
	{
		Toast.makeText(activity.getApplicationContext(), "Gps Enabled",
				Toast.LENGTH_SHORT).show();
	}

	/**
	 * Status changes are ignored on purpose.
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) 
	{
	}

}
