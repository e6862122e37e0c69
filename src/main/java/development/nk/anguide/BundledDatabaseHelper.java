/*
 * Makes sure a prebuilt SQLite file of places is in the app's database directory before
 * SQLiteOpenHelper opens it. The constructor hands the context to the shared PoiDatabase and runs
 * checkDatabase at once. checkDatabase drops the existing file when the version saved in the
 * default preferences is not 1, and copies the asset over whenever no file is left. A successful
 * copy records version 1 in those same preferences, which getDbVersion reads back on later checks.
 */
package development.nk.anguide;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.preference.PreferenceManager;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

class BundledDatabaseHelper extends SQLiteOpenHelper {
    final PoiDatabase poiDb;

    public BundledDatabaseHelper(PoiDatabase poiDb, Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
        this.poiDb = poiDb;
        // Must be set before checkDatabase, since every file lookup below goes through
        // poiDb.context.
        poiDb.context = context;
        checkDatabase();
    }

    private void checkDatabase() {

        if (databaseExists()) {
            int dbVersion = poiDb.getDbVersion();
            // getDbVersion falls back to 1 when nothing was saved, so a file with no saved version
            // is kept.
            if (1 != dbVersion) {
                File dbFile = poiDb.context.getDatabasePath("poi_ALL.sqlite");

                // If the delete fails, the old file stays and the copy below is skipped, because
                // databaseExists still finds it.
                if (!dbFile.delete()) {
                    Log.w("TAG", "Unable to update database");
                }

            }
        }
        if (!databaseExists()) {
            copyDatabase();
        }

    }

    private boolean databaseExists() {


        File dbFile = poiDb.context.getDatabasePath("poi_ALL.sqlite");
        return dbFile.exists();
    }

    private void copyDatabase() {


        System.out.println("---> in createDatabase() <---");

        File dbFile = poiDb.context.getDatabasePath("poi_ALL.sqlite");
        String dbDirPath = dbFile.getParent();

        String dbFilePath = poiDb.context.getDatabasePath("poi_ALL.sqlite").getPath();
        File dbDir = new File(dbDirPath);
        // mkdir creates only the last directory level; when it cannot, no copy is made and no
        // version is saved.
        if (!dbDir.exists() && !dbDir.mkdir()) {
            Log.w("TAG", "Unable to create database directory");
        } else {
            // copy the bundled database out of the assets
            InputStream is = null;
            OutputStream os = null;
            try {
                is = poiDb.context.getAssets().open("poi_ALL.sqlite");
                os = new FileOutputStream(dbFilePath);
                // Copies in 1 KB chunks; read returns -1 at the end of the stream, which ends the
                // loop.
                byte[] buffer = new byte[1024];
                int length;
                while ((length = is.read(buffer)) > 0) {
                    os.write(buffer, 0, length);
                }
                os.flush();
                SharedPreferences.Editor editor;
                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(poiDb.context);
                editor = preferences.edit();
                // Reached only after every byte was written and flushed, so a copy that throws
                // saves no version.
                editor.putInt("db_ver", 1);
                editor.commit();
            } catch (IOException e) {
                // Errors are only printed, so the constructor returns normally even when the copy
                // failed.
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs this only when the opened file's schema version is 0, so a copied
        // file that already carries a version skips it.
        db.execSQL("CREATE TABLE poi_table(_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                + "name TEXT, address TEXT, "
                + "favorite TEXT, type TEXT, "
                + "description TEXT, telone TEXT, "
                + "teltwo TEXT, url TEXT, "
                + "lat REAL, lon REAL, "
                + "photo_url TEXT);"
        );

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
