/*
 * Lists the songs of one singer, passed in as the "singer" extra, showing each row's Name and
 * Accords, and opens SongsText with a tapped song's text. onCreate opens the database through
 * DataBaseHelper, runs the singer query and binds the resulting cursor to the list. The item
 * listener then reuses that cursor and mydb, so both must stay open while the screen is shown.
 */
package ru.sytevel.prilogenie;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.io.IOException;

public class All_Songs2 extends AppCompatActivity {
    SQLiteDatabase mydb;
    Cursor userCursor;
    DataBaseHelper sqlHelper;
    Cursor cursor;
    ListView mList;
    String singer = "";
    SimpleCursorAdapter userAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        sqlHelper = new DataBaseHelper(this);
        // получаем intent, которым был вызван данный activity
        Intent intent = getIntent();
        singer = intent.getStringExtra("singer");
        mList = findViewById(R.id.list);
        sqlHelper = new DataBaseHelper(this);
        try {
            sqlHelper.createDataBase();
            sqlHelper.openDataBase();
            mydb = sqlHelper.getReadableDatabase();
            // If the "singer" extra is missing, singer is null and String.valueOf turns it into
            // the four-letter string "null", so the query looks for a singer literally named that.
            userCursor = mydb.rawQuery("SELECT * FROM Songs WHERE Singer=?", new String[]{String.valueOf(singer)});
            // getColumnCount counts columns, not rows, and SELECT * on Songs always has columns. A
            // singer with no songs therefore still gets an adapter and simply shows an empty list.
            if (userCursor.getColumnCount() != 0) {
                // SimpleCursorAdapter needs an _id column in its cursor. SELECT * supplies it, and
                // that _id is the id value the item listener receives.
                userAdapter = new SimpleCursorAdapter(getApplicationContext(),
                        R.layout.two_line_list_item,
                        userCursor,
                        new String[]{"Name",
                                "Accords"},
                        new int[]{R.id.title111,
                                R.id.acord}, 0);
                mList.setAdapter(userAdapter);

            }
            mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // получаем название песни по позиции
                    userCursor.moveToPosition(position);
                    String name = userCursor
                            .getString(userCursor.getColumnIndex("Name"));
                    Intent intent = new Intent(All_Songs2.this, SongsText.class);
                    // The text is looked up by the tapped row's _id, so it is that song's own
                    // text even when another singer has a song of the same name.
                    cursor = mydb.rawQuery("SELECT * FROM Songs WHERE _id=?", new String[]{String.valueOf(id)});
                    // The lookup cursor is closed as soon as its single Text value is read,
                    // because it serves only this one tap.
                    cursor.moveToFirst();
                    String Text1 = cursor.getString(cursor.getColumnIndex("Text"));
                    cursor.close();
                    // The text is handed over under the key "text1"; the receiving screen reads it
                    // by that key.
                    intent.putExtra("text1", Text1);
                    startActivity(intent);
                }
            });
        }
        catch(SQLException sqle){
            sqle.printStackTrace();

        }
        catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Selecting action_settings is consumed with no further action; every other item goes to
        // the default handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
