/*
 * Wraps the bundled places database. The constructor builds a BundledDatabaseHelper, which sets
 * context and readies the file, and open must run before queryPois or getPoi, since both use the
 * database field it sets. queryPois turns a category code into a WHERE clause, writes each
 * matching row's distance in metres from the given position back into poi_table, then returns
 * those rows re-read in the requested order. toggleFavorite opens and closes the connection
 * itself, and the get methods read single columns from a cursor the caller has positioned.
 */
package development.nk.anguide;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.preference.PreferenceManager;

public class PoiDatabase {
    /**
     * Set by BundledDatabaseHelper's constructor, not here; getDbVersion and the helper's file
     * checks read it.
     */
    public Context context;
    private BundledDatabaseHelper helper;
    private SQLiteDatabase database;
    String where;
    /**
     * Both Locations are reused for every row in queryPois; only their coordinates are
     * overwritten.
     */
    Location poiLocation = new Location("poi");
    Location myLocation = new Location("myposition");

    public PoiDatabase(Context context) {
        // The file name and version 1 match the file the helper checks and copies and the db_ver
        // value it saves after a copy.
        helper = new BundledDatabaseHelper(this, context, "poi_ALL.sqlite", null, 1);
    }

    public Cursor queryPois(double longitude, double latitude, int catValue, String searchWord, String sortOrder) {
        // Codes are not contiguous: subcategories append a digit, e.g. 30 and 31 are beaches and
        // 60 to 69 and 610 are doctors. An unmatched code keeps the previous call's clause, and on
        // a first call leaves it null.
        if (catValue == 0)
            where = "favorite LIKE 'yes'";
        else if (catValue == 1)
            where = "type LIKE '%essentials%'";
        else if (catValue == 2)
            where = "type LIKE '%sights%'";
        else if (catValue == 30)
            where = "type LIKE '%beaches_in%'";
        else if (catValue == 31)
            where = "type LIKE '%beaches_out%'";
        else if (catValue == 4)
            where = "type LIKE '%banks%'";
        else if (catValue == 5)
            where = "type LIKE '%pharmacies%'";
        else if (catValue == 60)
            where = "type LIKE '%doc_ped%'";
        else if (catValue == 61)
            where = "type LIKE '%doc_path%'";
        else if (catValue == 62)
            where = "type LIKE '%doc_gen%'";
        else if (catValue == 63)
            where = "type LIKE '%doc_eye%'";
        else if (catValue == 64)
            where = "type LIKE '%doc_surg%'";
        else if (catValue == 65)
            where = "type LIKE '%doc_oto%'";
        else if (catValue == 66)
            where = "type LIKE '%doc_ortho%'";
        else if (catValue == 67)
            where = "type LIKE '%doc_gyn%'";
        else if (catValue == 68)
            where = "type LIKE '%doc_derm%'";
        else if (catValue == 69)
            where = "type LIKE '%doc_card%'";
        else if (catValue == 610)
            where = "type LIKE '%doc_dent%'";
        else if (catValue == 7)
            where = "type LIKE '%fuelstations%'";
        else if (catValue == 8)
            where = "type LIKE '%restaurants%'";
        else if (catValue == 9)
            where = "type LIKE '%cafebar%'";
        else if (catValue == 100)
            where = "type LIKE '%hotelfive%'";
        else if (catValue == 101)
            where = "type LIKE '%hotelfour%'";
        else if (catValue == 102)
            where = "type LIKE '%hotelthree%'";
        else if (catValue == 103)
            where = "type LIKE '%hotelrent%'";
        else if (catValue == 104)
            where = "type LIKE '%hotelvillas%'";
        else if (catValue == 110)
            where = "type LIKE '%shop_tour%'";
        else if (catValue == 111)
            where = "type LIKE '%shop_var%'";
        else if (catValue == 112)
            where = "type LIKE '%shop_travel%'";
        else if (catValue == 113)
            where = "type LIKE '%shop_rent%'";
        else if (catValue == 114)
            where = "type LIKE '%shop_optic%'";
        else if (catValue == 115)
            where = "type LIKE '%shop_book%'";
        else if (catValue == 116)
            where = "type LIKE '%shop_photo%'";
        else if (catValue == 117)
            where = "type LIKE '%shop_jewel%'";
        else if (catValue == 118)
            where = "type LIKE '%shop_furs%'";
        else if (catValue == 119)
            where = "type LIKE '%shop_mob%'";
        else if (catValue == 1110)
            where = "type LIKE '%shop_coif%'";
        else if (catValue == 12)
            where = "type LIKE '%church%'";
        else if (catValue == 13)
            where = "type LIKE '%realestate%'";
        else if (catValue == 14)
            where = "type LIKE '%wifi%'";
        else if (catValue == 99)
            // quotes in the search word are doubled so they stay inside the SQL literal
            where = "name LIKE '%" + String.valueOf(searchWord).replace("'", "''") + "%'";

        // The first query reads only what distances need, by position: 0 is _id, 1 is lat, 2 is
        // lon.
        Cursor c = database.rawQuery("SELECT _id, lat, lon, distance, type FROM poi_table"
                + " WHERE " + where, null);

        int cursorLength = c.getCount();
        System.out.println("Length of cursor= " + cursorLength);

        // store each POI's distance from the current position so it can be sorted on
        float distance;
        String distance_str;
        myLocation.setLatitude(latitude);
        myLocation.setLongitude(longitude);
        c.moveToFirst();
        while (!c.isAfterLast()) {
            // Rows missing either coordinate get distance 0, so they come first when sorting by
            // distance ascending.
            if ((c.getString(1) != null) && (c.getString(2) != null)) {
                poiLocation.setLatitude(Double.parseDouble(c.getString(1)));
                poiLocation.setLongitude(Double.parseDouble(c.getString(2)));
                // distanceTo returns metres as a float; e.g. two points 0.01 degrees of latitude
                // apart are about 1.1 km apart.
                distance = poiLocation.distanceTo(myLocation);

            } else {
                distance = 0;
            }
            distance_str = String.format("%.0f", distance);

            System.out.println("distance= " + distance);
            System.out.println("---> distance_str= " + distance_str);
            System.out.println(c.getString(0));
            ContentValues cv = new ContentValues();
            cv.put("distance", distance);
            // Writing the distance back into the table is what lets the second query sort on it;
            // each row is updated singly by its _id.
            database.update("poi_table", cv, "_id=" + c.getString(0), null);
            c.moveToNext();
        }
        c.close();
        // Re-runs the same WHERE with fresh distances; sortOrder goes into ORDER BY as given, and
        // SaveLocationsTask passes the sort_order preference, "distance" by default.
        return (database.rawQuery("SELECT _id, name, address, favorite, distance, lat, lon, type, photo_name"
                + " FROM poi_table"
                + " WHERE " + where
                + " ORDER BY " + sortOrder, null));


    }


