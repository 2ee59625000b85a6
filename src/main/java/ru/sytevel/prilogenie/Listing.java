/*
 * Shows the songs of one singer at one level, with Name and Accords in two-line rows, and opens
 * SongsText with the text of the tapped song. It reads the "singer" and "level" extras, selects
 * the Songs rows that match both, and binds that cursor to the list. The click listener uses the
 * same cursor as onCreate, so a tapped position is read back from the row it was built from. For
 * example, with singer "Кино" and level "2" only "Группа крови" is listed.
 */
package ru.sytevel.prilogenie;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import java.io.IOException;

/**
 * The songs of the singer at the level chosen in Choice, showing Name and Accords. Tapping a row
 * opens SongsText with that song's text.
 */
public class Listing extends AppCompatActivity {
    SQLiteDatabase mydb;
    DataBaseHelper sqlHelper;
    Cursor userCursor;
    SimpleCursorAdapter userAdapter;
    ListView mList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        mList = findViewById(R.id.list);
        // получаем intent, которым был вызван данный activity
        Intent intent = getIntent();
        // Both values are matched exactly as text, so level "2" finds only rows whose Level is the
        // string "2".
        String singer = intent.getStringExtra("singer");
        String level = intent.getStringExtra("level");
        sqlHelper = new DataBaseHelper(this);
        try {
            // Both calls open the helper's database and create the Songs table on first use, so
            // getReadableDatabase then returns that already open database.
            sqlHelper.createDataBase();
            sqlHelper.openDataBase();
            mydb = sqlHelper.getReadableDatabase();
            // SELECT * also brings _id, which SimpleCursorAdapter needs, and Text, which only the
            // tap uses.
            userCursor = mydb.rawQuery("SELECT * FROM Songs WHERE Singer=? AND Level=?", new String[]{singer, level});
            // The two arrays pair up by index: Name fills title111 and Accords fills acord.
            userAdapter = new SimpleCursorAdapter(this,
                    R.layout.two_line_list_item,
                    userCursor,
                    new String[]{"Name", "Accords"},
                    new int[]{R.id.title111, R.id.acord}, 0);
            mList.setAdapter(userAdapter);
            mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // текст песни берём из той же строки
                    userCursor.moveToPosition(position);
                    Intent intent = new Intent(Listing.this, SongsText.class);
                    intent.putExtra("text1", userCursor.getString(userCursor.getColumnIndex("Text")));
                    startActivity(intent);
                }
            });
        } catch (IOException e) {
            // If opening fails, no adapter is set and the list stays empty.
            e.printStackTrace();
        }
    }
}
