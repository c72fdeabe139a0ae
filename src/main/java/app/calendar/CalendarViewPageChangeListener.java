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
        // Does nothing while p is visible. Otherwise it only dereferences n, which throws if n is
        // null.
        if (calendarView.p.getVisibility() == View.VISIBLE) {
            return;
        }
        calendarView.n.getClass();
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
