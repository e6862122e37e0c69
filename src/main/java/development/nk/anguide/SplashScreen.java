/*
 * Shows a splash layout while a SplashLoadTask waits, then moves on to CategoriesExpandableList.
 * The timer, a touch or the back key can each trigger proceed.
 */
package development.nk.anguide;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.Window;

import java.util.concurrent.atomic.AtomicBoolean;

public class SplashScreen extends Activity {
	final void proceed() {
		// compareAndSet lets only the first caller start the next screen, so a touch that lands
		// just as the timer fires cannot launch it twice.
		if (finished.compareAndSet(false, true)) {
			startActivity(new Intent(this, CategoriesExpandableList.class));
			overridePendingTransition(0, 0);
			finish();
			// Called both after startActivity and after finish, so neither the opening nor the
			// closing transition is animated.
			overridePendingTransition(0, 0);
		}
	}

	private AtomicBoolean finished = new AtomicBoolean(false);
	protected int delay = 1000;
	private AsyncTask loadTask;

	@Override
	public void onBackPressed() {
		// Cancelling the task and going on at once makes back skip the wait; super is not called,
		// so back never just closes the splash.
		if (loadTask != null) {
			loadTask.cancel(true);
			proceed();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.splash);
		loadTask = new SplashLoadTask(this)
			.execute();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (loadTask != null) {
			loadTask.cancel(true);
			proceed();
		}
		return true;
	}
}
