// Stand-in for the calendar library's shared state (its delegate), which the app's files name
// app.calendar.CalendarConfig: the selection and the month range the pages cover.
package app.calendar;

import java.util.Calendar;

public final class CalendarConfig {

    // 0: the selection follows every page turn and tap; other values move it only on a tap
    public int selectMode;
    public CalendarDay currentDay;
    public CalendarDay selectedDay;
    public CalendarDay indexDay;
    // page of the month holding currentDay
    public int currentMonthItem;
    public int minYear = 1971;
    public int minYearMonth = 1;
    public int maxYear = 2100;
    public int maxYearMonth = 12;
    // first column of a week, as java.util.Calendar numbers days (Calendar.SUNDAY = 1)
    public int weekStart = Calendar.SUNDAY;

    public CalendarConfig() {
        Calendar now = Calendar.getInstance();
        currentDay = new CalendarDay();
        currentDay.year = now.get(Calendar.YEAR);
        currentDay.month = now.get(Calendar.MONTH) + 1;
        currentDay.day = now.get(Calendar.DAY_OF_MONTH);
        currentDay.highlighted = true;
        currentDay.currentMonth = true;
        currentMonthItem = itemOf(currentDay.year, currentDay.month);
        selectedDay = currentDay;
        indexDay = currentDay;
    }

    /**
     * Page index of a month, counted from minYear/minYearMonth.
     */
    public int itemOf(int year, int month) {
        return (year - minYear) * 12 + month - minYearMonth;
    }

    public int pageCount() {
        return itemOf(maxYear, maxYearMonth) + 1;
    }

    public boolean isToday(CalendarDay day) {
        return currentDay.equals(day);
    }
}
