import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class SvegliaTest {

    @Test
    public void playCountsDownTheTypedTimeOnceASecond() throws Exception {
        Emulatore.avvia();
        Sveglia sveglia = Emulatore.gioca("1", "2");
        for (Image stato : sveglia.statoImg)
            assertNotNull(stato);
        Thread.sleep(2500);
        Time time = sveglia.timer.getTime();
        assertEquals(1, time.getHour());
        assertEquals(1, time.getMinute());
        // The first tick comes as the screen opens, then one a second
        assertTrue("at 1:1:" + time.getSecond(), time.getSecond() >= 56 && time.getSecond() <= 58);
    }
}
