package app.calendar;

import android.animation.ValueAnimator;

import com.haibin.calendarview.CalendarLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;

/**
 * kind 0 expects a CalendarLayoutHolder target and a Float animated value. Any other kind expects
 * a QMUILoadingView and an Integer value. A mismatch fails with ClassCastException on the first
 * frame.
 */
public final class LayoutAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    // Selects which animation this listener drives and how target is interpreted
    public final int kind;
    public final Object target;

    public LayoutAnimatorUpdateListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                float animatedValue = (float) animation.getAnimatedValue();
                final CalendarLayoutHolder holder = (CalendarLayoutHolder) target;
                final CalendarLayout calendarLayout = holder.calendarLayout;
                // The animated value is scaled by monthRange/contentRange. For example, a value of 50
                // with contentRange 100 and monthRange 200 gives a translation of 100.
                float fraction = animatedValue / (float) calendarLayout.contentRange;
                calendarLayout.monthView.setTranslationY(((float) calendarLayout.monthRange) * fraction);
                holder.calendarLayout.animating = true;
                break;
            default:
                int value = (int) animation.getAnimatedValue();
                final QMUILoadingView loadingView = (QMUILoadingView) target;
                loadingView.invalidate();
                break;
        }
    }
}
