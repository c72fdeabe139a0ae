// Stand-in for the calendar library's week pager (CalendarView.weekPager): pages of CalendarWeekView,
// shown in place of the month pages when a CalendarLayout shrinks the calendar to one row.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.calendar.CalendarConfig;
import app.calendar.CalendarDay;
import app.calendar.CalendarWeekView;
import app.calendar.WeekPageChangeListener;

public class WeekViewPager extends ViewPager {

    // true while a page change comes from code, so it selects nothing
    public boolean turning;
    public CalendarConfig config;

    public WeekViewPager(Context context) {
        super(context);
        addOnPageChangeListener(new WeekPageChangeListener(this));
    }

    /**
     * Marks day on the week pages held.
     */
    public void updateSelected(CalendarDay day) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarWeekView) {
                ((CalendarWeekView) child).selectDay(day, false);
            }
        }
    }
}
