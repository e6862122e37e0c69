/*
 * Robolectric tests of DetailForm, opened with a POI id in the "development.nk._ID" extra. The
 * form loads the record in an AsyncTask and fills its views in onPostExecute. The tests check the
 * values shown, which lines and buttons are hidden when values are missing, the placeholder photo,
 * and the intent each button starts. Every test but the last runs the task inline. The last test
 * holds the task back so the form can be closed while it is still loading.
 */
package development.nk.anguide;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class DetailFormTest {

	/**
	 * Runs before each test; the last test replaces this with a queue that holds the task back.
	 */
	@Before
	public void runTasksInline() {
		// doInBackground runs inside execute(); onPostExecute is posted to the main looper
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	/**
	 * Idling the main looper runs the posted onPostExecute, so the views are filled when the form
	 * is returned.
	 */
	private static DetailForm open(long id) {
		Intent intent = new Intent().putExtra("development.nk._ID", id);
		DetailForm form = Robolectric.buildActivity(DetailForm.class, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return form;
	}

	private static String text(DetailForm form, int id) {
		return ((TextView) form.findViewById(id)).getText().toString();
	}

	private static int visibility(DetailForm form, int id) {
		return form.findViewById(id).getVisibility();
	}

	private static int photo(DetailForm form) {
		return shadowOf(((ImageView) form.findViewById(R.id.poi_photo)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * Returns the next intent the click started, or null if the click started none.
	 */
	private static Intent click(DetailForm form, int id) {
		form.findViewById(id).performClick();
		return shadowOf(form).getNextStartedActivity();
	}

	@Test
	public void poiWithEveryValueShowsThemAllAndEachButtonStartsItsIntent() {
		DetailForm form = open(1);
		String name = text(form, R.id.et_name);
		assertFalse(name.isEmpty());
		assertNotEquals("KAQIFw8ZER5PKV8KCx0NOAMVBgk=", name);
		assertEquals("1 Lake Shore St", text(form, R.id.et_address));
		assertEquals("+30 28410 21001", text(form, R.id.et_telone));
		assertEquals("+30 28410 21002", text(form, R.id.et_teltwo));
		assertEquals("Five-star hotel on the lake with a rooftop pool.", text(form, R.id.et_description));
		assertEquals(R.drawable.photo_hotel, photo(form));
		for (int id : new int[] {R.id.line_telone, R.id.line_teltwo, R.id.line_tripface, R.id.gotourl,
				R.id.gotoemail, R.id.gotobooking, R.id.gototripadvisor, R.id.gotofacebook, R.id.gotophotogallery}) {
			assertEquals(View.VISIBLE, visibility(form, id));
		}

		// The call buttons start ACTION_DIAL with a tel: URI holding each number as shown.
		Intent call = click(form, R.id.gotocallone);
		assertEquals(Intent.ACTION_DIAL, call.getAction());
		assertEquals(Uri.parse("tel:+30 28410 21001"), call.getData());
		assertEquals(Uri.parse("tel:+30 28410 21002"), click(form, R.id.gotocalltwo).getData());

		// The map button passes coordinates and address as string extras, which MapActivityTest
		// sends in the same form.
		Intent map = click(form, R.id.gotomap);
		assertEquals(MapActivity.class.getName(), map.getComponent().getClassName());
		assertEquals("35.1912", map.getStringExtra("latit"));
		assertEquals("25.7158", map.getStringExtra("longt"));
		assertEquals("1 Lake Shore St", map.getStringExtra("addresst"));

		// Email goes through a chooser wrapping ACTION_SEND, with the address in a one-element
		// array.
		Intent chooser = click(form, R.id.gotoemail);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, email.getAction());
		assertArrayEquals(new String[] {"info@lakeview-grand.example.com"},
				email.getStringArrayExtra(Intent.EXTRA_EMAIL));

		// links and urls are paired by index, so each button must open its own address.
		int[] links = {R.id.gotourl, R.id.gotobooking, R.id.gototripadvisor, R.id.gotofacebook,
				R.id.gotophotogallery};
		String[] urls = {"http://lakeview-grand.example.com", "http://booking.example.com/lakeview-grand",
				"http://tripadvisor.example.com/lakeview-grand", "http://facebook.example.com/lakeviewgrand",
				"http://photos.example.com/lakeview-grand"};
		for (int i = 0; i < links.length; i++) {
			Intent view = click(form, links[i]);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(Uri.parse(urls[i]), view.getData());
		}
	}

	@Test
	public void poiWithoutPhonesAndLinksHidesThoseLinesAndButtons() {
		DetailForm form = open(2);
		assertFalse(text(form, R.id.et_name).isEmpty());
		assertEquals("Lake Voulismeni", text(form, R.id.et_address));
		assertFalse(text(form, R.id.et_description).isEmpty());
		// no photo_name: the placeholder photo is shown instead
		assertEquals(R.drawable.photonotavailable, photo(form));
		for (int id : new int[] {R.id.line_telone, R.id.line_teltwo, R.id.line_tripface, R.id.gotourl,
				R.id.gotoemail, R.id.gotobooking}) {
			assertEquals(View.GONE, visibility(form, id));
		}
		assertEquals(View.VISIBLE, visibility(form, R.id.gotomap));
	}

	@Test
	public void photoWithNoDrawableShowsThePlaceholder() {
		Context app = RuntimeEnvironment.getApplication();
		// The constructor runs before the direct open, which uses flags 0, meaning read-write
		// without create, so the file must already exist.
		new PoiDatabase(app);
		SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("poi_ALL.sqlite").getPath(), null, 0);
		// A photo name that has no drawable must also fall back to the placeholder.
		db.execSQL("UPDATE poi_table SET photo_name = 'no_such_photo' WHERE _id = 3");
		db.close();
		assertEquals(R.drawable.photonotavailable, photo(open(3)));
	}

	@Test
	public void leavingWhileLoadingDismissesTheProgressDialog() {
		List<Runnable> pending = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(pending::add);
		Intent intent = new Intent().putExtra("development.nk._ID", 1L);
		ActivityController<DetailForm> form = Robolectric.buildActivity(DetailForm.class, intent).setup();
		Dialog loading = ShadowDialog.getLatestDialog();
		assertTrue(loading.isShowing());
		form.pause().stop().destroy();
		assertFalse(loading.isShowing());
		pending.forEach(Runnable::run);
		shadowOf(Looper.getMainLooper()).idle();
	}
}
