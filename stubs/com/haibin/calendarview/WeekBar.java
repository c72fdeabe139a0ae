// Stand-in for the calendar library's WeekBar (CalendarView.weekBar): the row of weekday names above
// the month pages, starting at the config's weekStart.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.calendar.CalendarConfig;

public class WeekBar extends LinearLayout {

    public static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public WeekBar(Context context, CalendarConfig config) {
        super(context);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(0xFF666666);
            name.setText(NAMES[(config.weekStart - 1 + i) % 7]);
            addView(name, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }
}
