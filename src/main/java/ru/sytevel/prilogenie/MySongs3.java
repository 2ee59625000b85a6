/*
 * Shows one song's text, passed in the "text1" extra, and lets the user mark it as a favourite,
 * unmark it, delete it or go back to MainActivity. The song text itself serves as the row key:
 * each write targets rows of the Songs table whose Text column equals text1, so rows sharing that
 * exact text change together. The database is opened once in onCreate, and the click listeners
 * reuse mydb and text1.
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

public class MySongs3 extends AppCompatActivity {

    TextView songtext;
    Toast toast;
    Button button1;
    Button button2;
    Button button3;
    Button button4;
    SQLiteDatabase mydb;
    DataBaseHelper sqlHelper;
    Cursor userCursor;
    /**
     * Stays empty when the launching intent has no "text1" extra; the writes below then match only
     * rows whose Text is the empty string.
     */
    String text1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_songs3);

        sqlHelper = new DataBaseHelper(this);

        songtext = findViewById(R.id.songtext);

        button1 = findViewById(R.id.button1);
        button2 = findViewById(R.id.button2);
        button3 = findViewById(R.id.button3);
        button4 = findViewById(R.id.button4);

        // The listeners are attached inside the try, so if opening the database throws
        // SQLException, the text is not shown and no button gets a listener.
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

                    ContentValues newValues = new ContentValues();
                    // Izbrannoe is written as the string "1" here and "0" in button2, always on
                    // rows where Text equals text1.
                    newValues.put("Izbrannoe", "1");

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
                    // Removes every Songs row whose Text equals text1, then starts MainActivity on
                    // top of this screen, since finish is not called.
                    mydb.delete("Songs", "Text = ?", new String[] { String.valueOf(text1)});
                    toast = Toast.makeText(getApplicationContext(), "Песня удалена из моих песен", Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    Intent intent = new Intent(MySongs3.this, MainActivity.class);
                    startActivity(intent);
                }
            });

            button4.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Opens MainActivity as a new screen rather than returning, leaving this one
                    // on the back stack.
                    Intent intent = new Intent(MySongs3.this, MainActivity.class);
                    startActivity(intent);
                }
            });
        }

        catch(SQLException sqle){
            sqle.printStackTrace();}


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
        // Returning true makes the inflated menu_main items show.
        return true;
    }
}