    public Cursor getPoi(Long id) {
        // A null column list selects every column of the row with that _id.
        return (database.query("poi_table", null, "_id=" + id, null, null, null, null));
    }

    /**
     * Returns the new state: true when the row is now a favorite; an id with no row changes
     * nothing and returns false.
     */
    public Boolean toggleFavorite(long toggleID) {
        Boolean returnValue = false;
        Cursor c;
        open();
        ContentValues cv = new ContentValues();
        c = database.query("poi_table", new String[]{"favorite"}, "_id=" + toggleID, null, null, null, null);
        if (c.moveToFirst()) {
            // Anything other than exactly "yes", null included, counts as not favorite and becomes
            // "yes".
            if ("yes".equals(c.getString(0))) {
                cv.put("favorite", "no");
                returnValue = false;
            } else {
                cv.put("favorite", "yes");
                returnValue = true;
            }
            c.close();
            database.update("poi_table", cv, "_id=" + toggleID, null);
        }
        // This shuts the connection open set, so a caller that had this instance open before the
        // call finds it closed afterwards.
        close();
        return returnValue;
    }


    public String getName(Cursor cursor) {
        return (cursor.getString(cursor.getColumnIndex("name")));
    }

    public void open() {
        // getWritableDatabase runs the helper's onCreate when the file's schema version calls for
        // it; calling open after close gets a new connection.
        database = helper.getWritableDatabase();
    }

    public String getAddress(Cursor cursor) {
        return (cursor.getString(cursor.getColumnIndex("address")));
    }

    public void close() {
        // Before any open the field is null and nothing happens; after a close it still holds the
        // closed object.
        if (database != null) {

            database.close();
        }
    }

    public int getDbVersion() {


        SharedPreferences prefs;
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Falls back to 1 when nothing is stored, the same value copyDatabase saves, so a missing
        // entry counts as current.
        return prefs.getInt("db_ver", 1);

    }

    public String getFavorite(Cursor cursor) {
        return (cursor.getString(cursor.getColumnIndex("favorite")));
    }

    public String getPhotoName(Cursor cursor) {
        return (cursor.getString(cursor.getColumnIndex("photo_name")));
    }

    public String getDistance(Cursor cursor) {

        // Rounds the stored metres to the nearest whole number; e.g. 1234.5 becomes "1235", and a
        // null distance reads as 0.0 and becomes "0".
        return (String.valueOf((int) Math.round(cursor.getDouble(cursor.getColumnIndex("distance")))));
    }
}
