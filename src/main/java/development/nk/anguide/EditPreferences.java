package development.nk.anguide;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen: the sort order of the POI list, stored as "sort_order" in the default shared
 * preferences that SaveLocationsTask reads.
 */
public class EditPreferences extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Keys in R.xml.preferences must match those read from the default shared preferences,
		// such as sort_order.
		addPreferencesFromResource(R.xml.preferences);
	}
}
