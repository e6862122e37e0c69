/*
 * Tests the SubCategory list screen by comparing what it renders with what it should render. open
 * builds the screen with a GPS fix already in place. expected recomputes the rows straight from
 * the copied database file, and shown reads what the adapter renders. Other tests cover GPS
 * updates and status toasts, saved row locations, cursor closing on destroy, the missing-photo
 * placeholder, and a starred row showing up under MY FAVORITES.
 */
package development.nk.anguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PoiListTest {
	private static final String GPS = LocationManager.GPS_PROVIDER;
	private final Context app = RuntimeEnvironment.getApplication();

	@Before
	public void runTasksInPlace() {
		// AsyncTasks run on the calling thread, so list queries finish within setup and idle.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static Location fix(double lat, double lon) {
		Location l = new Location(GPS);
		l.setLatitude(lat);
		l.setLongitude(lon);
		l.setTime(System.currentTimeMillis());
		return l;
	}

	/**
	 * The provider and last known fix are set on the controller's activity before setup, because
	 * creating the screen reads them; the final idle lets posted work finish.
	 */
	private ActivityController<SubCategory> open(String label, int index, Location fix) {
		Intent i = new Intent(app, SubCategory.class).putExtra("label", label).putExtra("index", index);
		ActivityController<SubCategory> c = Robolectric.buildActivity(SubCategory.class, i);
		LocationManager lm = (LocationManager) c.get().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(GPS, true);
		shadowOf(lm).setLastKnownLocation(GPS, fix);
		c.setup();
		shadowOf(Looper.getMainLooper()).idle();
		return c;
	}

	/** The rows on screen, as "decoded name|N m", nearest first; stored rows are read from the copied file. */
	private List<String> expected(String type, Location at) {
		// The file exists only once a PoiDatabase has copied it, so call this after a screen has
		// been opened.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("poi_ALL.sqlite").getPath(), null, 0);
		Cursor c = db.rawQuery("SELECT name, lat, lon FROM poi_table WHERE type = ?", new String[] {type});
		List<float[]> rows = new ArrayList<>();
		List<String> names = new ArrayList<>();
		while (c.moveToNext()) {
			float[] d = new float[1];
			Location.distanceBetween(c.getDouble(1), c.getDouble(2), at.getLatitude(), at.getLongitude(), d);
			// Each entry keeps the distance together with the row's index into names, so sorting
			// by distance carries the name along.
			rows.add(new float[] {d[0], names.size()});
			names.add(StringDecrypter.decrypt(c.getString(0), "decryption-key-placeholder"));
		}
		db.close();
		rows.sort((a, b) -> Float.compare(a[0], b[0]));
		List<String> out = new ArrayList<>();
		// Math.round plus " m" mirrors the screen's text, e.g. 87.5 metres shows as "88 m".
		for (float[] r : rows) out.add(names.get((int) r[1]) + "|" + Math.round(r[0]) + " m");
		return out;
	}

	private static List<String> shown(SubCategory screen) {
		ListView list = screen.findViewById(R.id.pois);
		List<String> out = new ArrayList<>();
		for (int p = 0; p < list.getCount(); p++) {
			// getView with no convertView renders each position anew, so rows beyond the visible
			// ones are read too.
			View row = list.getAdapter().getView(p, null, list);
			out.add(((TextView) row.findViewById(R.id.name)).getText() + "|"
					+ ((TextView) row.findViewById(R.id.distance)).getText());
		}
		return out;
	}

	@Test
	public void listShowsCategoryNearestFirstAndSavesLocations() {
		Location at = fix(35.1830, 25.7130);
		ActivityController<SubCategory> c = open("BEACHES IN TOWN", 30, at);
		SubCategory screen = c.get();
		assertEquals("BEACHES IN TOWN", ((TextView) screen.findViewById(R.id.list_title)).getText().toString());
		List<String> rows = expected("beaches_in", at);
		// At least two rows are needed for the nearest-first order to be tested at all.
		assertTrue(rows.size() >= 2);
		assertEquals(rows, shown(screen));

		SharedPreferences saved = app.getSharedPreferences("location", Context.MODE_PRIVATE);
		// The screen saves one lat/lng pair per row, indexed by cursor position, and the last pair
		// must equal the cursor's lat and lon text.
		assertEquals(rows.size(), saved.getInt("locationCount", 0));
		Cursor cursor = screen.cursorAdapter.getCursor();
		cursor.moveToLast();
		assertEquals(cursor.getString(cursor.getColumnIndex("lat")), saved.getString("lat" + (rows.size() - 1), null));
		assertEquals(cursor.getString(cursor.getColumnIndex("lon")), saved.getString("lng" + (rows.size() - 1), null));

		// Destroying the activity must close the adapter's cursor.
		c.pause().stop().destroy();
		assertTrue(cursor.isClosed());
	}

	@Test
	public void gpsUpdatesRefreshTheListAndStatusChangesShowToasts() {
		SubCategory screen = open("BEACHES IN TOWN", 30, fix(35.1830, 25.7130)).get();
		LocationManager lm = (LocationManager) screen.getSystemService(Context.LOCATION_SERVICE);
		Location moved = fix(35.1980, 25.7230);
		// A fix delivered through the shadow manager must re-query the list and reorder it from
		// the new point.
		shadowOf(lm).simulateLocation(moved);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(expected("beaches_in", moved), shown(screen));

		// Turning the provider off and on reaches the listener, and each change shows a toast
		// ending in a newline.
		shadowOf(lm).setProviderEnabled(GPS, false);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("GPS Provider Disabled\n", ShadowToast.getTextOfLatestToast());
		shadowOf(lm).setProviderEnabled(GPS, true);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("GPS Provider Enabled\n", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rowWithUnknownPhotoAndNoFavouriteShowsPlaceholderAndStarMakesItAFavourite() {
		// Constructing PoiDatabase copies the asset, so the file can be edited before the screen
		// opens.
		new PoiDatabase(app);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("poi_ALL.sqlite").getPath(), null, 0);
		// Row 7 gets a photo name with no matching drawable and a NULL favourite. The test then
		// expects it at position 0 for this fix, with the placeholder icon, and one star click
		// makes it a favourite, so NULL counts as not a favourite.
		db.execSQL("UPDATE poi_table SET photo_name = 'no_such_photo', favorite = NULL WHERE _id = 7");
		db.close();
		SubCategory screen = open("BEACHES IN TOWN", 30, fix(35.1830, 25.7130)).get();
		ListView list = screen.findViewById(R.id.pois);
		assertEquals(7, list.getItemIdAtPosition(0));
		// getChildAt(0) is the first visible row, which is position 0 while the list is
		// unscrolled.
		ImageView icon = list.getChildAt(0).findViewById(R.id.icon);
		assertEquals(R.drawable.photonotavailable, shadowOf(icon.getDrawable()).getCreatedFromResId());
		list.getChildAt(0).findViewById(R.id.favoriteImage).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ImageView star = list.getChildAt(0).findViewById(R.id.favoriteImage);
		assertEquals(R.drawable.favorite_yes, shadowOf(star.getDrawable()).getCreatedFromResId());
	}

	@Test
	public void starTogglesFavouriteAndMyFavoritesListsIt() {
		SubCategory screen = open("BEACHES AROUND TOWN", 31, fix(35.19, 25.71)).get();
		ListView list = screen.findViewById(R.id.pois);
		// The first row's id is taken before the click, so it can be looked up in the favourites
		// list later.
		long id = list.getItemIdAtPosition(0);
		View row = list.getChildAt(0);
		row.findViewById(R.id.favoriteImage).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		ImageView star = list.getChildAt(0).findViewById(R.id.favoriteImage);
		assertEquals(R.drawable.favorite_yes, shadowOf(star.getDrawable()).getCreatedFromResId());

		// Index 0 opens MY FAVORITES; the starred id must be among its rows, whatever their order.
		ListView favorites = open("MY FAVORITES", 0, fix(35.19, 25.71)).get().findViewById(R.id.pois);
		List<Long> ids = new ArrayList<>();
		for (int p = 0; p < favorites.getCount(); p++) ids.add(favorites.getItemIdAtPosition(p));
		assertTrue(ids.contains(id));
	}
}
