/*
 * Finishes adding a song. It takes the four values Add sent as extras and the level, chords and
 * text from its own boxes, inserts one row into the Songs table, then opens MySongs. onCreate
 * opens a writable database through DataBaseHelper and keeps it in mydb, and onClick uses that
 * same mydb for the insert, so the insert depends on onCreate's setup having succeeded.
 */
package ru.sytevel.prilogenie;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.IOException;

public class Add2 extends AppCompatActivity implements View.OnClickListener {
    Button butSave;
    SQLiteDatabase mydb;
    DataBaseHelper sqlHelper;
    Cursor userCursor;
    EditText editlevel;
    EditText editaccords;
    EditText edittext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dobavlenie2);
        butSave = findViewById(R.id.butSave);
        butSave.setOnClickListener(this);

        editlevel = findViewById(R.id.editlevel);
        editaccords = findViewById(R.id.editaccords);
        edittext = findViewById(R.id.edittext);

        sqlHelper = new DataBaseHelper(this);
        // Setup errors are only printed; mydb stays null if createDataBase or openDataBase throws.
        try {
            sqlHelper.createDataBase();
            sqlHelper.openDataBase();
            mydb = sqlHelper.getWritableDatabase();

        } catch (IOException e) {
            e.printStackTrace();
        }
        getIntent().getExtras();
    }

    @Override
    public void onClick(View v) {
        // The extras are read on every click rather than once in onCreate. getStringExtra returns
        // null for a missing key, and ContentValues keeps that null, so the column is written as
        // SQL NULL.
        String language = getIntent().getStringExtra("language");
        String genre = getIntent().getStringExtra("genre");
        String singer = getIntent().getStringExtra("singer");
        String name = getIntent().getStringExtra("name");

        // Unlike the values from Add, these three are trimmed, so "  Easy " is stored as "Easy".
        String level = editlevel.getText().toString().trim();
        String accords = editaccords.getText().toString().trim();
        String text = edittext.getText().toString().trim();

        ContentValues contentValues = new ContentValues();
        switch (v.getId()) {
            case R.id.butSave:
                contentValues.put("Language", language);
                contentValues.put("Genre", genre);
                contentValues.put("Singer", singer);
                contentValues.put("Name", name);
                contentValues.put("Level", level);
                contentValues.put("Accords", accords);
                contentValues.put("Text", text);
                // New rows get Izbrannoe "0", so they stay out of Izbrannoe2's list, which selects
                // only Izbrannoe='1'. Dobavleno is set to "1".
                contentValues.put("Izbrannoe", "0");
                contentValues.put("Dobavleno", "1");
                // SQLiteDatabase.insert reports failure by returning -1 rather than throwing. The
                // result is not checked, so MySongs opens whether or not the row was written.
                mydb.insert("Songs", null, contentValues);
                Intent intent = new Intent(this, MySongs.class);
                startActivity(intent);
                break;
        }
    }
}
