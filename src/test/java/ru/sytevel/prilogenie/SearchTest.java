/*
 * Checks that Search's filter narrows the list by singer or song name in any letter case and that
 * tapping a row opens its text. Also checks the favourite, unfavourite and home buttons on
 * SongsText.
 */
package ru.sytevel.prilogenie;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static ru.sytevel.prilogenie.Steps.*;

import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    @Test
    public void filterNarrowsBySingerOrNameInAnyCaseAndTapOpensText() {
        song("Русский", "Рок", "Кино", "Кукушка", "1", "Am", "0", "0");
        song("Русский", "Поп", "Земфира", "Искала", "2", "Dm", "0", "0");
        Search search = fromMain(R.id.butSearch, Search.class);
        ListView list = search.findViewById(R.id.userList);
        // Without a filter both songs are listed in the order they were added.
        assertEquals(asList("Кино Кукушка", "Земфира Искала"), shown(list));

        EditText filter = search.findViewById(R.id.userFilter);
        // Mixed-case Cyrillic still matches the singer "Кино".
        filter.setText("кИНО");
        assertEquals(asList("Кино Кукушка"), shown(list));
        filter.setText("ИСКАЛА");
        assertEquals(asList("Земфира Искала"), shown(list));
        filter.setText("");
        // Clearing the filter brings both rows back.
        assertEquals(2, list.getAdapter().getCount());

        filter.setText("иска");
        // The tap goes to the row view itself. With the filter "иска", row 0 is "Искала", so its
        // text is shown.
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals("Текст Искала (Земфира)", text(next(search, SongsText.class), R.id.songtext));
    }

    @Test
    public void songsTextMarksAndUnmarksFavouriteAndGoesHome() {
        song("Русский", "Рок", "Кино", "Кукушка", "1", "Am", "0", "0");
        Search search = fromMain(R.id.butSearch, Search.class);
        ListView list = search.findViewById(R.id.userList);
        list.getAdapter().getView(0, null, list).performClick();
        SongsText songsText = next(search, SongsText.class);

        // button1 stores "1" and shows the toast. button2 restores "0", and button3 leads back to
        // MainActivity.
        songsText.findViewById(R.id.button1).performClick();
        assertEquals(asList("1"), column("Izbrannoe", "Кукушка"));
        assertEquals("Песня добавлена в избранное", ShadowToast.getTextOfLatestToast());
        songsText.findViewById(R.id.button2).performClick();
        assertEquals(asList("0"), column("Izbrannoe", "Кукушка"));
        songsText.findViewById(R.id.button3).performClick();
        next(songsText, MainActivity.class);
    }
}
