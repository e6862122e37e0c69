package development.nk.anguide;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * Same as MapLocationListener but for MapAllActivity, where the second point comes from the
 * latText and lngText strings instead of stored coordinates.
 */
public class MapAllLocationListener implements LocationListener {
	
	final MapAllActivity activity; //a reference to the owning MapAllActivity

	//public initializer
	public MapAllLocationListener(MapAllActivity activity)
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
		MapAllActivity.currentLatLng = new LatLng(loc.getLatitude(),  loc.getLongitude());
		// Stored back in startMarker so the next update can remove the old marker before adding
		// this one.
		activity.startMarker = activity.map.a(new MarkerOptions().a(MapAllActivity.currentLatLng)
				.a("NOW HERE !").b("I am here !"));
				
		com.google.android.gms.maps.model.g rectOptions = new 
				com.google.android.gms.maps.model.g();
		
		// Both strings must parse as decimal numbers; if either is null or not numeric,
		// parseDouble throws and the rest of the update, including the camera fit and the toast,
		// is skipped.
		rectOptions.a(new LatLng(Double.parseDouble(activity.latText),  Double.parseDouble(activity.lngText)))
		.a(MapAllActivity.currentLatLng);
		
		// define listener (fired on the next camera change)
		activity.map.a(new MapAllCameraListener(this,rectOptions));
		
		//the first location change has been handled
		activity.firstLocationChange = false;  

		//print the current location on the screen(via android.widget.Toast)
		Toast.makeText(activity.getApplicationContext(), myCurrentLoc,
						Toast.LENGTH_SHORT).show();
	}

	/**
	 * Only shows a message; location updates are not stopped.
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
