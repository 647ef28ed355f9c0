/**
 * Hours, minutes and seconds left; the countdown and its borrowing rules are Timer's.
 */
public class Time {

    private int hour, minute, second;

    /**
     * Stores the three values as given, without bringing minutes or seconds into 0 to 59 or
     * carrying between them; each setter likewise overwrites one field with no check.
     */
    public Time(int hour, int minute, int second)
    {
        this.hour=hour;
        this.minute=minute;
        this.second=second;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour=hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute=minute;
    }

    public int getSecond() {
        return second;
    }

    public void setSecond(int second) {
        this.second=second;
    }
}
