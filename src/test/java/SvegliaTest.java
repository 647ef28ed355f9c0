/*
 * Drives the alarm screen through the menu in one emulator that all three tests share. It checks
 * the countdown's pace, immediate ringing for zero, empty or negative fields, and that pausing and
 * resuming keeps the screen. Each gioca needs a menu, so Main.Menu is called after every test and
 * between the cases of the zero test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class SvegliaTest {

    @BeforeClass
    public static void avvia() {
        Emulatore.avvia();
    }

    /** A new menu for the next Play, as Credits' Back brings */
    @After
    public void menu() {
        ((Main) MIDletBridge.getCurrentMIDlet()).Menu();
    }

    @Test
    public void playCountsDownTheTypedTimeOnceASecond() throws Exception {
        Sveglia sveglia = Emulatore.gioca("1", "2");
        for (Image stato : sveglia.statoImg)
            assertNotNull(stato);
        // Typed 1:2 starts at 1:2:0. The opening tick gives 1:1:59, and ticks at about one and two
        // seconds give 1:1:57 by 2.5 s. The assert allows 56 to 58 for scheduling.
        Thread.sleep(2500);
        Time time = sveglia.timer.getTime();
        assertEquals(1, time.getHour());
        assertEquals(1, time.getMinute());
        // The first tick comes as the screen opens, then one a second
        assertTrue("at 1:1:" + time.getSecond(), time.getSecond() >= 56 && time.getSecond() <= 58);
    }

    @Test
    public void zeroEmptiedOrNegativeFieldsRingAtOnce() throws Exception {
        for (String[] campi : new String[][] {{"0", "0"}, {"", "-5"}}) {
            Sveglia sveglia = Emulatore.gioca(campi[0], campi[1]);
            Emulatore.attendi("no ringing", () -> sveglia.timer.getStop());
            TimerTest.assertTime(sveglia.timer, 0, 0, 0);
            // This calls the @After step by hand, so the second case also starts from a new menu.
            menu();
        }
    }

    @Test
    public void resumingKeepsTheAlarmScreen() throws Exception {
        Sveglia sveglia = Emulatore.gioca("0", "1");
        MIDletAccess midlet = MIDletBridge.getMIDletAccess();
        midlet.pauseApp();
        midlet.startApp();
        // Pausing and then starting again must not replace the alarm with a menu. The half second
        // gives any change of screen time to show.
        Thread.sleep(500);
        assertSame(sveglia, Emulatore.display().getCurrent());
    }
}
