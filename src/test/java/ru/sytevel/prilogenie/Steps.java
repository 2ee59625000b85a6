package ru.sytevel.prilogenie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Steps the tests share: songs in the table, moving to the next screen, what a list shows. */
class Steps {
    /** Adds one row; its Text is "Текст " + name + " (" + singer + ")". */
    static void song(String language, String genre, String singer, String name, String level,
                     String accords, String izbrannoe, String dobavleno) {
        ContentValues values = new ContentValues();
        values.put("Language", language);
        values.put("Genre", genre);
        values.put("Singer", singer);
        values.put("Name", name);
        values.put("Level", level);
        values.put("Accords", accords);
        values.put("Text", "Текст " + name + " (" + singer + ")");
        values.put("Izbrannoe", izbrannoe);
        values.put("Dobavleno", dobavleno);
        DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        helper.getWritableDatabase().insert("Songs", null, values);
        helper.close();
    }

    /** The values of one column in the rows of the song with this name. */
    static List<String> column(String column, String name) {
        DataBaseHelper helper = new DataBaseHelper(RuntimeEnvironment.getApplication());
        Cursor cursor = helper.getReadableDatabase().rawQuery("SELECT " + column + " FROM Songs WHERE Name=?", new String[]{name});
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            values.add(cursor.getString(0));
        }
        helper.close();
        return values;
    }

    /** Starts MainActivity and taps one of its buttons. */
    static <T extends Activity> T fromMain(int button, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(button).performClick();
        return next(main, screen);
    }

    /** Starts the screen that the activity asked for, which must be of this class. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Each row's text; the texts of a row with two lines are joined by a space. */
    static List<String> shown(AdapterView<?> list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row instanceof TextView) {
                rows.add(((TextView) row).getText().toString());
            } else {
                ViewGroup lines = (ViewGroup) row;
                rows.add(((TextView) lines.getChildAt(0)).getText() + " " + ((TextView) lines.getChildAt(1)).getText());
            }
        }
        return rows;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
