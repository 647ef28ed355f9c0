/*
 * Checks that pressing the key the alarm screen maps to FIRE ends the MIDlet during a one-minute
 * countdown.
 */
import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class FireTest {

    @Test
    public void fireOnTheAlarmQuits() throws Exception {
        Emulatore.avvia();
        Sveglia sveglia = Emulatore.gioca("0", "1");
        Emulatore.display().keyPressed(sveglia.getKeyCode(Canvas.FIRE));
        Emulatore.assertUscito();
    }
}
