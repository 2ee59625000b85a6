/*
 * Taps each home-screen button in turn and checks which activity class it started.
 */
package ru.sytevel.prilogenie;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void eachButtonOpensItsScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        int[] buttons = {R.id.butSearch, R.id.butChoice, R.id.butAllSongs, R.id.butIzbrannoe, R.id.butMySongs, R.id.butAddSong};
        Class<?>[] screens = {Search.class, Choice.class, All_Songs.class, Izbrannoe.class, MySongs.class, Add.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // screen started by that pass's click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
