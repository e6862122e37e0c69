/*
 * Waits about one second on a background thread, then calls the splash screen's proceed on the UI
 * thread. An interrupt from cancel(true) only ends the wait early.
 */
package development.nk.anguide;

import android.os.AsyncTask;

class SplashLoadTask extends AsyncTask {
	final SplashScreen screen;

	SplashLoadTask( SplashScreen screen) {
		this.screen = screen;
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		screen.proceed();		
	}
}
