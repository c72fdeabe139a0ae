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
                calendarView.s.setVisibility(View.VISIBLE);
                break;
            default:
                super.onAnimationEnd(animation);
                calendarView.n.getClass();
                final CalendarLayout calendarLayout = calendarView.t;
                if (calendarLayout != null) {
                    final View slideView = calendarLayout.u;
                    if (slideView != null) {
                        // The slide view starts offset by the layout height minus q's height. For
                        // example, 800 - 300 puts it 500 px down, and it then moves to 0 over 180
                        // ms.
                        slideView.setTranslationY((float) (calendarLayout.getHeight() - calendarLayout.q.getHeight()));
                        slideView.setVisibility(View.VISIBLE);
                        slideView.animate().translationY(0.0f).setDuration(180L).setInterpolator(new LinearInterpolator()).setListener(new TranslateAnimListener());
                    }
                    final CalendarLayout calendarLayout2 = calendarView.t;
                    // A visible q only needs o shown. Otherwise p is shown and d(240) is called.
                    // Without a layout, o is shown directly.
                    if (calendarLayout2.q.getVisibility() == View.VISIBLE) {
                        calendarView.o.setVisibility(View.VISIBLE);
                    } else {
                        calendarView.p.setVisibility(View.VISIBLE);
                        calendarLayout2.d(240);
                    }
                } else {
                    calendarView.o.setVisibility(View.VISIBLE);
                }
                calendarView.o.clearAnimation();
                break;
        }
    }
}
