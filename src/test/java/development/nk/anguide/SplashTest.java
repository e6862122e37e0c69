/*
 * Checks that the splash screen opens the category list exactly once and finishes, either after
 * its own wait or at once on a touch or back press. assertOpensCategoriesOnce checks the first
 * started intent and that no second one follows.
 */
package development.nk.anguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	private static void assertOpensCategoriesOnce(SplashScreen splash) {
		ShadowActivity shadow = shadowOf(splash);
		Intent next = shadow.getNextStartedActivity();
		assertEquals(CategoriesExpandableList.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		assertNull(shadow.getNextStartedActivity());
	}

	@Test
	public void opensCategoryListAfterItsWait() throws Exception {
		SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		// Nothing may start before the wait has passed.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Polls up to 40 rounds of 100 ms, about 4 s, idling the main looper each round so posted
		// work can run, and stops once the screen is finishing.
		for (int i = 0; i < 40 && !splash.isFinishing(); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertOpensCategoriesOnce(splash);
	}

	@Test
	public void touchOrBackOpensCategoryListAtOnceAndOnlyOnce() throws Exception {
		SplashScreen touched = Robolectric.buildActivity(SplashScreen.class).setup().get();
		long now = SystemClock.uptimeMillis();
		// A down, a move and a back press, followed by sleeping past the wait, must still yield a
		// single started activity, so neither repeated triggers nor the wait may open the list
		// again.
		touched.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
		touched.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 2, 2, 0));
		touched.onBackPressed();
		Thread.sleep(1300);
		shadowOf(Looper.getMainLooper()).idle();
		assertOpensCategoriesOnce(touched);

		SplashScreen backed = Robolectric.buildActivity(SplashScreen.class).setup().get();
		// Back alone opens the list immediately, with no wait or looper idle.
		backed.onBackPressed();
		assertOpensCategoriesOnce(backed);
	}
}
