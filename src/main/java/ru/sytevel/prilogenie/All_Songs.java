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
 * Lists every singer once. Tapping a singer opens All_Songs2 with the "singer" extra. MySongs and
 * Izbrannoe are the same list, narrowed by where and opening their own second screen.
 */
public class All_Songs extends AppCompatActivity {
    SQLiteDatabase mydb;
    DataBaseHelper sqlHelper;
    Cursor userCursor;
    SimpleCursorAdapter userAdapter;
    ListView mList;
    // условие выборки и экран, который открывается по нажатию
    String where = null;
    String[] whereArgs = null;
    Class<?> next = All_Songs2.class;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_two);
        mList = findViewById(R.id.list);
        sqlHelper = new DataBaseHelper(this);
        try {
            sqlHelper.createDataBase();
            sqlHelper.openDataBase();
            mydb = sqlHelper.getReadableDatabase();
            // One row per singer, as in Choice. "_id" is queried only for SimpleCursorAdapter.
            userCursor = mydb.query(true, "Songs", new String[]{"_id", "Singer"},
                    where, whereArgs, "Singer", null, null, null);
            userAdapter = new SimpleCursorAdapter(this,
                    android.R.layout.simple_list_item_1,
                    userCursor,
                    new String[]{"Singer"},
                    new int[]{android.R.id.text1}, 0);
            mList.setAdapter(userAdapter);
            mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    // получаем исполнителя по позиции
                    userCursor.moveToPosition(position);
                    Intent intent = new Intent(All_Songs.this, next);
                    intent.putExtra("singer", userCursor.getString(userCursor.getColumnIndex("Singer")));
                    startActivity(intent);
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
