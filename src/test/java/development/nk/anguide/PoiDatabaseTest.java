/*
 * Exercises PoiDatabase against the asset copied into the app's database folder. It covers copying
 * on first use and again when the db_ver preference differs, and category, favourite and name
 * queries with their stored distance column. It also covers favourite toggling, distance rounding,
 * PoiDatabaseHelper's table, and StringDecrypter's key length and prefix handling.
 */
package development.nk.anguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;
import android.preference.PreferenceManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PoiDatabaseTest {
	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Opens db, reads the row with this id and returns its favourite flag as text.
	 */
	private static String favorite(PoiDatabase db, long id) {
		db.open();
		Cursor c = db.getPoi(id);
		c.moveToFirst();
		return db.getFavorite(c);
	}

	@Test
	public void firstUseCopiesAssetAndAnotherDbVerCopiesAFreshOne() {
		assertFalse(context.getDatabasePath("poi_ALL.sqlite").exists());
		PoiDatabase db = new PoiDatabase(context);
		assertTrue(context.getDatabasePath("poi_ALL.sqlite").exists());
		assertEquals(1, db.getDbVersion());
		// toggleFavorite returns the row's new state: true when it has just become a favourite.
		assertTrue(db.toggleFavorite(2));
		assertEquals("yes", favorite(new PoiDatabase(context), 2));

		// db_ver 2 differs from the asset's version 1, so the next PoiDatabase copies the asset
		// afresh and the favourite set above is gone. The earlier instance still reports its own
		// version, 1.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("db_ver", 2).commit();
		assertEquals("no", favorite(new PoiDatabase(context), 2));
		assertEquals(1, db.getDbVersion());
	}

	@Test
	public void queryPoisSelectsByCategoryCodeAndStoresDistances() {
		PoiDatabase db = new PoiDatabase(context);
		db.open();
		// Pairs of category index and the type stored for it. queryPois takes longitude first,
		// then latitude.
		String[][] codes = {{"30", "beaches_in"}, {"31", "beaches_out"}, {"69", "doc_card"}, {"1110", "shop_coif"}, {"12", "church"}};
		for (String[] code : codes) {
			Cursor c = db.queryPois(25.7164, 35.1908, Integer.parseInt(code[0]), null, "distance");
			assertTrue(code[1], c.moveToFirst());
			float[] metres = new float[1];
			// Column 4 is the stored distance, 5 and 6 the row's lat and lon, and 7 its type; the
			// distance must match the platform's computation to within one metre.
			Location.distanceBetween(35.1908, 25.7164, c.getDouble(5), c.getDouble(6), metres);
			assertEquals(metres[0], c.getDouble(4), 1);
			do {
				assertEquals(code[1], c.getString(7));
			} while (c.moveToNext());
		}
		// Index 0 selects favourites only: every row must be "yes", and the asset must already
		// hold at least one.
		Cursor favorites = db.queryPois(25.7164, 35.1908, 0, null, "distance");
		while (favorites.moveToNext()) assertEquals("yes", db.getFavorite(favorites));
		assertTrue(favorites.getCount() > 0);

		Cursor first = db.getPoi(1L);
		first.moveToFirst();
		String stored = db.getName(first);
		// Index 99 with text searches by name. A name minus its first character still finds it, so
		// the match is a substring. Text with an apostrophe returns no rows rather than failing
		// the query.
		Cursor found = db.queryPois(25.7164, 35.1908, 99, stored.substring(1), "distance");
		assertTrue(found.moveToFirst());
		assertEquals(stored, db.getName(found));
		assertEquals(0, db.queryPois(25.7164, 35.1908, 99, "it's", "distance").getCount());
		db.close();
	}

	@Test
	public void toggleFavoriteFlipsTheFlagAndIgnoresAnUnknownId() {
		PoiDatabase db = new PoiDatabase(context);
		assertEquals("no", favorite(db, 2));
		assertTrue(db.toggleFavorite(2));
		assertEquals("yes", favorite(db, 2));
		assertFalse(db.toggleFavorite(2));
		assertEquals("no", favorite(db, 2));
		assertFalse(db.toggleFavorite(9999));
	}

	@Test
	public void poiDatabaseHelperOpensAnInMemoryDatabaseWithItsTable() {
		// Opening the helper's writable database must leave pointsofinterest_ ready for inserts.
		SQLiteDatabase db = new PoiDatabaseHelper().getWritableDatabase();
		db.execSQL("INSERT INTO pointsofinterest_ (name) VALUES ('Lake')");
		assertEquals(1, DatabaseUtils.queryNumEntries(db, "pointsofinterest_"));
	}

	@Test
	public void getDistanceRoundsToTheNearestMetre() {
		MatrixCursor c = new MatrixCursor(new String[] {"distance"});
		c.addRow(new Object[] {87.5});
		c.addRow(new Object[] {87.49});
		c.addRow(new Object[] {0.0});
		PoiDatabase db = new PoiDatabase(context);
		// 87.5 rounds up to 88, 87.49 down to 87, and 0.0 stays 0, so getDistance rounds half up
		// to whole metres as text.
		String[] expected = {"88", "87", "0"};
		for (String e : expected) {
			c.moveToNext();
			assertEquals(e, db.getDistance(c));
		}
	}

	@Test
	public void decryptCutsTheKeyTo32CharactersAndDropsTheEmPrefix() {
		String data = "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA"; // 36 zero bytes
		String key32 = "0123456789abcdef0123456789abcdef";
		// Keys that differ only after character 32 decrypt alike, so only the first 32 characters
		// are used. A 31-character base moves X/Y inside that span, and the results then differ. A
		// leading "!em:" is dropped before decoding.
		assertEquals(StringDecrypter.decrypt(data, key32 + "X"), StringDecrypter.decrypt(data, key32 + "Y"));
		assertNotEquals(StringDecrypter.decrypt(data, key32.substring(1) + "X"),
				StringDecrypter.decrypt(data, key32.substring(1) + "Y"));
		assertEquals(StringDecrypter.decrypt(data, key32), StringDecrypter.decrypt("!em:" + data, key32));
	}
}
