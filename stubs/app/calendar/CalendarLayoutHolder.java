// Stand-in for the calendar library's holder of a CalendarLayout that its animation listeners
// share (LayoutAnimatorUpdateListener, CalendarLayoutAnimEndListener kind 2).
package app.calendar;

import com.haibin.calendarview.CalendarLayout;

public final class CalendarLayoutHolder {

    public final CalendarLayout calendarLayout;

    public CalendarLayoutHolder(CalendarLayout calendarLayout) {
        this.calendarLayout = calendarLayout;
    }
}
