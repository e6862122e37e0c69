/*
 * Robolectric tests of MapActivity opened with the extras DetailForm's map button sends for POI 1.
 * Its name and coordinates are read from the bundled database, so the expected values follow the
 * data. A shadow LocationManager with GPS enabled supplies a last known location and live fixes.
 * The tests read the activity's map markers, map type and camera to check the destination marker,
 * the radio buttons, the moving "NOW HERE !" marker and the camera framing after a user camera
 * change.
 */
package development.nk.anguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.RadioGroup;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.j;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {
	private String name;
	private double lat;
	private double lon;
	private ShadowLocationManager gps;

	/**
	 * Reads POI 1 straight from the asset file, read-only, and enables the GPS provider so the
	 * activity can receive fixes.
	 */
	@Before
	public void readPoiOne() {
		SQLiteDatabase db = SQLiteDatabase.openDatabase("src/main/assets/poi_ALL.sqlite", null,
				SQLiteDatabase.OPEN_READONLY);
		Cursor c = db.rawQuery("SELECT name, lat, lon FROM poi_table WHERE _id = 1", null);
		c.moveToFirst();
		name = c.getString(0);
		lat = c.getDouble(1);
		lon = c.getDouble(2);
		c.close();
		db.close();
		Context app = RuntimeEnvironment.getApplication();
		gps = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
		gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
	}

	/**
	 * Wall time in milliseconds and elapsed time in nanoseconds are set from one value, for
	 * example 60000 ms and 60,000,000,000 ns, so the two clocks agree.
	 */
	private static Location fix(double lat, double lon, long time) {
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(lat);
		l.setLongitude(lon);
		l.setTime(time);
		l.setElapsedRealtimeNanos(time * 1000000);
		return l;
	}

	// DetailForm's MAP button extras for POI 1
	private ActivityController<MapActivity> screen() {
		// The coordinates go as strings, as DetailForm sends them.
		Intent i = new Intent(RuntimeEnvironment.getApplication(), MapActivity.class)
				.putExtra("latit", String.valueOf(lat)).putExtra("longt", String.valueOf(lon))
				.putExtra("namet", name).putExtra("addresst", "address");
		return Robolectric.buildActivity(MapActivity.class, i).setup();
	}

	private MapActivity open() {
		MapActivity a = screen().get();
		shadowOf(Looper.getMainLooper()).idle();
		return a;
	}

	@Test
	public void destinationMarkerShowsDecodedNameAndDistanceOnHybridMap() {
		Location last = fix(lat + 0.01, lon, 1000);
		gps.setLastKnownLocation(LocationManager.GPS_PROVIDER, last);
		MapActivity a = open();
		Location dest = fix(lat, lon, 0);
		assertEquals(1, a.map.markers.size());
		j marker = a.map.markers.get(0);
		assertEquals(StringDecrypter.decrypt(name, "decryption-key-placeholder"), marker.title);
		assertEquals("distance: " + String.format("%.0f", last.distanceTo(dest)) + " m", marker.snippet);
		assertEquals(lat, marker.position.latitude, 0);
		assertEquals(4, a.map.mapType);
		assertEquals(lon, a.map.camera.target.longitude, 0);
		assertEquals(12f, a.map.camera.zoom, 0);
	}

	@Test
	public void radioButtonsSwitchTheMapType() {
		MapActivity a = open();
		RadioGroup rg = a.findViewById(R.id.rg_views);
		// The buttons are listed in the order normal, satellite, terrain, hybrid, and checking
		// button i is expected to set map type i + 1.
		int[] ids = {R.id.rb_normal, R.id.rb_satellite, R.id.rb_terrain, R.id.rb_hybrid};
		for (int i = 0; i < ids.length; i++) {
			rg.check(ids[i]);
			assertEquals(i + 1, a.map.mapType);
		}
	}

	@Test
	public void gpsFixMovesNowHereMarkerAndNextCameraChangeFramesBothPoints() {
		MapActivity a = open();
		gps.simulateLocation(fix(lat + 0.05, lon + 0.05, 1000));
		followsTheNextFix(a);
	}

	@Test
	public void afterPauseAndResumeTheNextFixStillMovesNowHere() {
		ActivityController<MapActivity> screen = screen();
		gps.simulateLocation(fix(lat + 0.05, lon + 0.05, 1000));
		screen.pause().resume();
		followsTheNextFix(screen.get());
	}

	private void followsTheNextFix(MapActivity a) {
		// Its time is later than the earlier fix. After idling, a second marker titled "NOW HERE
		// !" must sit at the new point, and the POI marker's snippet must show the new distance.
		gps.simulateLocation(fix(lat + 0.02, lon - 0.03, 60000));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(2, a.map.markers.size());
		LatLng here = null;
		for (j m : a.map.markers) {
			if ("NOW HERE !".equals(m.title)) {
				here = m.position;
			}
		}
		assertEquals(lat + 0.02, here.latitude, 1e-9);
		// Time plays no part in distanceTo, so fresh fixes at time 0 give the expected metres.
		String metres = String.format("%.0f", fix(lat + 0.02, lon - 0.03, 0).distanceTo(fix(lat, lon, 0)));
		assertEquals("distance: " + metres + " m", a.map.markers.get(1).snippet);

		// After the user's zoom, the camera is expected to frame both points. Its target must lie
		// strictly between them on each axis, and its zoom must be below the 16 the user asked
		// for.
		a.map.b(CameraUpdateFactory.a(16f)); // the user zooms
		shadowOf(Looper.getMainLooper()).idle();
		CameraPosition cam = a.map.camera;
		assertTrue(cam.target.latitude > lat && cam.target.latitude < here.latitude);
		assertTrue(cam.target.longitude < lon && cam.target.longitude > here.longitude);
		assertTrue(cam.zoom < 16f);
	}
}

