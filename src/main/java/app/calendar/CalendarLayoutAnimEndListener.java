package app.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarLayout;

/**
 * Shared end-of-animation listener. kind fixes the branch and the type of target: 0 and 1 cast it
 * to CalendarLayout, and any other value casts it to CalendarLayoutHolder. A target of the wrong
 * type throws ClassCastException only when the animation ends, not at construction.
 */
public final class CalendarLayoutAnimEndListener extends AnimatorListenerAdapter {

    // Selects which animation end this listener handles and how target is interpreted
    public final int kind;
    public final Object target;

    public CalendarLayoutAnimEndListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                super.onAnimationEnd(animation);
                final CalendarLayout calendarLayout = (CalendarLayout) target;
                calendarLayout.C = false;
                if (calendarLayout.v == 2) {
                    calendarLayout.requestLayout();
                }
                calendarLayout.q.getVisibility();
                calendarLayout.s.setVisibility(View.GONE);
                calendarLayout.q.setVisibility(View.VISIBLE);
                calendarLayout.H.getClass();
                calendarLayout.p = false;
                break;
            case 1:
                super.onAnimationEnd(animation);
                final CalendarLayout calendarLayout2 = (CalendarLayout) target;
                calendarLayout2.C = false;
                CalendarLayout.a(calendarLayout2);
                calendarLayout2.p = true;
                break;
            // Sets the same flags as case 1 but assigns p before calling CalendarLayout.a, where
            // case 1 assigns it after.
            default:
                super.onAnimationEnd(animation);
                final CalendarLayoutHolder holder = (CalendarLayoutHolder) target;
                holder.calendarLayout.C = false;
                holder.calendarLayout.p = true;
                CalendarLayout.a(holder.calendarLayout);
                CalendarConfig config = holder.calendarLayout.H;
                if (config != null) {
                    config.getClass();
                }
                break;
        }
    }
}
