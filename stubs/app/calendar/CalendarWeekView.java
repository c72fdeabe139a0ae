// Stand-in for the calendar library's one-week page (a page of WeekViewPager): seven days in a
// row, the one at currentItem marked as chosen. Nothing here makes one; it keeps only the members
// its callers touch.
package app.calendar;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CalendarWeekView extends View {

    public List<CalendarDay> items = new ArrayList<>();
    public CalendarConfig delegate;
    // index in items of the chosen day, -1 for none
    public int currentItem = -1;

    public CalendarWeekView(Context context) {
        super(context);
    }

    /**
     * Marks day as chosen when it lies in this week; with select true it also becomes the
     * delegate's selected day.
     */
    public void selectDay(CalendarDay day, boolean select) {
        currentItem = items.indexOf(day);
        if (select && currentItem >= 0 && delegate != null) {
            delegate.selectedDay = items.get(currentItem);
        }
    }
}
