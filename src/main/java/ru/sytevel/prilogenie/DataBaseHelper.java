package ru.sytevel.prilogenie;

import android.content.Context;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

/**
 * The songs database: one table Songs. The app starts with it empty; songs come in through Add.
 * Izbrannoe and Dobavleno hold the strings "0" and "1".
 */
public class DataBaseHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "songs.db";
    private static final int DB_VERSION = 1;

    public DataBaseHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Songs (_id INTEGER PRIMARY KEY, Language TEXT, Genre TEXT, Singer TEXT,"
                + " Name TEXT, Level TEXT, Accords TEXT, Text TEXT, Izbrannoe TEXT, Dobavleno TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Creates the database file and its table if they are not there yet. */
    public void createDataBase() throws IOException {
        getWritableDatabase();
    }

    /** Opens the database; throws SQLException if it can't be opened. */
    public void openDataBase() throws SQLException {
        getWritableDatabase();
    }
}
