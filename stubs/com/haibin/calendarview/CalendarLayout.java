// Stand-in for the calendar library's CalendarLayout, which holds a CalendarView and a content
// view under it and can show the week row in place of the month: only the fields and methods the
// app.calendar listeners touch (no layout here holds one).
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.calendar.CalendarConfig;

public class CalendarLayout extends LinearLayout {

    // true while an expand animation runs
    public boolean animating;
    // show mode: 0 month and week, 1 week only, 2 month only
    public int showMode;
    // true while the calendar is shrunk to the week row
    public boolean weekShown;
    // the month pager, the week pager and the content view under the calendar
    public View monthView;
    public View weekPager;
    public View contentView;
    // distance the content view travels between shrunk and expanded, and the month pager's share
    public int contentRange;
    public int monthRange;
    public CalendarConfig config;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the week row in place of the month pages.
     */
    public static void showWeek(CalendarLayout layout) {
        layout.weekPager.setVisibility(View.VISIBLE);
        layout.monthView.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the month pages again in place of the week row (at once, not over duration ms).
     */
    public boolean expand(int duration) {
        weekPager.setVisibility(View.GONE);
        monthView.setVisibility(View.VISIBLE);
        weekShown = false;
        return true;
    }
}
