/*
 * Shows the songs of the singer passed as the "singer" extra whose Izbrannoe column equals '1',
 * listing Name and Accords, and opens SongsText with a tapped song's text. onCreate opens the
 * database through DataBaseHelper and binds the filtered cursor to the list. The item listener
 * then uses that same cursor and mydb to fetch the Text column by the tapped row's _id.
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

public class Izbrannoe2 extends AppCompatActivity {
    SQLiteDatabase mydb;
    Cursor userCursor;
    DataBaseHelper sqlHelper;
    SimpleCursorAdapter userAdapter;
    Cursor cursor;
    ListView mList;
    String singer = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        sqlHelper = new DataBaseHelper(this);
        // получаем intent, которым был вызван данный activity
        Intent intent = getIntent();
        // A missing extra leaves singer null; String.valueOf in the query below then makes it the
        // string "null", which matches only a singer stored under that name.
        singer = intent.getStringExtra("singer");
        mList = findViewById(R.id.list);
        sqlHelper = new DataBaseHelper(this);
        try {
            sqlHelper.createDataBase();
            sqlHelper.openDataBase();
            mydb= sqlHelper.getReadableDatabase();
            // The singer is bound as a parameter, while the Izbrannoe test is fixed text in the
            // SQL. Songs saved by Add2 start with Izbrannoe "0", so they appear here only once
            // that column holds '1'.
            userCursor = mydb.rawQuery("SELECT * FROM Songs WHERE Singer=? AND Izbrannoe='1'", new String[]{String.valueOf(singer)});
            // This counts columns, not rows, so a singer with no matching songs still gets an
            // adapter and an empty list.
            if (userCursor.getColumnCount() != 0) {
                // The _id from SELECT * is what SimpleCursorAdapter needs, and it becomes the id
                // argument of the click listener.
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
                    Intent intent = new Intent(Izbrannoe2.this, SongsText.class);
                    // The text is fetched by the tapped row's _id, so a song of the same name by
                    // another singer can't supply it.
                    cursor = mydb.rawQuery("SELECT * FROM Songs WHERE _id=?", new String[]{String.valueOf(id)});
                    // moveToFirst positions the cursor on the single row the _id lookup returns
                    // before Text is read; the cursor is then closed, since it serves only this
                    // tap.
                    cursor.moveToFirst();
                    String Text1 = cursor.getString(cursor.getColumnIndex("Text"));
                    cursor.close();
                    // SongsText receives the text under the key "text1".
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
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // action_settings is consumed without doing anything; other items fall through to the
        // default handling.
        if (id == R.id.action_settings) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
