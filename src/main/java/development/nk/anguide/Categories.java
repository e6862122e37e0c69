/*
 * Shows the home list of point-of-interest categories and the app's options menu. onCreate fills a
 * ListView through CategoryAdapter from two string arrays of titles and explanations. A tap opens
 * SubCategory with a label and the tapped index. The menu opens the all-POI map or preferences, or
 * shows one of three dialogs. The info dialog reads the packageInfo fetched in onCreate plus the
 * database version from a fresh PoiDatabase.
 */
package development.nk.anguide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

/**
 * Acts as its own item-click listener, so the switch in onItemClick decides where each row leads.
 */
public class Categories extends Activity implements AdapterView.OnItemClickListener {
	/**
	 * Set when the info menu item is picked, which reads the database version through it.
	 */
	PoiDatabase dbHelper = null;
	/**
	 * Package metadata of this app, read once in onCreate and used only for versionCode and
	 * versionName in the info dialog. If the lookup fails the exception is only printed and the
	 * field is left unset.
	 */
	PackageInfo packageInfo;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The categories layout must contain a ListView with id list_categories, because
		// findViewById's result is cast and used directly.
		setContentView(R.layout.categories);
		try {
			packageInfo = getPackageManager().getPackageInfo(
					getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		ListView listView = (ListView) findViewById(R.id.list_categories);
		// Row text comes from these resource arrays, while the label sent on a tap is hard-coded
		// per position in onItemClick. The arrays and the switch must therefore list categories in
		// the same order.
		String[] categories = getResources().getStringArray(
				R.array.categories_title);
		String[] explanations = getResources().getStringArray(
				R.array.categories_explanation);
		CategoryAdapter categoryAdapter = new CategoryAdapter(this, categories,
				explanations);
		listView.setAdapter(categoryAdapter);
		listView.setOnItemClickListener(this);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Logged at error level under the tag "TAG" every time the menu is built.
		Log.e("TAG", "In onCreateOptionsMenu method...");
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_list, menu);
		// Returning true lets the inflated main_list menu be displayed.
		return true;
	}

