// Stand-in for the calendar library's day model (its Calendar bean), which the app's files name
// app.calendar.CalendarDay: one date with its scheme marks and display flags.
package app.calendar;

import java.util.ArrayList;

public final class CalendarDay {

    public int year;
    public int month;
    public int day;
    public ArrayList<Scheme> schemes;
    // true when the date is today
    public boolean highlighted;
    // true when the date lies in the month its page shows
    public boolean currentMonth;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CalendarDay)) return false;
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /**
     * The key CalendarView.setSchemeDate looks a day up by, e.g. 2024-05-03 gives "20240503".
     */
    @Override
    public String toString() {
        return year + "" + (month < 10 ? "0" + month : month) + (day < 10 ? "0" + day : day);
    }
}
