// Stand-in for the calendar library's CalendarLayout: a vertical layout holding a CalendarView
// and, under it, a content view; it can show the week row in place of the month and expand back.
package com.haibin.calendarview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.calendar.CalendarConfig;
import app.calendar.CalendarLayoutAnimEndListener;
import app.calendar.CalendarLayoutHolder;
import app.calendar.LayoutAnimatorUpdateListener;

public class CalendarLayout extends LinearLayout {

    // true while an expand animation runs
    public boolean C;
    // show mode: 0 month and week, 1 week only, 2 month only
    public int v;
    // true while the calendar is shrunk to the week row
    public boolean p;
    // the month pager, the week pager and the content view under the calendar
    public View q;
    public View s;
    public View u;
    // distance the content view travels between shrunk and expanded, and the month pager's share
    public int x;
    public int y;
    public CalendarConfig H;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CalendarView) {
                CalendarView calendarView = (CalendarView) child;
                calendarView.t = this;
                q = calendarView.o;
                s = calendarView.p;
                H = calendarView.n;
            } else if (q != null && u == null) {
                u = child;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (q != null) {
            x = q.getHeight() - q.getHeight() / 6;
            y = x;
        }
    }

    /**
     * Shows the week row in place of the month pages.
     */
    public static void a(CalendarLayout layout) {
        if (layout.s != null) {
            layout.s.setVisibility(View.VISIBLE);
        }
        if (layout.q != null) {
            layout.q.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Expands back to the month pages over duration ms; false when there is nothing to move.
     */
    public boolean d(int duration) {
        if (C || u == null || q == null || x == 0) {
            return false;
        }
        q.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(u.getTranslationY(), 0f);
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> u.setTranslationY((float) animation.getAnimatedValue()));
        animator.addUpdateListener(new LayoutAnimatorUpdateListener(new CalendarLayoutHolder(this), 0));
        animator.addListener(new CalendarLayoutAnimEndListener(this, 0));
        animator.start();
        return true;
    }
}
