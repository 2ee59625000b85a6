/*
 * Goes through adding a song on Add and Add2 and lands on MySongs. It then checks the stored row,
 * the lists on MySongs and MySongs2, and the favourite and delete buttons on MySongs3.
 */
package ru.sytevel.prilogenie;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.sytevel.prilogenie.Steps.*;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AddTest {
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void savedSongIsTheUsersOwnAndMySongs3MarksAndDeletesIt() {
        // This song has Dobavleno "0", so it must stay out of MySongs and must survive the delete
        // at the end.
        song("Русский", "Рок", "Кино", "Кукушка", "1", "Am", "0", "0");
        Add add = fromMain(R.id.butAddSong, Add.class);
        type(add, R.id.editlanguage, "Русский");
        type(add, R.id.editgenre, "Поп");
        type(add, R.id.editsinger, "Земфира");
        type(add, R.id.editname, "Искала");
        add.findViewById(R.id.butAdd).performClick();
        Add2 add2 = next(add, Add2.class);
        type(add2, R.id.editlevel, "2");
        // The padding and trailing newline are typed on purpose, because the check below expects
        // "Dm" and "Текст Искала" to be stored trimmed.
        type(add2, R.id.editaccords, " Dm ");
        type(add2, R.id.edittext, "Текст Искала\n");
        add2.findViewById(R.id.butSave).performClick();
        MySongs mySongs = next(add2, MySongs.class);
        // The flags in the joined columns show the new song stored as not a favourite ("0") and as
        // the user's own ("1").
        assertEquals(asList("Русский Поп Земфира 2 Dm Текст Искала 0 1"),
                column("Language || ' ' || Genre || ' ' || Singer || ' ' || Level || ' ' || Accords || ' ' || Text"
                        + " || ' ' || Izbrannoe || ' ' || Dobavleno", "Искала"));

        ListView singers = mySongs.findViewById(R.id.list);
        assertEquals(asList("Земфира"), shown(singers));
        // An id of 0 is enough here, because All_Songs reads only the position.
        singers.performItemClick(null, 0, 0);
        MySongs2 mySongs2 = next(mySongs, MySongs2.class);
        ListView songs = mySongs2.findViewById(R.id.list);
        assertEquals(asList("Искала Dm"), shown(songs));
        songs.performItemClick(null, 0, songs.getItemIdAtPosition(0));
        MySongs3 mySongs3 = next(mySongs2, MySongs3.class);
        assertEquals("Текст Искала", text(mySongs3, R.id.songtext));

        // button1 sets Izbrannoe to "1" and button2 sets it back to "0". button3 deletes the row,
        // and the final next() checks that it returns to MainActivity.
        mySongs3.findViewById(R.id.button1).performClick();
        assertEquals(asList("1"), column("Izbrannoe", "Искала"));
        mySongs3.findViewById(R.id.button2).performClick();
        assertEquals(asList("0"), column("Izbrannoe", "Искала"));
        mySongs3.findViewById(R.id.button3).performClick();
        assertTrue(column("Name", "Искала").isEmpty());
        // The other song is untouched, so the delete removed only the song shown.
        assertEquals(asList("Кукушка"), column("Name", "Кукушка"));
        next(mySongs3, MainActivity.class);
    }
}
