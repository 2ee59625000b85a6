/*
 * Narrows the song catalogue through four cascading spinners. The language spinner gets the
 * distinct languages in Songs. Picking a language fills the genre spinner with that language's
 * genres, picking a genre fills the level spinner, and picking a level fills the singer spinner.
 * Each step queries the table again using the text shown in the spinners above it, and each step
 * replaces the shared userCursor and userAdapter fields. The Continue button sends the chosen
 * singer and level to Listing.
 */
package ru.sytevel.prilogenie;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.SimpleCursorAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import java.io.IOException;

public class Choice extends AppCompatActivity implements View.OnClickListener {
    SQLiteDatabase mydb;
    DataBaseHelper sqlHelper;
    Cursor userCursor;
    SimpleCursorAdapter userAdapter;
    long id = 0;
    Button Continue;
    Spinner ChooseLanguage;
    Spinner ChooseGenre;
    Spinner ChooseSinger;
    Spinner ChooseLevel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.podbor);
        ChooseLanguage = findViewById(R.id.ChooseLanguage);
        ChooseGenre = findViewById(R.id.ChooseGenre);
        ChooseSinger = findViewById(R.id.ChooseSinger);
        ChooseLevel = findViewById(R.id.ChooseLevel);

        sqlHelper = new DataBaseHelper(this);
        try {

            sqlHelper.createDataBase();
            sqlHelper.openDataBase();
            mydb = sqlHelper.getReadableDatabase();

            // _id is queried alongside Language because SimpleCursorAdapter needs an _id column
            // even though only Language is displayed.
            String[] queryCols = new String[] { "_id",
                    "Language" };
            String[] adapterCols = new String[] { "Language" };
            int[] adapterRowViews = new int[] { android.R.id.text1 };
            // With distinct set and grouping by Language, a language stored on ten songs appears
            // once in the spinner. Which song's _id each group carries is left to SQLite.
            userCursor =  mydb.query(true, "Songs", queryCols,
                    null, null, "Language", null, null, null);
            userAdapter = new SimpleCursorAdapter(this,
                    android.R.layout.simple_spinner_item,
                    userCursor,
                    adapterCols,
                    adapterRowViews,0);
            userAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            ChooseLanguage.setAdapter(userAdapter);
            ChooseLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String[] queryCols = new String[] { "_id",
                            "Genre" };
                    String[] adapterCols = new String[] { "Genre" };
                    int[] adapterRowViews = new int[] { android.R.id.text1 };

                    // The cast works because android.R.layout.simple_spinner_item is a single
                    // TextView. The chosen language is read from the text it displays, not from
                    // the cursor.
                    TextView item=(TextView)ChooseLanguage.getSelectedView();
                    String[] selectionArgs = new String[]{item.getText().toString()};
                    // Filtering on the chosen language and grouping by Genre gives one entry per
                    // genre. For example, English songs tagged Rock, Rock and Pop yield two
                    // entries, Rock and Pop.
                    userCursor =  mydb.query(true, "Songs", queryCols,
                            "Language = ?", selectionArgs, "Genre", null, null, null);
                    userAdapter = new SimpleCursorAdapter(Choice.this,
                            android.R.layout.simple_spinner_item,
                            userCursor,
                            adapterCols,
                            adapterRowViews,0);
                    userAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    // A new adapter makes the genre spinner select its first entry, which fires
                    // the genre listener. That listener refills the level spinner, and the level
                    // listener in turn refills the singer spinner, so one language change runs the
                    // whole chain.
                    ChooseGenre.setAdapter(userAdapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            ChooseGenre.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String[] queryCols = new String[] { "_id",
                            "Level" };
                    String[] adapterCols = new String[] { "Level" };
                    int[] adapterRowViews = new int[] { android.R.id.text1 };

                    // Both the language and the genre are read again from the displayed views. The
                    // level list therefore always matches what the first two spinners currently
                    // show.
                    TextView item=(TextView)ChooseLanguage.getSelectedView();
                    TextView item1=(TextView)ChooseGenre.getSelectedView();
                    String[] selectionArgs = new String[]{item.getText().toString(), item1.getText().toString()};
                    // The two arguments fill the two placeholders in order: language first, then
                    // genre.
                    userCursor =  mydb.query(true, "Songs", queryCols,
                            "Language = ? and Genre = ?", selectionArgs, "Level", null, null, null);
                    userAdapter = new SimpleCursorAdapter(Choice.this,
                            android.R.layout.simple_spinner_item,
                            userCursor,
                            adapterCols,
                            adapterRowViews,0);
                    userAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ChooseLevel.setAdapter(userAdapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            ChooseLevel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String[] queryCols = new String[] { "_id",
                            "Singer" };
                    String[] adapterCols = new String[] { "Singer" };
                    int[] adapterRowViews = new int[] { android.R.id.text1 };

                    // All three upper selections are read again here, so the singer list reflects
                    // the current language, genre and level together.
                    TextView item=(TextView)ChooseLanguage.getSelectedView();
                    TextView item1=(TextView)ChooseGenre.getSelectedView();
                    TextView item2=(TextView)ChooseLevel.getSelectedView();
                    String[] selectionArgs = new String[]{item.getText().toString(), item1.getText().toString(), item2.getText().toString()};
                    // For example, English, Rock and level Easy list each distinct singer who has
                    // at least one Easy English rock song.
                    userCursor =  mydb.query(true, "Songs", queryCols,
                            "Language = ? and Genre = ? and Level = ?", selectionArgs, "Singer", null, null, null);
                    userAdapter = new SimpleCursorAdapter(Choice.this,
                            android.R.layout.simple_spinner_item,
                            userCursor,
                            adapterCols,
                            adapterRowViews,0);
                    userAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    ChooseSinger.setAdapter(userAdapter);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

        } catch (IOException e) {
            e.printStackTrace();
        }
        // The Continue button is bound outside the try block, so it is wired up even when database
        // setup throws.
        Continue = findViewById(R.id.Continue);
        Continue.setOnClickListener(this);

    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }
    @Override
    public void onClick(View view) {
        if (id !=0){
        }
        // Only singer and level go to Listing. Language and genre are not sent, so the next screen
        // receives just these two filters.
        Intent intent = new Intent(this, Listing.class);
        // The values sent are the texts displayed in the singer and level spinners at the moment
        // of the tap.
        TextView item=(TextView)ChooseSinger.getSelectedView();
        String Singer = item.getText().toString();
        intent.putExtra("singer",Singer);
        TextView item1=(TextView)ChooseLevel.getSelectedView();
        String Level = item1.getText().toString();
        intent.putExtra("level",Level);
        startActivity(intent);
    }
}
