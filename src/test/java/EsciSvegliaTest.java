/*
 * Checks that Exit on the alarm screen, reached with a one-minute time, ends the MIDlet.
 */
import org.junit.Test;

public class EsciSvegliaTest {

    @Test
    public void mainsExitOnTheAlarmQuits() throws Exception {
        Emulatore.avvia();
        Emulatore.gioca("0", "1");
        Emulatore.scegli("Exit");
        Emulatore.assertUscito();
    }
}
