// Stand-in for the calendar library's MonthView: one month page drawn as a 7 x 6 grid of days.
// Subclasses draw a cell through onDrawSelected, onDrawScheme and onDrawText (the date).
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import app.calendar.CalendarConfig;
import app.calendar.CalendarDay;

import java.util.ArrayList;
import java.util.Calendar;

public abstract class MonthView extends View {

    // cell width (width / 7) and cell height (height / 6)
    public int itemWidth;
    public int itemHeight;
    // date paints, centre-aligned: this month, other months, the selected day, today
    public final Paint curMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint otherMonthTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint curDayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarView calendarView;
    // the month this page shows
    public int year;
    public int month;
    // the 42 cells, row by row
    public final ArrayList<CalendarDay> items = new ArrayList<>(42);

    public MonthView(Context context) {
        super(context);
        float textSize = 14 * context.getResources().getDisplayMetrics().scaledDensity;
        curMonthTextPaint.setTextSize(textSize);
        curMonthTextPaint.setColor(0xFF333333);
        otherMonthTextPaint.setTextSize(textSize);
        otherMonthTextPaint.setColor(0xFFBBBBBB);
        selectTextPaint.setTextSize(textSize);
        selectTextPaint.setColor(0xFF3D80FC);
        curDayTextPaint.setTextSize(textSize);
        curDayTextPaint.setColor(0xFFFF0000);
        for (Paint paint : new Paint[]{curMonthTextPaint, otherMonthTextPaint, selectTextPaint, curDayTextPaint}) {
            paint.setTextAlign(Paint.Align.CENTER);
        }
    }

    /**
     * Binds the page to its calendar and month and builds its cells.
     */
    public void setup(CalendarView calendarView, int year, int month) {
        this.calendarView = calendarView;
        this.year = year;
        this.month = month;
        refresh();
    }

    /**
     * Rebuilds the cells (flags and scheme marks) and redraws.
     */
    public void refresh() {
        items.clear();
        CalendarConfig config = calendarView.config;
        Calendar cal = Calendar.getInstance();
        cal.clear();
        cal.set(year, month - 1, 1);
        int offset = (cal.get(Calendar.DAY_OF_WEEK) - config.weekStart + 7) % 7;
        cal.add(Calendar.DAY_OF_MONTH, -offset);
        for (int i = 0; i < 42; i++) {
            CalendarDay day = calendarView.dayOf(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                    cal.get(Calendar.DAY_OF_MONTH));
            day.currentMonth = isInMonth(day);
            items.add(day);
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        invalidate();
    }

    /**
     * Whether day lies in the month this page shows.
     */
    public boolean isInMonth(CalendarDay day) {
        return day.year == year && day.month == month;
    }

    /**
     * Draws the selection of the cell at (x, y); returns whether the scheme marks are drawn too.
     */
    public abstract boolean onDrawSelected(Canvas canvas, int x, int y, boolean hasScheme);

    /**
     * Draws the scheme marks of day in the cell at (x, y).
     */
    public abstract void onDrawScheme(Canvas canvas, CalendarDay day, int x, int y);

    /**
     * Draws the date of day in the cell at (x, y).
     */
    public abstract void onDrawText(Canvas canvas, CalendarDay day, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onDraw(Canvas canvas) {
        itemWidth = getWidth() / 7;
        itemHeight = getHeight() / 6;
        if (calendarView == null) return;
        CalendarDay selected = calendarView.config.selectedDay;
        for (int i = 0; i < items.size(); i++) {
            CalendarDay day = items.get(i);
            int cx = (i % 7) * itemWidth;
            int cy = (i / 7) * itemHeight;
            boolean hasScheme = day.schemes != null && !day.schemes.isEmpty();
            boolean isSelected = day.equals(selected);
            if (hasScheme) {
                boolean drawScheme = false;
                if (isSelected) {
                    drawScheme = onDrawSelected(canvas, cx, cy, true);
                }
                if (drawScheme || !isSelected) {
                    onDrawScheme(canvas, day, cx, cy);
                }
            } else if (isSelected) {
                onDrawSelected(canvas, cx, cy, false);
            }
            onDrawText(canvas, day, cx, cy, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                int width = getWidth() / 7;
                int height = getHeight() / 6;
                if (width <= 0 || height <= 0 || calendarView == null) return true;
                int column = Math.min(6, Math.max(0, (int) event.getX() / width));
                int row = Math.min(5, Math.max(0, (int) event.getY() / height));
                int index = row * 7 + column;
                if (index < items.size()) {
                    calendarView.onDayTapped(items.get(index));
                }
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
