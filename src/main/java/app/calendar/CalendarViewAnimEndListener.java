package app.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

/**
 * kind 0 makes s visible when the animation ends. Any other kind runs the restore sequence below.
 */
public final class CalendarViewAnimEndListener extends AnimatorListenerAdapter {

    // Selects which animation end this listener handles
    public final int kind;
    public final CalendarView calendarView;

    public CalendarViewAnimEndListener(CalendarView calendarView, int kind) {
        super();
        this.kind = kind;
        this.calendarView = calendarView;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                super.onAnimationEnd(animation);
                calendarView.weekBar.setVisibility(View.VISIBLE);
                break;
            default:
                super.onAnimationEnd(animation);
                calendarView.config.getClass();
                final CalendarLayout calendarLayout = calendarView.parentLayout;
                if (calendarLayout != null) {
                    final View slideView = calendarLayout.contentView;
                    if (slideView != null) {
                        // The slide view starts offset by the layout height minus monthView's height. For
                        // example, 800 - 300 puts it 500 px down, and it then moves to 0 over 180
                        // ms.
                        slideView.setTranslationY((float) (calendarLayout.getHeight() - calendarLayout.monthView.getHeight()));
                        slideView.setVisibility(View.VISIBLE);
                        slideView.animate().translationY(0.0f).setDuration(180L).setInterpolator(new LinearInterpolator()).setListener(new TranslateAnimListener());
                    }
                    final CalendarLayout calendarLayout2 = calendarView.parentLayout;
                    // A visible monthView only needs the month pager shown. Otherwise the week pager is
                    // shown and expand(240) is called. Without a layout, the month pager is shown
                    // directly.
                    if (calendarLayout2.monthView.getVisibility() == View.VISIBLE) {
                        calendarView.monthPager.setVisibility(View.VISIBLE);
                    } else {
                        calendarView.weekPager.setVisibility(View.VISIBLE);
                        calendarLayout2.expand(240);
                    }
                } else {
                    calendarView.monthPager.setVisibility(View.VISIBLE);
                }
                calendarView.monthPager.clearAnimation();
                break;
        }
    }
}
