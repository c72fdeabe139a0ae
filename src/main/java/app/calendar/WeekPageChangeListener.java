/*
 * Reselects a day in the week view of a newly selected week-pager page. It skips this when the
 * pager is hidden or its turning flag is set. Every path ends with turning cleared, so a set flag
 * suppresses exactly one page change.
 */
package app.calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.WeekViewPager;

public final class WeekPageChangeListener implements ViewPager.OnPageChangeListener {

    public final WeekViewPager weekViewPager;

    public WeekPageChangeListener(WeekViewPager weekViewPager) {
        this.weekViewPager = weekViewPager;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        WeekViewPager v = weekViewPager;
        if (v.getVisibility() != View.VISIBLE) {
            v.turning = false;
            return;
        }
        if (v.turning) {
            v.turning = false;
            return;
        }
        // Page views are tagged with their position, and the lookup gives null when no child has
        // that tag.
        final CalendarWeekView view = v.findViewWithTag(position);
        if (view != null) {
            CalendarConfig config = v.config;
            // selectMode 0 selects the current day, and any other mode keeps the selected day.
            final CalendarDay calendarDay = config.selectMode != 0 ? config.selectedDay : config.currentDay;
            // turning was checked false above and nothing sets it in between, so the second
            // argument is always true.
            view.selectDay(calendarDay, !v.turning);
            v.config.getClass();
        }
        v.turning = false;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
