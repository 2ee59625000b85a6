/*
 * Lists every song of the singer passed as the "singer" extra, showing Name and Accords. On a tap
 * it opens MySongs3, not SongsText, with that song's Text. The query does not filter on Dobavleno
 * or Izbrannoe, so it selects the same rows as All_Songs2 for that singer. onCreate opens the
 * database through DataBaseHelper and binds the cursor, and the item listener reuses that cursor
 * and mydb for the lookup.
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

public class MySongs2 extends AppCompatActivity {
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
        // If no "singer" extra was sent, singer is null; String.valueOf in the query then produces
        // the text "null".
        singer = intent.getStringExtra("singer");
        mList = findViewById(R.id.list);
        sqlHelper = new DataBaseHelper(this);
        try {
            sqlHelper.createDataBase();
            sqlHelper.openDataBase();
            mydb= sqlHelper.getReadableDatabase();
            // The singer is bound as a query argument, so quotes in a name such as O'Brien need no
            // escaping.
            userCursor = mydb.rawQuery("SELECT * FROM Songs WHERE Singer=?", new String[]{String.valueOf(singer)});
            // getColumnCount checks columns, not rows, so an unknown singer still gets an adapter
            // and shows an empty list.
            if (userCursor.getColumnCount() != 0) {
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
                public void onItemClick (AdapterView<?> parent, View view,
                                         int position, long id){
                    // получаем название песни по позиции
                    userCursor.moveToPosition(position);
                    String name = userCursor
                            .getString(userCursor.getColumnIndex("Name"));
                    Intent intent = new Intent(MySongs2.this, MySongs3.class);
                    // Looking up by the tapped row's _id gives that song's own text, even when
                    // another singer has a song of the same name.
                    cursor = mydb.rawQuery("SELECT * FROM Songs WHERE _id=?", new String[]{String.valueOf(id)});
                    // moveToFirst places the cursor on the one row the _id lookup returns before
                    // Text is read.
                    cursor.moveToFirst();
                    String Text1 = cursor.getString(cursor.getColumnIndex("Text"));
                    // The lookup cursor is closed immediately; only the copied string is kept.
                    cursor.close();
                    // MySongs3 receives the song text under the key "text1".
                    intent.putExtra("text1",Text1);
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
    public void onResume() {
        super.onResume();

       }
       @Override
    public void onDestroy() {
        super.onDestroy();

       }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Choosing action_settings is consumed and does nothing else; other items go to the
        // superclass.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
