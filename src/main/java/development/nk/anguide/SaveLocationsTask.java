/*
 * Runs the category query for SubCategory off the main thread, then shows the result in its list
 * and saves every row's coordinates to the "location" preferences. doInBackground opens the shared
 * listRepository and reads the category code, title and search word from the launching intent's
 * extras. onPostExecute hands the cursor to the list adapter, clears the preferences file, and
 * writes keys lat0, lng0, lat1 and so on, plus locationCount.
 */
package development.nk.anguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.AsyncTask;
import android.os.Bundle;

class SaveLocationsTask extends AsyncTask {
    final SubCategory subCategory;

    SaveLocationsTask(SubCategory subCategory) {
        this.subCategory = subCategory;
    }

    protected Cursor doInBackground(Object... objects) {
        subCategory.listRepository.open();
        Bundle bundle = subCategory.getIntent().getExtras();
        int catValue = bundle.getInt("index");
        // type is set here on the background thread and read in saveLocations as the list title.
        subCategory.type = bundle.getString("label");
        String searchWord = bundle.getString("searchWord");
        return subCategory.listRepository.queryPois(subCategory.longitude, subCategory.latitude, catValue, searchWord, subCategory.preferences.getString("sort_order", "distance"));
    }

    protected void saveLocations(Cursor cursor) {
        String rowKey;


        subCategory.cursorAdapter.changeCursor(cursor);
        subCategory.listTitle.setText(subCategory.type);


        SharedPreferences myPrefs;
        myPrefs = subCategory.getSharedPreferences("location", Context.MODE_PRIVATE);

        SharedPreferences.Editor myEditor;
        myEditor = myPrefs.edit();
        // Clearing first drops entries from an earlier, longer list; e.g. 5 old rows followed by 3
        // new ones would otherwise leave lat3 and lat4 behind.
        myEditor.clear();
        myEditor.commit();


        String latitudeValue;
        String longitudeValue;
        int j = 0;
        int cursorLength = cursor.getCount();
        cursor.moveToFirst();
        System.out.println("Cursor length= " + cursorLength);
        while (!cursor.isAfterLast()) {
            j++;
            // Keys count from 0, so the first row writes lat0 and lng0.
            rowKey = Integer.toString(j - 1);
            myEditor = myPrefs.edit();
            latitudeValue = cursor.getString(cursor.getColumnIndex("lat"));
            longitudeValue = cursor.getString(cursor.getColumnIndex("lon"));
            myEditor.putString("lat" + rowKey, latitudeValue);
            myEditor.putString("lng" + rowKey, longitudeValue);
            // locationCount is the full row count, rewritten with each row; with no rows it is
            // never written and the cleared file has no count.
            myEditor.putInt("locationCount", cursorLength);
            myEditor.commit();
            System.out.println(cursor.getPosition());
            cursor.moveToNext();
        }
        subCategory.listRepository.close();
    }

    protected void onPostExecute(Object o) {
        saveLocations((Cursor) o);
    }
}
