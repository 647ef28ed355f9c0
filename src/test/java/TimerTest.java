/*
 * Exercises Timer directly, without the emulator. It covers down's borrowing and the end of a
 * countdown, where tick copies one step of Sveglia.run. currstate is static on Timer and is read
 * after each tick. Sound is counted from System.out, where SchedaAudio prints one line each time a
 * clip is started.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class TimerTest {

    static void assertTime(Timer timer, int hour, int minute, int second) {
        Time time = timer.getTime();
        assertEquals(hour + ":" + minute + ":" + second, time.getHour() + ":" + time.getMinute() + ":" + time.getSecond());
    }

    /** One tick of Sveglia.run. */
    private static void tick(Timer timer) {
        // Once stopped the time no longer goes down, but switchFinalMode still runs on every tick.
        if (timer.getStop() != true)
            timer.down();
        timer.switchFinalMode();
    }

    @Test
    public void downBorrowsFromMinutesAndHours() {
        Timer timer = new Timer(1, 0, 0);
        // 1:0:0 borrows an hour and a minute to give 0:59:59, and the next down takes only a
        // second.
        timer.down();
        assertTime(timer, 0, 59, 59);
        timer.down();
        assertTime(timer, 0, 59, 58);
    }

    @Test
    public void ringsOnceAtZeroWithAlternatingImages() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush sends each line to the buffer at once, and the finally block restores
        // System.out even when an assert fails.
        System.setOut(new PrintStream(printed, true));
        try {
            // One minute, as typed on the menu: the last ten seconds wait, then it rings
            Timer timer = new Timer(0, 1, 0);
            // Fifty ticks take 0:1:0 to 0:0:10, which is not yet WAIT. The next nine ticks, down
            // to 0:0:1, must all be WAIT, and the tenth reaches zero and stops.
            for (int i = 0; i < 50; i++)
                tick(timer);
            assertTime(timer, 0, 0, 10);
            assertNotEquals(Timer.WAIT, Timer.currstate);
            for (int i = 0; i < 9; i++) {
                tick(timer);
                assertEquals(Timer.WAIT, Timer.currstate);
            }
            assertFalse(timer.getStop());
            tick(timer);
            assertTrue(timer.getStop());
            // After stopping, the time stays at 0:0:0 and each tick flips between RING1 and RING2.
            for (int i = 0; i < 4; i++) {
                short before = Timer.currstate;
                tick(timer);
                assertTime(timer, 0, 0, 0);
                assertEquals(before == Timer.RING1 ? Timer.RING2 : Timer.RING1, Timer.currstate);
            }
        } finally {
            System.setOut(out);
        }
        // With limit -1 the split keeps trailing empty pieces, so the number of pieces minus one
        // counts the plays lines exactly, and there must be one.
        assertEquals(1, printed.toString().split("SchedaAudio: plays", -1).length - 1);
    }
}
