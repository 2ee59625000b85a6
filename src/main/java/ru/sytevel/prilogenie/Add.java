/*
 * Collects the first four fields of a new song (language, genre, singer, name) from text boxes and
 * passes them to Add2 as intent extras, without writing to the database itself. onCreate binds the
 * views and makes this activity the button's click listener. onClick reads the boxes only at the
 * moment of the tap, so the values sent are whatever is typed then.
 */
package ru.sytevel.prilogenie;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import java.io.IOException;

public class Add extends AppCompatActivity implements View.OnClickListener{
    Button butAdd;
    SQLiteDatabase mydb;
    DataBaseHelper sqlHelper;
    Cursor userCursor;
    Cursor cursor;
    EditText editlanguage; EditText editgenre; EditText editsinger; EditText editname;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dobavlenie);
        butAdd = findViewById(R.id.butAdd);
        butAdd.setOnClickListener(this);

        editlanguage = findViewById(R.id.editlanguage);
        editgenre = findViewById(R.id.editgenre);
        editsinger = findViewById(R.id.editsinger);
        editname = findViewById(R.id.editname);

        sqlHelper = new DataBaseHelper(this);
        // createDataBase and openDataBase must run before getWritableDatabase. If either throws an
        // IOException, the error is only printed and mydb keeps its default null.
        try {

            sqlHelper.createDataBase();
            sqlHelper.openDataBase();
            mydb = sqlHelper.getWritableDatabase();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the butAdd id is handled. The text is not trimmed here, so leading or trailing
        // spaces reach Add2 exactly as typed.
        switch (v.getId()) {
            case R.id.butAdd:
                Intent intent = new Intent(this, Add2.class);
                String inlanguage = editlanguage.getText().toString();
                // The keys "language", "genre", "singer" and "name" are the same strings
                // Add2.onClick passes to getStringExtra; renaming one side alone would make Add2
                // read null.
                intent.putExtra("language",inlanguage);
                String ingenre = editgenre.getText().toString();
                intent.putExtra("genre",ingenre);
                String insinger = editsinger.getText().toString();
                intent.putExtra("singer",insinger);
                String inname = editname.getText().toString();
                intent.putExtra("name",inname);
                startActivity(intent);
                break;
        }
    }

}
