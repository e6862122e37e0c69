/*
 * Receives location callbacks for a SubCategory screen. Each new fix is copied into the activity's
 * longitude and latitude fields, and then a SaveLocationsTask is started for that activity.
 * Provider enable, disable and status changes are reported as short toasts through the application
 * context.
 */
package development.nk.anguide;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationProvider;
import android.os.Bundle;
import android.widget.Toast;

class GpsLocationListener implements LocationListener {
	final SubCategory category;

	GpsLocationListener( SubCategory category) {
		this.category = category;
	}

	@Override
	public void onLocationChanged(Location updatesLocation) {		
		// The fields are written before the task is created, so the task sees the new coordinates
		// when it reads the activity.
		category.longitude = updatesLocation.getLongitude();
		category.latitude  = updatesLocation.getLatitude(); 
		new SaveLocationsTask(category).execute();
	}

	@Override
	public void onProviderDisabled(String provider){
		Toast.makeText( category.getApplicationContext(),"GPS Provider Disabled\n", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onProviderEnabled(String provider){
		Toast.makeText( category.getApplicationContext(),"GPS Provider Enabled\n",Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras){
		// Only the three LocationProvider constants produce a toast; any other status value is
		// ignored.
		switch (status) {  
		case LocationProvider.AVAILABLE:
			Toast.makeText(category.getApplicationContext(), "GPS available again\n", Toast.LENGTH_SHORT).show();  
			break;  
		case LocationProvider.OUT_OF_SERVICE:  
			Toast.makeText(category.getApplicationContext(), "GPS out of service\n", Toast.LENGTH_SHORT).show();  

			break;  
		case LocationProvider.TEMPORARILY_UNAVAILABLE:  
			Toast.makeText(category.getApplicationContext(), "GPS temporarily unavailable\n", Toast.LENGTH_SHORT).show();  

			break;  
		}  
	}
}
