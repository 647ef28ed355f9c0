/*
 * Checks that choosing Exit on the first menu ends the MIDlet.
 */
import org.junit.Test;

public class EsciMenuTest {

    @Test
    public void exitOnTheMenuQuits() throws Exception {
        Emulatore.avvia();
        Emulatore.attendi(Menu.class);
        Emulatore.scegli("Exit");
        Emulatore.assertUscito();
    }
}
