/*
 * Wraps a prebuilt SQLite file shipped as an asset under DATABASE_NAME. If no file exists at the
 * app's database path, prepareDatabase first creates an empty one through the helper and then
 * overwrites it with the asset bytes. openDatabase then opens a separate read-write handle, and
 * the reminder methods use it on tbl_remind_time. getInstance keeps one shared object, and close
 * releases both handles.
 */
package com.calvitix.something.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.calvitix.something.models.Reminder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "database_workout";
    private static final int DATABASE_VERSION = 1;
    private SQLiteDatabase database;
    private Cursor cursor;
    /**
     * Built lazily by getInstance; later calls return this same object whatever context they pass.
     */
    private static DatabaseHelper instance = null;
    private Context context;

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
        // Copies the asset on first run, then opens a read-write handle of its own at the
        // app's database path.
        if (checkDatabaseExists()) {
            openDatabase();
        } else {
            prepareDatabase();
            openDatabase();
        }
    }

    public static DatabaseHelper getInstance(Context context) throws IOException {
        if (instance == null) {
            instance = new DatabaseHelper(context);
        }
        return instance;
    }

    /**
     * Tests only that the file exists, not that it holds the expected tables.
     */
    private boolean checkDatabaseExists() {
        boolean dbExists = false;
        try {
            String myPath = context.getDatabasePath(DATABASE_NAME).getPath();
            File dbFile = new File(myPath);
            dbExists = dbFile.exists();
        } catch (SQLiteException e) {
            AppUtils.logDebug("Database doesn't exist");
        }
        return dbExists;
    }

    /**
     * Streams the asset in 1024-byte chunks until read returns no bytes; it relies on the target
     * directory already existing.
     */
    private void copyDatabase() throws IOException {
        InputStream is = context.getAssets()
                .open(DATABASE_NAME);

        // Path to the just created empty dataBase
        String outFileName = context.getDatabasePath(DATABASE_NAME).getPath();
        // Open the empty db as the output stream
        OutputStream os = new FileOutputStream(outFileName);

        // transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        while ((length = is.read(buffer)) > 0) {
            os.write(buffer, 0, length);
        }

        // Close the streams
        os.flush();
        os.close();
        is.close();
    }

    /**
     * Opening a readable database first makes the helper create the database file and its
     * directory. Any copy failure becomes an unchecked Error that propagates out of the
     * constructor.
     */
    public void prepareDatabase() {
        boolean isDbExist = checkDatabaseExists();
        if (isDbExist) {
            // do nothing - database already exist
            AppUtils.logDebug(" Database exists.");
        } else {
            // By calling this method and empty database will be created into
            // the default system path of your application
            // so we are gonna be able to overwrite that database with our
            // database.
            this.getReadableDatabase();
            try {
                copyDatabase();
            } catch (IOException e) {
                throw new Error("Error copying database");
            }
        }
    }

    public void deleteReminder(int id) {
        String queryDelete = "DELETE FROM tbl_remind_time WHERE id=" + id;
        // Deleting an id with no row affects nothing and reports nothing.
        database.execSQL(queryDelete);
    }

    /**
     * getReminders reads enable 1 as true and any other value as false.
     */
    public void updateReminderEnabled(int id, int enabled) {
        String queryEnable = "UPDATE tbl_remind_time SET enable=" + enabled + " WHERE id=" + id;
        AppUtils.logDebug("query : " + queryEnable);
        database.execSQL(queryEnable);
    }

    /**
     * Writes only time and enable, so a new reminder always starts enabled; the row id returned by
     * insert is discarded.
     */
    public void addReminder(String time) {
        ContentValues values = new ContentValues();
        values.put("time", time);
        values.put("enable", 1);
        database.insert("tbl_remind_time", null, values);
    }

    /**
     * Left empty because the file this runs on during prepareDatabase is overwritten by
     * copyDatabase right after.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Every query method in this class uses this handle, not the one the helper manages.
     */
    public void openDatabase() {
        String path = context.getDatabasePath(DATABASE_NAME).getPath();
        database = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
    }

    /**
     * Reads columns by position (0 id, 1 time, 2 enable), so it depends on the table's column
     * order; an empty table gives an empty list.
     */
    public ArrayList getReminders() {
        ArrayList reminders = new ArrayList();
        String query = "SELECT  * FROM " + "tbl_remind_time";
        cursor = database.rawQuery(query, null);
        if (cursor.moveToFirst()) {
            do {
                Reminder item = new Reminder(cursor.getInt(0), cursor.getString(1), cursor.getInt(2) == 1);
                reminders.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return reminders;
    }

    @Override
    public synchronized void close() {
        // Closes this class's own handle before the helper releases its own.
        if (database != null)
            database.close();
        super.close();
    }

}
