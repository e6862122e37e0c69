/*
 * Gives every screen that extends it the same options menu and the handling for each of its items.
 * onCreateOptionsMenu inflates the menu. onOptionsItemSelected first looks up this package's info
 * and opens a PoiDatabase, then picks a branch by item id. Navigation items start another
 * activity, and the other items build an AlertDialog whose buttons are listener objects given this
 * activity. Ids it does not know go to the superclass, and every handled item returns true.
 */
package development.nk.anguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Menu;
import android.view.MenuItem;

abstract class BaseActivity extends Activity {

	/**
	 * Replaced by a new PoiDatabase on every menu selection, whichever item was chosen; in this
	 * class it is read only by the info branch.
	 */
	PoiDatabase poiRepository = null;
	/**
	 * Refilled on every selection; if the lookup throws NameNotFoundException, the field keeps
	 * whatever value it had before.
	 */
	PackageInfo packageInfo;

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true is what makes the inflated menu appear; returning false would hide it.
		getMenuInflater().inflate(R.menu.main_list, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The lookup runs before the id checks, so version data is ready when the info branch
		// builds its message string.
		try {
			packageInfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		poiRepository = new PoiDatabase(this);
		if (item.getItemId() == android.R.id.home) {
			Intent intent = new Intent(this, CategoriesExpandableList.class);
			// With CLEAR_TOP, if CategoriesExpandableList is already in the task, the activities
			// above it are finished and it comes forward, instead of a second copy being stacked.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(intent);
		} else if (item.getItemId() == R.id.seeAllonMap) {
			startActivity(new Intent(this, MapAllActivity.class));
		} else if (item.getItemId() == R.id.prefs) {
			startActivity(new Intent(this, EditPreferences.class));
		} else if (item.getItemId() == R.id.info) {
			// The message ends with the versionCode, the versionName and the getDbVersion result,
			// so all three are read while the string is built, before the dialog is shown.
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle("Information");
			ad.setMessage("\"Agios Nikolaos guide\" is an application where you can find and learn interesting thinks about the beautiful city of Agios Nikolaos in Crete, Greece. "
					+ "\nStarting the application you can see many Categories of Points of Interest. Clicking on a Category you will see all the POIs of that Category at distance order (this can be changed at Settings). Here you can also add a POI at your favorites list to easy find it again. Clicking on the map button at the Action bar (Top) you will go to Google map where you will see all POIs of that category together. Clicking on a POI you can see detail infos about that Point of Interest. There are many buttons there: to make a direct CALL, to see the MAP that will show the POI and your place, a WEB button to visit the POI's website, EMAIL to email, BOOK to book a room (for accomodation POIs), TRIPADVISOR, FACEBOOK and more PHOTOS. All the above are not present at all POIs. There is also a short description of that POI and of course a Photo. Clicking on MAP will guide you to Google maps where you can see the POI's position (blue marker), and yours position (red marker)."
					+ " Thank you for using this application.\nPhoto in splash screen from http://www.trekearth.com/\n\n"
					+ "Best regards, Bluecove Studio."
					+ "\n\nVersion code: "   
					+ packageInfo.versionCode + "\nVersion name: " + packageInfo.versionName		
					+ "\nDatabase version: " + poiRepository.getDbVersion() + "\n\n");
			// The single "Back" button is handled by NoOpInfoDialogListener, which is given this
			// activity.
			ad.setPositiveButton("Back", new NoOpInfoDialogListener(this));
			ad.create();
			ad.show();  
			// Closing here is possible because show() does not block and the message text was
			// already built from getDbVersion above.
			poiRepository.close();
		} else if (item.getItemId() == R.id.advertise) {
			// The title and message are Unicode-escaped literals shown as they are; this dialog
			// has only a "Back" button and touches no database.
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle("\u0394\u03b9\u03b1\u03c6\u03b7\u03bc\u03b9\u03c3\u03c4\u03b5\u03af\u03c4\u03b5 !");
			ad.setMessage("\u0391\u03b3\u03b1\u03c0\u03b7\u03c4\u03ad \u03b5\u03c0\u03b9\u03c7\u03b5\u03b9\u03c1\u03b7\u03bc\u03b1\u03c4\u03af\u03b1, \u03ad\u03bc\u03c0\u03bf\u03c1\u03b5, \u03b9\u03b4\u03b9\u03bf\u03ba\u03c4\u03ae\u03c4\u03b7 \u03c0\u03bf\u03c5 \u03b4\u03c1\u03b1\u03c3\u03c4\u03b7\u03c1\u03b9\u03bf\u03c0\u03bf\u03b9\u03ae\u03c3\u03b5 \u03b5\u03c0\u03b1\u03b3\u03b3\u03b5\u03bb\u03bc\u03b1\u03c4\u03b9\u03ba\u03ac \u03c3\u03c4\u03bf\u03bd \u0386\u03b3\u03b9\u03bf \u039d\u03b9\u03ba\u03cc\u03bb\u03b1\u03bf \u039a\u03c1\u03ae\u03c4\u03b7\u03c2 \u03ba\u03b1\u03b9 \u03c3\u03c4\u03b1 \u03c0\u03b5\u03c1\u03af\u03c7\u03c9\u03c1\u03b1. \u039c\u03c0\u03bf\u03c1\u03b5\u03af\u03c2 \u03c4\u03ce\u03c1\u03b1 \u03bd\u03b1 \u03b4\u03b9\u03b1\u03c6\u03b7\u03bc\u03af\u03c3\u03b5\u03b9\u03c2 \u03c4\u03b7\u03bd \u03b5\u03c0\u03b9\u03c7\u03b5\u03af\u03c1\u03b7\u03c3\u03b7 \u03c3\u03bf\u03c5 \u03c4\u03b5\u03bb\u03b5\u03af\u03c9\u03c2 \u03b4\u03c9\u03c1\u03b5\u03ac\u03bd \u03c3\u03c4\u03b7\u03bd \u03c0\u03b1\u03c1\u03bf\u03cd\u03c3\u03b1 \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae! \u03a3\u03c4\u03b5\u03af\u03bb\u03b5 \u03bc\u03b1\u03c2 \u03c4\u03b1 \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03b1 \u03c3\u03bf\u03c5 (\u038c\u03bd\u03bf\u03bc\u03b1 \u03b5\u03c0\u03b9\u03c7\u03b5\u03af\u03c1\u03b7\u03c3\u03b7\u03c2, \u03b4\u03b9\u03b5\u03cd\u03b8\u03c5\u03bd\u03c3\u03b7, \u03c4\u03b7\u03bb\u03ad\u03c6\u03c9\u03bd\u03bf, \u03c3\u03cd\u03bd\u03c4\u03bf\u03bc\u03b7 \u03c0\u03b5\u03c1\u03b9\u03b3\u03c1\u03b1\u03c6\u03ae, website link, email, \u03c3\u03b5\u03bb\u03af\u03b4\u03b1 \u03c3\u03c4\u03bf facebook, \u03c6\u03c9\u03c4\u03bf\u03b3\u03c1\u03b1\u03c6\u03af\u03b5\u03c2 \u03ba\u03b1\u03b9 \u03b5\u03bc\u03b5\u03af\u03c2 \u03b8\u03b1 \u03c3\u03c5\u03bc\u03c0\u03b5\u03c1\u03b9\u03bb\u03ac\u03b2\u03bf\u03c5\u03bc\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c0\u03b9\u03c7\u03b5\u03af\u03c1\u03b7\u03c3\u03b7 \u03c3\u03b1\u03c2 \u03bc\u03ad\u03c3\u03b1 \u03c3\u03c4\u03b7\u03bd \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae \u03c4\u03b5\u03bb\u03b5\u03af\u03c9\u03c2 \u03b4\u03c9\u03c1\u03b5\u03ac\u03bd." +
					"\n\n\u03a7\u03b9\u03bb\u03b9\u03ac\u03b4\u03b5\u03c2 \u03b5\u03c0\u03b9\u03c3\u03ba\u03ad\u03c0\u03c4\u03b5\u03c2 \u03c4\u03b7\u03c2 \u03c0\u03cc\u03bb\u03b7\u03c2 \u03bc\u03b1\u03c2 \u03c7\u03c1\u03b7\u03c3\u03b9\u03bc\u03c0\u03bf\u03b9\u03bf\u03cd\u03bd \u03ba\u03b9\u03bd\u03b7\u03c4\u03ac \u03c4\u03b7\u03bb\u03ad\u03c6\u03c9\u03bd\u03b1 Android \u03ba\u03b1\u03b9 \u03c0\u03bf\u03bb\u03bb\u03bf\u03af \u03b1\u03c0\u03cc \u03b1\u03c5\u03c4\u03bf\u03cd\u03c2 \u03ba\u03b1\u03c4\u03b5\u03b2\u03ac\u03b6\u03bf\u03c5\u03bd \u03c4\u03b7\u03bd \u03b5\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae \"Agios Nikolaos guide\". \u0388\u03c4\u03c3\u03b9 \u03bc\u03c0\u03bf\u03c1\u03b5\u03af \u03bf \u03c0\u03b5\u03bb\u03ac\u03c4\u03b7\u03c2 \u03bd\u03b1 \u03c3\u03b1\u03c2 \u03b5\u03bd\u03c4\u03bf\u03c0\u03af\u03c3\u03b5\u03b9 \u03b5\u03cd\u03ba\u03bf\u03bb\u03b1 \u03ba\u03b1\u03b9 \u03b3\u03c1\u03ae\u03b3\u03bf\u03c1\u03b1 \u03b1\u03c6\u03bf\u03cd \u03b7 \u03b5\u03c0\u03b9\u03c7\u03b5\u03af\u03c1\u03b7\u03c3\u03b7 \u03c3\u03b1\u03c2 \u03b8\u03b1 \u03b2\u03c1\u03af\u03c3\u03ba\u03b5\u03c4\u03b1\u03b9 \u03b3\u03b9\u03b1 \u03c0\u03ac\u03bd\u03c4\u03b1 \u03bc\u03ad\u03c3\u03b1 \u03c3\u03c4\u03bf \u03ba\u03b9\u03bd\u03b7\u03c4\u03cc \u03c4\u03bf\u03c5\u03c2." +
					"\n\n\u0395\u03c0\u03b9\u03ba\u03bf\u03b9\u03bd\u03c9\u03bd\u03ae\u03c3\u03c4\u03b5 \u03bc\u03b1\u03b6\u03b9 \u03bc\u03b1\u03c2 \u03c3\u03c4\u03bf email:\ncontact@bluecove.example\n\n\u03a7\u03b1\u03c1\u03ac \u03bc\u03b1\u03c2 \u03bd\u03b1 \u03b5\u03c0\u03b9\u03ba\u03bf\u03b9\u03bd\u03c9\u03bd\u03ae\u03c3\u03b5\u03c4\u03b5 \u03bc\u03b1\u03b6\u03af \u03bc\u03b1\u03c2 \u03b3\u03b9\u03b1 \u03bd\u03b1 \u03c3\u03b1\u03c2 \u03bb\u03cd\u03c3\u03bf\u03c5\u03bc\u03b5 \u03bf\u03c0\u03bf\u03b9\u03b1\u03b4\u03ae\u03c0\u03bf\u03c4\u03b5 \u03b1\u03c0\u03bf\u03c1\u03af\u03b1." +
					"\nBluecove Studio"); 
			ad.setPositiveButton("Back", new NoOpAdvertiseDialogListener(this));
			ad.create();
			ad.show();
		} else if (item.getItemId() == R.id.weather) {
			// The weather dialog has two buttons: the positive one goes to WeatherLinkListener and
			// the negative one to a no-op listener.
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle("Weather @Agios Nikolaos");
			ad.setMessage("Following the link you will see the weather forecast for Agios Nikolaos, Crete, Greece."
					+ "\n(needs Internet connection)");  
			ad.setPositiveButton("Weather", new WeatherLinkListener(this));
			ad.setNegativeButton("Back", new NoOpWeatherDialogListener(this));
			ad.create();
			ad.show(); 
		} else if (item.getItemId() == R.id.events) {
			// Same two-button pattern as the weather dialog, with EventsLinkListener behind the
			// positive button.
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle("Summer 2013 events");
			ad.setMessage("Following the link you will see the full list of the \"Mirabello\" summer events that take place in Agios Nikolaos, Crete, Greece during 2013."
					+ "\n(needs Internet connection - you will download a pdf file.)");  
			ad.setPositiveButton("Events", new EventsLinkListener(this));
			ad.setNegativeButton("Back", new NoOpEventsDialogListener(this));
			ad.create();
			ad.show(); 
		} else if (item.getItemId() == R.id.rateme) {
			// The positive button goes to RateAppListener and "Back" goes to
			// NoOpRateDialogListener; both are given this activity.
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle("Rate me!");
			ad.setMessage("Thank you for downloading this application. If you are happy please Rate it positive. " + 
					"Rating doesn't cost you anything and you support the developer. \n\n" + 
					"If you are not pleased with somethimg or if you have any suggestion, please contact us at the email: \n" +
					"contact@bluecove.example. \n\nBest regards \"Bluecove Studio\" \n");  
			ad.setPositiveButton("Rate this app!", new RateAppListener(this));
			ad.setNegativeButton("Back", new NoOpRateDialogListener(this));
			ad.create();
			ad.show(); 
		} else if (item.getItemId() == R.id.myOtherApps) {
			// Same pattern again, with OtherAppsListener behind the positive button.
			AlertDialog.Builder ad = new AlertDialog.Builder(this);
			ad.setTitle("Other applications");
			ad.setMessage("Thank you for downloading this application. If you are interesting in more applications " +
					" from our company please press the button \"Other applications\" to visit Google play. \n\n" + 
					"Best regards \"Bluecove Studio\" \n");  
			ad.setPositiveButton("Other applications", new OtherAppsListener(this));
			ad.setNegativeButton("Back", new NoOpOtherAppsDialogListener(this));
			ad.create();
			ad.show(); 
		} else {
			// Unknown ids leave both the handling and the return value to Activity's default
			// behaviour.
			return super.onOptionsItemSelected(item);
		}
		// Reached by every matched branch, marking the item as consumed so no further handler sees
		// it.
		return true;
	}
}
