/*
 * Shows a song text received in the "text1" extra and lets the user flag it as a favourite, clear
 * that flag, or open MainActivity. Rows are found by matching the Songs table's Text column
 * against text1, so rows with identical text change together; Search starts this screen with the
 * tapped song's text. The database handle is opened once in onCreate and shared by the click
 * listeners.
 */
package ru.sytevel.prilogenie;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class SongsText extends AppCompatActivity {



    TextView songtext;
    Button button1;
    Button button2;
    Button button3;
    SQLiteDatabase mydb;
    DataBaseHelper sqlHelper;
    Cursor userCursor;
    Toast toast;
/**
 * Empty unless the intent supplies "text1"; with no extra, the updates below touch only rows whose
 * Text is the empty string.
 */
String text1 = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activity_three);

        sqlHelper = new DataBaseHelper(this);

        songtext = findViewById(R.id.songtext);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        // The listeners are attached inside the try, so a SQLException while opening leaves the
        // text unset and the buttons without listeners.
        try {
            sqlHelper.openDataBase();
            mydb = sqlHelper.getWritableDatabase();

            Bundle extras = getIntent().getExtras();
            if(extras !=null)
                if (extras.containsKey("text1"))
                    text1 = extras.getString("text1");   // добыли

            songtext.setText(text1);

            button1.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // добавили запрос в бд
                    ContentValues newValues = new ContentValues();
                    // The favourite flag is stored as the string "1" here and as "0" in button2,
                    // both set with update on rows whose Text matches.
                    newValues.put("Izbrannoe", "1");

                    // The count of changed rows that update returns is not read, so the message
                    // below appears whether or not any row matched.
                    mydb.update("Songs", newValues, "Text= ?", new String[]{text1});
                    toast = Toast.makeText(getApplicationContext(), "Песня добавлена в избранное", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            });

            button2.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    ContentValues newValues = new ContentValues();
                    newValues.put("Izbrannoe", "0");

                    mydb.update("Songs", newValues, "Text= ?", new String[]{text1});
                    toast = Toast.makeText(getApplicationContext(), "Песня удалена из избранного", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                }
            });

            button3.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Starts MainActivity on top of this screen rather than going back, since
                    // finish is not called.
                    Intent intent = new Intent(SongsText.this, MainActivity.class);
                    startActivity(intent);
                }
            });


        }
        catch(SQLException sqle){
            sqle.printStackTrace();;}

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
        // Returning true lets the menu_main items show.
        return true;
    }
}
