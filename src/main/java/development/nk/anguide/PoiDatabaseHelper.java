package development.nk.anguide;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Creates the points-of-interest table; upgrades do nothing, so a schema change needs code in
 * onUpgrade.
 */
public class PoiDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Passes a null context, null name (an in-memory database) and version 1 to the superclass.
	 */
	protected PoiDatabaseHelper() {
		super(null, null, 1, new SQLiteDatabase.OpenParams.Builder().build());
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// _id is required by cursor adapters, which look up rows by that column name.
		db.execSQL(
			"CREATE TABLE pointsofinterest_" +
			" (_id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT, address TEXT, type TEXT, description TEXT, telone TEXT, teltwo TEXT" +
			");");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
