import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TimerTest {

    private static void assertTime(Timer timer, int hour, int minute, int second) {
        Time time = timer.getTime();
        assertEquals(hour + ":" + minute + ":" + second, time.getHour() + ":" + time.getMinute() + ":" + time.getSecond());
    }

    @Test
    public void downBorrowsFromMinutesAndHours() {
        Timer timer = new Timer(1, 0, 0);
        timer.down();
        assertTime(timer, 0, 59, 59);
        timer.down();
        assertTime(timer, 0, 59, 58);
    }
}
