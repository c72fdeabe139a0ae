/*
 * Runs when a CalendarLayout animation ends. It clears the layout's animating flag and settles
 * which calendar view is visible, with kind choosing the branch. Kind 0 hides the week pager,
 * shows the month view and clears weekShown. Kind 1 calls showWeek and then sets weekShown. Any
 * other kind does the same as kind 1 through a CalendarLayoutHolder, but sets weekShown first.
 */
package app.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.haibin.calendarview.CalendarLayout;

public final class CalendarLayoutAnimEndListener extends AnimatorListenerAdapter {

    // Selects which animation end this listener handles and how target is interpreted
    public final int kind;
    /**
     * Kinds 0 and 1 cast this to CalendarLayout and any other kind casts it to
     * CalendarLayoutHolder, so a mismatched pair throws ClassCastException only when the animation
     * ends.
     */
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
                calendarLayout.animating = false;
                // Only showMode 2 asks for a new layout pass once the animation is over.
                if (calendarLayout.showMode == 2) {
                    calendarLayout.requestLayout();
                }
                calendarLayout.monthView.getVisibility();
                // The week pager becomes GONE rather than invisible, so it takes no space while
                // the month view is shown.
                calendarLayout.weekPager.setVisibility(View.GONE);
                calendarLayout.monthView.setVisibility(View.VISIBLE);
                calendarLayout.config.getClass();
                calendarLayout.weekShown = false;
                break;
            case 1:
                super.onAnimationEnd(animation);
                final CalendarLayout calendarLayout2 = (CalendarLayout) target;
                calendarLayout2.animating = false;
                CalendarLayout.showWeek(calendarLayout2);
                calendarLayout2.weekShown = true;
                break;
            // Sets the same flags as case 1 but assigns weekShown before calling
            // CalendarLayout.showWeek, where case 1 assigns it after.
            default:
                super.onAnimationEnd(animation);
                final CalendarLayoutHolder holder = (CalendarLayoutHolder) target;
                holder.calendarLayout.animating = false;
                holder.calendarLayout.weekShown = true;
                CalendarLayout.showWeek(holder.calendarLayout);
                CalendarConfig config = holder.calendarLayout.config;
                if (config != null) {
                    config.getClass();
                }
                break;
        }
    }
}
