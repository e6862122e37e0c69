/*
 * Drives options-menu items through onOptionsItemSelected. The up, map and settings items must
 * start their screens. The info and link items only show dialogs, whose positive button opens a
 * page and whose negative button just closes. The sort_order preference reorders a sub-category
 * list. pick performs one item and returns whatever it started, and beachNames rebuilds the beach
 * list from scratch, so each call reflects the preference as it stands.
 */
package development.nk.anguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.preference.ListPreference;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class OptionsMenuTest {

	/**
	 * Fails if the item is not handled; otherwise returns the next started intent, or null when
	 * the item only showed a dialog. getNextStartedActivity consumes the intent, so each call sees
	 * only what followed it.
	 */
	private static Intent pick(BaseActivity activity, int item) {
		assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(item)));
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void upMapAndSettingsStartTheirScreens() {
		CategoriesExpandableList activity = Robolectric.setupActivity(CategoriesExpandableList.class);
		Intent up = pick(activity, android.R.id.home);
		assertEquals(CategoriesExpandableList.class.getName(), up.getComponent().getClassName());
		// Up returns to the category list with CLEAR_TOP, so activities above it are dropped
		// instead of a second copy being stacked.
		assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertEquals(MapAllActivity.class.getName(), pick(activity, R.id.seeAllonMap).getComponent().getClassName());
		assertEquals(EditPreferences.class.getName(), pick(activity, R.id.prefs).getComponent().getClassName());
	}

	@Test
	public void dialogButtonsOpenTheirPagesOrJustClose() {
		CategoriesExpandableList activity = Robolectric.setupActivity(CategoriesExpandableList.class);
		// Info starts nothing; its dialog message must carry the database version, 1 for the
		// copied asset.
		assertNull(pick(activity, R.id.info));
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("Database version: 1\n"));
		int[] items = {R.id.weather, R.id.events, R.id.rateme, R.id.myOtherApps};
		// Prefixes match items index by index; the two web items are checked only for their
		// scheme.
		String[] pages = {"https://", "https://", "market://details?id=development.nk.anguide", "market://search?q=pub:"};
		for (int i = 0; i < items.length; i++) {
			assertNull(pick(activity, items[i]));
			CategoriesTest.click(AlertDialog.BUTTON_POSITIVE);
			Intent page = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, page.getAction());
			assertTrue(page.getDataString(), page.getDataString().startsWith(pages[i]));

			// A second pass on the same item: the negative button must dismiss the dialog and
			// start nothing, and the null check holds because the positive intent was already
			// consumed above.
			pick(activity, items[i]);
			CategoriesTest.click(AlertDialog.BUTTON_NEGATIVE);
			assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
	}

	/**
	 * Opens the beach list, index 30, with a GPS fix near town and returns each row as "favorite
	 * name" in cursor order, so the caller can compare orderings.
	 */
	private static List<String> beachNames() {
		Intent intent = new Intent().putExtra("label", "BEACHES IN TOWN").putExtra("index", 30);
		ActivityController<SubCategory> screen = Robolectric.buildActivity(SubCategory.class, intent);
		LocationManager lm = (LocationManager) screen.get().getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(35.183);
		fix.setLongitude(25.713);
		// The provider and last fix are set before setup, so the screen has a location when it
		// builds its list.
		shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
		screen.setup();
		shadowOf(Looper.getMainLooper()).idle();
		List<String> names = new ArrayList<>();
		Cursor c = screen.get().cursorAdapter.getCursor();
		// moveToPosition(-1) rewinds the cursor, so the loop starts at row 0 whatever position the
		// adapter left it at.
		for (c.moveToPosition(-1); c.moveToNext(); )
			names.add(c.getString(c.getColumnIndex("favorite")) + " " + c.getString(c.getColumnIndex("name")));
		return names;
	}

	@Test
	public void settingsPutFavouritesFirstEachNearestFirst() {
		// AsyncTasks run inline, so the list cursor is loaded by the time setup and idle return.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		List<String> byDistance = beachNames();
		ListPreference order = (ListPreference) Robolectric.setupActivity(EditPreferences.class).findPreference("sort_order");
		assertEquals("distance", order.getValue());
		// With "favorite DESC, distance", rows must keep distance order within each group. The
		// expected list is the distance list split stably into "yes" rows, then the rest.
		// assertNotEquals makes sure the reorder actually changed something.
		order.setValue("favorite DESC, distance");
		List<String> favouritesFirst = beachNames();
		assertNotEquals(byDistance, favouritesFirst);
		List<String> expected = new ArrayList<>();
		for (String row : byDistance) if (row.startsWith("yes ")) expected.add(row);
		for (String row : byDistance) if (!row.startsWith("yes ")) expected.add(row);
		assertEquals(expected, favouritesFirst);
	}
}
