/*
 * Seeds the "location" preferences with two saved points, builds the map screen, and checks three
 * things: one marker per point, the camera on the last point at zoom 13, and satellite mode after
 * the matching radio button is checked.
 */
package development.nk.anguide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.RadioGroup;
import com.google.android.gms.maps.GoogleMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapAllActivityTest {

	@Test
	public void oneMarkerPerSavedLocationAndCameraOnTheLastAtZoom13() {
		// The preferences are committed before the activity is built, so its creation reads both
		// entries; coordinates are strings under lat<i>/lng<i>, bounded by locationCount.
		RuntimeEnvironment.getApplication().getSharedPreferences("location", Context.MODE_PRIVATE)
				.edit().putInt("locationCount", 2)
				.putString("lat0", "35.1912").putString("lng0", "25.7158")
				.putString("lat1", "35.1906").putString("lng1", "25.7166").commit();
		MapAllActivity a = Robolectric.buildActivity(MapAllActivity.class).setup().get();
		// Idling the main looper runs any posted map work before markers are read.
		shadowOf(Looper.getMainLooper()).idle();
		GoogleMap map = a.map;
		assertEquals(2, map.markers.size());
		assertEquals(35.1912, map.markers.get(0).position.latitude, 0);
		assertEquals(25.7166, map.markers.get(1).position.longitude, 0);
		// The camera target is the second point, index 1, not the first.
		assertEquals(35.1906, map.camera.target.latitude, 0);
		assertEquals(25.7166, map.camera.target.longitude, 0);
		assertEquals(13f, map.camera.zoom, 0);

		((RadioGroup) a.findViewById(R.id.rg_views)).check(R.id.rb_satellite);
		// In the maps library's map type constants, 2 means satellite.
		assertEquals(2, map.mapType);
	}
}
