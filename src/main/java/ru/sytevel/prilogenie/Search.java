package ru.sytevel.prilogenie;

import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists all songs and filters them by singer or title as the user types. Tapping a song opens
 * SongsText with the song's text.
 */
public class Search extends AppCompatActivity {


    EditText userFilter;
    ListView userList;
    SQLiteDatabase mydb;
    DataBaseHelper sqlHelper;
    Cursor userCursor;
    Cursor cursor;
    SongsListAdapter userAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_poisk);

        sqlHelper = new DataBaseHelper(this);
        userList = findViewById(R.id.userList);
        userFilter = findViewById(R.id.userFilter);

        sqlHelper = new DataBaseHelper(this);

        try

        {
            sqlHelper.createDataBase();
            sqlHelper.openDataBase();
            mydb = sqlHelper.getReadableDatabase();
            // This cursor stays open for the life of the activity. Every filter pass reads it
            // again from the first row, and onDestroy closes it.
            userCursor = mydb.rawQuery("select * from Songs", null);
            // The column count depends on the table's columns, not its rows, so an empty table
            // still gets an adapter with an empty list.
            if (userCursor.getColumnCount() != 0) {

                userAdapter = new SongsListAdapter(getDataFromCursor(userCursor), this, new SongsListAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(String text) {
                        Intent intent = new Intent(Search.this, SongsText.class);
                        intent.putExtra("text1", text);   // передаем через экстра текст, потом значени будет искаться в бд по тексту песни
                        startActivity(intent);
                    }
                });
                userList.setAdapter(userAdapter);
            }


            // Applies any text already in the field before the listener is attached.
            if (!(userFilter.getText().toString().isEmpty())) {

                userAdapter.filter(userFilter.getText().toString(), getDataFromCursor(userCursor));
            }
            // добавляем для него слушателя
            userFilter.addTextChangedListener(new TextWatcher() {

                // Called after beforeTextChanged and onTextChanged, with the final text, so the
                // list always ends up matching what is in the field.
                public void afterTextChanged(Editable s) {
                    // передаем в адаптер строку для фильтрации
                    // и полученный cursor
                    userAdapter.filter(s.toString(), getDataFromCursor(userCursor));

                }

                // Receives the old text, so this pass filters by the previous query. The next two
                // callbacks replace that result.
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // при изменении текста
                    userAdapter.filter(s.toString(), getDataFromCursor(userCursor));
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // при изменении текста
                    userAdapter.filter(s.toString(), getDataFromCursor(userCursor));
                }
            });
            userList.setAdapter(userAdapter);
        }
        catch(SQLException | IOException sqle)

        {
            sqle.printStackTrace();
        }
    }

    /**
     * Builds a new list on each call, because the adapter's filter clears its own list and needs a
     * separate source. It always starts from the first row, wherever the cursor was left.
     */
    private List<Song> getDataFromCursor(Cursor cursor) {
        List<Song> songs = new ArrayList<>();  // список объектов Song
        // устанавливаем курсор на первую запись; пустая выборка дает пустой список
        if (!cursor.moveToFirst()) {
            return songs;
        }
        do {
            Song song = new Song();  // создаем очередной пустой объект
            // Columns are looked up by name, so the query must return _id, Singer, Name and Text.
            song.id = cursor.getInt(cursor.getColumnIndex("_id")); // извлекаем данные из ячейки и устанавливаем их полю song.id
            song.singer = cursor.getString(cursor.getColumnIndex("Singer")); // извлекаем данные из ячейки и устанавливаем их полю song.singer
            song.name = cursor.getString(cursor.getColumnIndex("Name")); // извлекаем данные из ячейки и устанавливаем их полю song.name
            song.text = cursor.getString(cursor.getColumnIndex("Text")); // извлекаем данные из ячейки и устанавливаем их полю song.text
            // добавляем очередной объект Song в список songs
            songs.add(song);
        }
        while (cursor.moveToNext()); // переключаем курсор на следующую запись, если она существует

        return songs;  // вернули список объектов Song
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // в этом методе будет производится обработка нажатия item
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        // Closes the database first and the cursor second.
        super.onDestroy();
        if (mydb != null) {
            mydb.close();
        }
        if (userCursor != null) {
            userCursor.close();
        }
    }
}
