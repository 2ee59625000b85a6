/*
 * Checks that the four Choice spinners narrow each other in turn and that Continue passes the
 * chosen singer and level to Listing, which lists the matching songs.
 */
package ru.sytevel.prilogenie;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static ru.sytevel.prilogenie.Steps.*;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChoiceTest {
    /** Selects as a user does: the spinner tells its listener once, after laying out the choice. */
    private static void select(Spinner spinner, int position) {
        // The property is set before each selection, and idle() then runs the spinner's posted
        // selection callback so the next spinner is refilled.
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        spinner.setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void spinnersCascadeAndListingShowsTheSingersSongsAtThatLevel() {
        // The English row comes first so the spinners start on it. The Russian rows give two
        // genres, two levels under Рок, and two singers at Рок level 2.
        song("English", "Rock", "Queen", "Bohemian", "3", "Bb", "0", "0");
        song("Русский", "Поп", "Земфира", "Искала", "2", "Dm", "0", "0");
        song("Русский", "Рок", "ДДТ", "Осень", "2", "Em", "0", "0");
        song("Русский", "Рок", "Кино", "Кукушка", "1", "Am", "0", "0");
        song("Русский", "Рок", "Кино", "Группа крови", "2", "Am C", "0", "0");
        Choice choice = fromMain(R.id.butChoice, Choice.class);
        Spinner language = choice.findViewById(R.id.ChooseLanguage);
        Spinner genre = choice.findViewById(R.id.ChooseGenre);
        Spinner level = choice.findViewById(R.id.ChooseLevel);
        Spinner singer = choice.findViewById(R.id.ChooseSinger);
        // Before any selection every spinner sits at position 0, so the cascade starts from
        // English, Rock and Queen.
        assertEquals(asList("English", "Русский"), shown(language));
        assertEquals(asList("Rock"), shown(genre));
        assertEquals(asList("Queen"), shown(singer));

        select(language, 1);
        assertEquals(asList("Поп", "Рок"), shown(genre));
        select(genre, 1);
        // The levels come from Рок songs only: Кукушка gives "1", and Группа крови and Осень give
        // "2".
        assertEquals(asList("1", "2"), shown(level));
        select(level, 1);
        // Кино's level-1 "Кукушка" does not affect this list; Земфира is excluded by the genre.
        assertEquals(asList("ДДТ", "Кино"), shown(singer));
        select(singer, 1);

        choice.findViewById(R.id.Continue).performClick();
        // peek leaves the intent queued, so next() below can still take it.
        Intent intent = shadowOf(choice).peekNextStartedActivity();
        assertEquals("Кино", intent.getStringExtra("singer"));
        assertEquals("2", intent.getStringExtra("level"));
        Listing listing = next(choice, Listing.class);
        ListView list = listing.findViewById(R.id.list);
        // Only one Кино song is at level 2.
        assertEquals(asList("Группа крови Am C"), shown(list));

        list.performItemClick(null, 0, 0);
        assertEquals("Текст Группа крови (Кино)", text(next(listing, SongsText.class), R.id.songtext));
    }
}
