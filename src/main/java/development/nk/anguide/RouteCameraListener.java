package development.nk.anguide;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

//camera listener that fits both points of MapLocationListener on the screen once
class RouteCameraListener implements com.google.android.gms.maps.e
{
	final MapLocationListener owner;
	private final com.google.android.gms.maps.model.g routeOptions;
	//initializer
	RouteCameraListener(MapLocationListener owner, com.google.android.gms.maps.model.g routeOptions)
	{
		this.owner = owner;
		this.routeOptions = routeOptions;
	}
	
	/**
	 * Runs on the first camera change after it is set, frames both collected points with 80 pixels
	 * of padding, then removes itself.
	 */
	@Override
	public void a(CameraPosition cameraPosition)
	{
		//fit the route in bounds
		owner.activity.map.a(CameraUpdateFactory.a(routeOptions.a(), 80));	

        // remove listener to prevent position reset on camera move.  
		owner.activity.map.a((com.google.android.gms.maps.e)null); 
	}		
}