	@Override
	public void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		// Every handled row opens SubCategory with two extras: "label", a fixed heading for that
		// row, and "index", the tapped position itself.
		Intent intent = new Intent(this, SubCategory.class);
		Bundle bundle = new Bundle();
		// Positions 0 to 30 each have a case. For example, a tap on position 5 sends label "BANKS
		// / ATMs" with index 5, and position 0 sends "MY FAVORITES" with index 0.
		switch (position) {
		case 0:
			bundle.putString("label", "MY FAVORITES");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;

		case 1:
			bundle.putString("label", "ESSENTIALS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 2:
			bundle.putString("label", "SIGHTS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 3:
			bundle.putString("label", "BEACHES");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 4:
			bundle.putString("label", "FUEL STATIONS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 5:
			bundle.putString("label", "BANKS / ATMs");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 6:
			bundle.putString("label", "RESTAURANTS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 7:
			bundle.putString("label", "CRETAN TRADITIONAL TAVERNS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 8:
			bundle.putString("label", "FOOD DELIVERY");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 9:
			bundle.putString("label", "CAFE BARS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 10:
			bundle.putString("label", "CLUBS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 11:
			bundle.putString("label", "HOTELS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 12:
			bundle.putString("label", "RENT ROOMS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 13:
			bundle.putString("label", "AUTO RENT");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 14:
			bundle.putString("label", "TOURIST SHOPS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 15:
			bundle.putString("label", "VARIOUS SHOPS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 16:
			bundle.putString("label", "TRAVEL SHOPS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 17:
			bundle.putString("label", "OPTICS SHOPS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 18:
			bundle.putString("label", "BOOK SHOPS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 19:
			bundle.putString("label", "PHOTO SHOPS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 20:
			bundle.putString("label", "JEWELRIES");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 21:
			bundle.putString("label", "FURS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 22:
			bundle.putString("label", "MOBILE PHONES, COMPUTERS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 23:
			bundle.putString("label", "CHURCHES");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 24:
			bundle.putString("label", "PATISSERIE, BAKERIES");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 25:
			bundle.putString("label", "SUPER MARKETS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 26:
			bundle.putString("label", "REAL ESTATE");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 27:
			bundle.putString("label", "PHARMACIES");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 28:
			bundle.putString("label", "DOCTORS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 29:
			bundle.putString("label", "SPORTS/SEA ACTIVITIES");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		case 30:
			bundle.putString("label", "VARIOUS");
			bundle.putInt("index", position);
			intent.putExtras(bundle);
			startActivity(intent);
			break;
		// Any position above 30 starts nothing, so a row added to the arrays opens nothing until
		// it gets its own case here.
		default:
			break;
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Menu ids are checked in turn. Each matched id is handled here and ends with a return of
		// true; an unmatched id is passed to the superclass.
		if (item.getItemId() == R.id.seeAllonMap) {
			Intent i = new Intent(this, MapAllActivity.class);
			startActivity(i);
		} else if (item.getItemId() == R.id.prefs) {
			startActivity(new Intent(this, EditPreferences.class));
		} else if (item.getItemId() == R.id.info) {
			// A new PoiDatabase is created on each info selection and serves only to read
			// getDbVersion for the message.
			dbHelper = new PoiDatabase(this);
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Information");
			// The message ends with versionCode and versionName from packageInfo and the database
			// version, so the text reflects the installed build.
			builder.setMessage("\"Agios Nikolaos guide\" is an application where you can find and learn interesting thinks about the beautiful city of Agios Nikolaos in Crete, Greece. \nStarting the application you can see many Categories of Points of Interest. Clicking on a Category you will see all the POIs of that Category at distance order (this can be changed at Settings). Here you can also add a POI at your favorites list to easy find it again. Clicking on the map button at the Action bar (Top) you will go to Google map where you will see all POIs of that category together. Clicking on a POI you can see detail infos about that Point of Interest. There are many buttons there: to make a direct CALL, to see the MAP that will show the POI and your place, a WEB button to visit the POI's website, EMAIL to email, BOOK to book a room (for accomodation POIs), TRIPADVISOR, FACEBOOK and more PHOTOS. All the above are not present at all POIs. There is also a short description of that POI and of course a Photo. Clicking on MAP will guide you to Google maps where you can see the POI's position (blue marker), and yours position (red marker). Thank you for using this application.\n\nBest regards, ExampleSoft.\n\nVersion code: "
					+ packageInfo.versionCode
					+ "\nVersion name: "
					+ packageInfo.versionName
					+ "\nDatabase version: " + dbHelper.getDbVersion() + "\n\n");
			// The info dialog offers a single button, Back.
			builder.setPositiveButton("Back",
					new NoOpCategoriesInfoDialogListener(this));
			builder.create();
			builder.show();
		} else if (item.getItemId() == R.id.rateme) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Rate me!");
			// The rate dialog pairs RateAppListener on its positive button with a separate
			// listener on Back.
			builder.setMessage("Thank you for downloading this application. If you are happy please Rate it positive. Rating doesn't cost you anything and you support the developer. \n\nIf you are not pleased with somethimg or if you have any suggestion, please contact us at the email: \ninfo@examplesoft.example. \n\nBest regards \"ExampleSoft\" \n");
			builder.setPositiveButton("Rate this app!", new RateAppListener(
					this));
			builder.setNegativeButton("Back", new NoOpCategoriesRateDialogListener(
					this));
			builder.create();
			builder.show();
		} else if (item.getItemId() == R.id.myOtherApps) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setTitle("Other applications");
			builder.setMessage("Thank you for downloading this application. If you are interesting in more applications  from our company please press the button \"Other applications\" to visit Google play. \n\nBest regards \"ExampleSoft\" \n");
			// As with the rate dialog, the positive button gets its own listener
			// (OtherAppsListener) and Back gets a separate one.
			builder.setPositiveButton("Other applications",
					new OtherAppsListener(this));
			builder.setNegativeButton("Back", new NoOpCategoriesOtherAppsDialogListener(
					this));
			builder.create();
			builder.show();
		} else {
			// Only this branch returns the superclass's answer instead of true.
			return super.onOptionsItemSelected(item);
		}
		return true;
	}

}
