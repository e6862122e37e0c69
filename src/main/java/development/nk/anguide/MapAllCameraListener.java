package development.nk.anguide;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;

//camera listener that fits both points of MapAllLocationListener on the screen once
class MapAllCameraListener implements com.google.android.gms.maps.e
{
	final MapAllLocationListener owner;
	private final com.google.android.gms.maps.model.g routeOptions;
	//initializer
	MapAllCameraListener(MapAllLocationListener owner, com.google.android.gms.maps.model.g routeOptions)
	{
		this.owner = owner;
		this.routeOptions = routeOptions;
	}
	
	/**
	 * Fits both points into view once with 80 pixels of padding, then unregisters itself so the
	 * user's later camera moves are not reset.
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
