// Stand-in for the calendar library's one-week page (a page of WeekViewPager): seven days in a
// row, the one at currentItem marked as chosen.
package app.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class CalendarWeekView extends View {

    public List<CalendarDay> items = new ArrayList<>();
    public CalendarConfig delegate;
    // index in items of the chosen day, -1 for none
    public int currentItem = -1;

    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CalendarWeekView(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(0xFF333333);
        selectedPaint.setColor(0xFF3D80FC);
    }

    /**
     * Marks day as chosen when it lies in this week; with select true it also becomes the
     * delegate's selected day.
     */
    public void selectDay(CalendarDay day, boolean select) {
        currentItem = items.indexOf(day);
        if (select && currentItem >= 0 && delegate != null) {
            delegate.selectedDay = items.get(currentItem);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.isEmpty()) return;
        int cellWidth = getWidth() / 7;
        int height = getHeight();
        float baseline = height / 2f - (textPaint.ascent() + textPaint.descent()) / 2f;
        for (int i = 0; i < items.size() && i < 7; i++) {
            float cx = i * cellWidth + cellWidth / 2f;
            if (i == currentItem) {
                canvas.drawCircle(cx, height / 2f, Math.min(cellWidth, height) / 2f - 2, selectedPaint);
            }
            canvas.drawText(String.valueOf(items.get(i).day), cx, baseline, textPaint);
        }
    }
}
