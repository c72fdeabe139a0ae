// Stand-in for the calendar library's CalendarView: a weekday bar over month pages. The layout
// names the MonthView subclass to draw with in the attribute app:month_view (declared in
// stubs/res/values/calendar_attrs.xml). Tapping a day selects it and reports
// onDateSelected(day, true); turning to another month selects its first day (today in the
// current month) and reports onDateSelected(day, false).
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.calendar.CalendarConfig;
import app.calendar.CalendarDay;
import app.calendar.CalendarSelectListener;

import com.evmevel.almanac.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Puts a week bar over a month pager and a hidden week pager, all sharing one CalendarConfig.
 * selectDay and onMonthShown set the config's index day (and selected day), refresh both pagers
 * and then tell the listener. The turning flag stops a page turn made from code from selecting a
 * second time.
 */
public class CalendarView extends FrameLayout {

    public final CalendarConfig config;
    public final MonthViewPager monthPager;
    public final WeekViewPager weekPager;
    public final WeekBar weekBar;
    // the CalendarLayout holding this view, if any
    public CalendarLayout parentLayout;

    public CalendarSelectListener listener;
    // scheme marks by CalendarDay.toString()
    public final Map<String, CalendarDay> schemes = new HashMap<>();
    public final Class<? extends MonthView> monthViewClass;
    // true while the month pager is turned from code, so the turn selects nothing by itself
    public boolean turning;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CalendarView);
        String monthViewName = array.getString(R.styleable.CalendarView_month_view);
        array.recycle();
        try {
            // A layout without month_view makes Class.forName throw NullPointerException here,
            // while the library falls back to its default month view.
            monthViewClass = Class.forName(monthViewName).asSubclass(MonthView.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("month_view names no class: " + monthViewName, e);
        }
        config = new CalendarConfig();
        int weekBarHeight = (int) (32 * context.getResources().getDisplayMetrics().density + 0.5f);

        weekBar = new WeekBar(context, config);
        addView(weekBar, new LayoutParams(LayoutParams.MATCH_PARENT, weekBarHeight));

        monthPager = new MonthViewPager(context);
        // the month fills the height the layout gives the calendar, below the week bar
        LayoutParams monthParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        monthParams.topMargin = weekBarHeight;
        addView(monthPager, monthParams);

        weekPager = new WeekViewPager(context);
        weekPager.config = config;
        weekPager.setVisibility(View.GONE);
        LayoutParams weekParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        weekParams.topMargin = weekBarHeight;
        addView(weekPager, weekParams);

        monthPager.setAdapter(new MonthPagerAdapter());
        monthPager.setCurrentItem(config.currentMonthItem, false);
        monthPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                onMonthShown(position);
            }
        });
    }

    public void setOnCalendarSelectListener(CalendarSelectListener listener) {
        this.listener = listener;
    }

    public CalendarDay getSelectedCalendar() {
        return config.selectedDay;
    }

    /**
     * Shows and selects today.
     */
    public void scrollToCurrent() {
        CalendarDay today = config.currentDay;
        selectDay(dayOf(today.year, today.month, today.day), false);
    }

    /**
     * Shows and selects the given date (month 1-12).
     */
    public void scrollToCalendar(int year, int month, int day) {
        selectDay(dayOf(year, month, day), false);
    }

    /**
     * Replaces the scheme marks; keys are CalendarDay.toString().
     */
    public void setSchemeDate(Map<String, CalendarDay> map) {
        schemes.clear();
        if (map != null) {
            schemes.putAll(map);
        }
        monthPager.updateSelected();
    }

    /**
     * A day of the calendar with its today flag and the scheme marks set for it.
     */
    public CalendarDay dayOf(int year, int month, int day) {
        CalendarDay calendarDay = new CalendarDay();
        calendarDay.year = year;
        calendarDay.month = month;
        calendarDay.day = day;
        calendarDay.currentMonth = true;
        calendarDay.highlighted = config.isToday(calendarDay);
        CalendarDay marked = schemes.get(calendarDay.toString());
        if (marked != null) {
            calendarDay.schemes = marked.schemes;
        }
        return calendarDay;
    }

    public void onDayTapped(CalendarDay day) {
        selectDay(dayOf(day.year, day.month, day.day), true);
    }

    public void selectDay(CalendarDay day, boolean isClick) {
        config.indexDay = day;
        config.selectedDay = day;
        int item = config.itemOf(day.year, day.month);
        if (monthPager.getCurrentItem() != item) {
            turning = true;
            monthPager.setCurrentItem(item, false);
            turning = false;
        }
        weekPager.updateSelected(day);
        monthPager.updateSelected();
        if (listener != null) {
            listener.onDateSelected(day, isClick);
        }
    }

    public void onMonthShown(int position) {
        if (turning) return;
        int months = position + config.minYearMonth - 1;
        int year = config.minYear + months / 12;
        int month = months % 12 + 1;
        CalendarDay today = config.currentDay;
        CalendarDay day = (year == today.year && month == today.month)
                ? dayOf(year, month, today.day) : dayOf(year, month, 1);
        config.indexDay = day;
        if (config.selectMode == 0) {
            config.selectedDay = day;
        }
        weekPager.updateSelected(day);
        monthPager.updateSelected();
        if (listener != null) {
            listener.onDateSelected(day, false);
        }
    }

    public MonthView newMonthView() {
        try {
            return monthViewClass.getConstructor(Context.class).newInstance(getContext());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot make " + monthViewClass.getName(), e);
        }
    }

    public final class MonthPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return config.pageCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            int months = position + config.minYearMonth - 1;
            MonthView view = newMonthView();
            view.setup(CalendarView.this, config.minYear + months / 12, months % 12 + 1);
            view.setTag(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
