/*
 * Robolectric tests of the two category screens, the expandable group list and the flat list, and
 * of the flat list's options menu. A click on a category row is expected to start SubCategory with
 * a "label" and an "index" extra. Some groups expand in place, and their child clicks encode the
 * group and child numbers in the index. Menu items open dialogs whose positive button shows text
 * or opens a store link.
 */
package development.nk.anguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

	/**
	 * Takes the next started intent off the shadow's queue, so each call checks exactly one click.
	 * A missing index reads as -1.
	 */
	private static void assertOpens(Activity activity, String label, int index) {
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(SubCategory.class.getName(), intent.getComponent().getClassName());
		assertEquals(label, intent.getStringExtra("label"));
		assertEquals(index, intent.getIntExtra("index", -1));
	}

	/**
	 * The drawable resource the row's icon was created from, so icons are compared by resource id.
	 */
	private static int iconOf(View row) {
		return shadowOf(((ImageView) row.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Presses a button of the latest dialog, then idles the main looper so the work the click
	 * posts runs before the test checks anything.
	 */
	static void click(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void categoryListShowsFifteenGroupsWithIconAndSummary() {
		CategoriesExpandableList activity = Robolectric.setupActivity(CategoriesExpandableList.class);
		ExpandableListView list = activity.findViewById(R.id.ExpList);
		ExpandableListAdapter adapter = list.getExpandableListAdapter();
		assertEquals(15, adapter.getGroupCount());
		for (int g = 0; g < 15; g++) {
			View row = adapter.getGroupView(g, false, null, list);
			assertNotNull(((ImageView) row.findViewById(R.id.icon)).getDrawable());
			assertTrue(((TextView) row.findViewById(R.id.label_two)).length() > 0);
		}
		// Group 6 is the Doctors group, with its own icon and 11 children.
		View doctors = adapter.getGroupView(6, false, null, list);
		assertEquals("Doctors", ((TextView) doctors.findViewById(R.id.tvGroup)).getText().toString());
		assertEquals(R.drawable.doctors, iconOf(doctors));
		assertEquals(11, adapter.getChildrenCount(6));
	}

	@Test
	public void groupAndChildClicksOpenSubCategory() {
		CategoriesExpandableList activity = Robolectric.setupActivity(CategoriesExpandableList.class);
		ExpandableListView list = activity.findViewById(R.id.ExpList);
		// Nothing is expanded yet, so flat position 4 is group 4, which opens SubCategory at once
		// with index 4 instead of expanding.
		list.performItemClick(null, 4, 4);
		assertOpens(activity, "BANKS / ATMs", 4);

		// These groups expand instead of opening anything. Each flat position is looked up after
		// the earlier groups have expanded, because expanded children push the later rows down.
		for (int group : new int[] {3, 6, 10, 11}) {
			list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
			assertTrue(list.isGroupExpanded(group));
			assertNull(shadowOf(activity).getNextStartedActivity());
		}
		// A child's index is its group number followed by its child number: group 3 child 1 gives
		// 31, group 11 child 10 gives 1110 and group 6 child 10 gives 610.
		list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(3, 1)), 1);
		assertOpens(activity, "BEACHES AROUND TOWN", 31);
		list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(11, 10)), 10);
		assertOpens(activity, "COIFFURES", 1110);
		list.performItemClick(null, list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(6, 10)), 10);
		assertOpens(activity, "DENTISTS", 610);
	}

	@Test
	public void flatListRowOpensItsCategory() {
		Categories activity = Robolectric.setupActivity(Categories.class);
		ListView list = activity.findViewById(R.id.list_categories);
		// The flat list has 31 rows; row 11 shows "Hotels" with the hotel icon and opens index 11.
		assertEquals(31, list.getAdapter().getCount());
		View hotels = list.getAdapter().getView(11, null, list);
		assertEquals("Hotels", ((TextView) hotels.findViewById(R.id.label)).getText().toString());
		assertEquals(R.drawable.hotel, iconOf(hotels));
		shadowOf(list).performItemClick(11);
		assertOpens(activity, "HOTELS", 11);
	}

	@Test
	public void flatListMenuShowsDatabaseVersionAndOpensStore() {
		Categories activity = Robolectric.setupActivity(Categories.class);
		shadowOf(activity).clickMenuItem(R.id.info);
		AlertDialog info = ShadowAlertDialog.getLatestAlertDialog();
		// The info dialog's message must contain the database version line; its positive button is
		// expected to close the dialog.
		assertTrue(shadowOf(info).getMessage().toString().contains("Database version: 1\n"));
		click(AlertDialog.BUTTON_POSITIVE);
		assertFalse(info.isShowing());

		// The positive buttons of the rate and other-apps dialogs start view intents: the store
		// details page for this package, and a store search by publisher.
		shadowOf(activity).clickMenuItem(R.id.rateme);
		click(AlertDialog.BUTTON_POSITIVE);
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals("market://details?id=development.nk.anguide", rate.getDataString());
		shadowOf(activity).clickMenuItem(R.id.myOtherApps);
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(shadowOf(activity).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
	}
}
