/*
 * Checks the singer list on All_Songs and on Izbrannoe, the song lists they lead to, and that a
 * tap shows the text of that exact row.
 */
package ru.sytevel.prilogenie;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static ru.sytevel.prilogenie.Steps.*;

import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupMenu;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllSongsTest {
    /**
     * Two singers with two songs each. "Кукушка" belongs to both, and only Кино's "Кукушка" is a
     * favourite.
     */
    @Before
    public void songs() {
        song("Русский", "Рок", "Кино", "Кукушка", "1", "Am", "1", "0");
        song("Русский", "Рок", "Кино", "Группа крови", "2", "Am C", "0", "0");
        song("Русский", "Поп", "Земфира", "Искала", "2", "Dm", "0", "1");
        song("Русский", "Поп", "Земфира", "Кукушка", "1", "Em", "0", "0");
    }

    @Test
    public void allSongsListsEachSingerOnceAndAllSongs2TheirSongs() {
        All_Songs allSongs = fromMain(R.id.butAllSongs, All_Songs.class);
        ListView singers = allSongs.findViewById(R.id.list);
        // Each singer appears once even though each has two rows. Земфира is at position 0, so the
        // tap below opens Земфира.
        assertEquals(asList("Земфира", "Кино"), shown(singers));
        singers.performItemClick(null, 0, 0);
        All_Songs2 allSongs2 = next(allSongs, All_Songs2.class);
        ListView songs = allSongs2.findViewById(R.id.list);
        // The favourite and own-song flags do not narrow this list: both of Земфира's songs are
        // shown.
        assertEquals(asList("Искала Dm", "Кукушка Em"), shown(songs));

        // A PopupMenu is used here only as a source of an empty Menu for the activity to fill.
        Menu menu = new PopupMenu(allSongs2, songs).getMenu();
        allSongs2.onCreateOptionsMenu(menu);
        assertEquals("Настройки", menu.findItem(R.id.action_settings).getTitle());
        assertTrue(allSongs2.onOptionsItemSelected(menu.findItem(R.id.action_settings)));

        // Кино has a song of the same name; the tapped row's own text is shown.
        songs.performItemClick(null, 1, songs.getItemIdAtPosition(1));
        // Position 1 is "Кукушка Em". The "(Земфира)" in the text proves the tapped row was used,
        // not the first row found by that name.
        assertEquals("Текст Кукушка (Земфира)", text(next(allSongs2, SongsText.class), R.id.songtext));
    }

    @Test
    public void izbrannoeListsOnlySingersWithFavouritesAndIzbrannoe2OnlyThose() {
        Izbrannoe izbrannoe = fromMain(R.id.butIzbrannoe, Izbrannoe.class);
        ListView singers = izbrannoe.findViewById(R.id.list);
        // Only Кино has a row with Izbrannoe "1", so Земфира is filtered out.
        assertEquals(asList("Кино"), shown(singers));
        singers.performItemClick(null, 0, 0);
        Izbrannoe2 izbrannoe2 = next(izbrannoe, Izbrannoe2.class);
        ListView songs = izbrannoe2.findViewById(R.id.list);
        // Izbrannoe2 filters too: Кино's "Группа крови" is not a favourite and is left out.
        assertEquals(asList("Кукушка Am"), shown(songs));
        songs.performItemClick(null, 0, songs.getItemIdAtPosition(0));
        assertEquals("Текст Кукушка (Кино)", text(next(izbrannoe2, SongsText.class), R.id.songtext));
    }
}
