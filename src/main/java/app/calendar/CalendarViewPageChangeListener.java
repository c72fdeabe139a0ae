package app.calendar;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.haibin.calendarview.CalendarView;

public final class CalendarViewPageChangeListener implements ViewPager.OnPageChangeListener {

    public final CalendarView calendarView;

    public CalendarViewPageChangeListener(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public final void onPageSelected(int position) {
        // Does nothing while the week pager is visible. Otherwise it only dereferences config,
        // which throws if config is null.
        if (calendarView.weekPager.getVisibility() == View.VISIBLE) {
            return;
        }
        calendarView.config.getClass();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
