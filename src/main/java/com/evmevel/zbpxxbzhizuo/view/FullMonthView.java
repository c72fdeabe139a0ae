/*
 * Draws a month grid in which every day cell gets a thin border and its day number near the
 * top-left corner. Up to two colored event bars are stacked upward from the bottom, each with its
 * event text centered in white. When a day has more than two events, a small gray hint is drawn
 * above the bars, and a selected day gets a light rounded outline. Cell size comes from the base
 * class's itemWidth and itemHeight, and onDrawText resizes the base class's text paints on every
 * call.
 */
package com.evmevel.zbpxxbzhizuo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import java.util.ArrayList;

import app.calendar.CalendarDay;
import app.calendar.Scheme;

public class FullMonthView extends MonthView {

    public final Paint borderPaint         = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint           = new Paint();
    public final Paint selectedBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint whiteTextPaint;
    public final Paint boldTextPaint;
    public final Paint grayTextPaint;

    public FullMonthView(Context context) {
        super(context);

        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dpToPx(context, 0.5f));
        borderPaint.setColor(0x88EFEFEF);

        selectedBorderPaint.setStyle(Paint.Style.STROKE);
        selectedBorderPaint.setStrokeWidth(dpToPx(context, 1.5f));
        selectedBorderPaint.setColor(0xFFE0EBFF);

        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        whiteTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whiteTextPaint.setColor(0xFFFFFFFF);
        whiteTextPaint.setTextSize(dpToPx(context, 8f));
        whiteTextPaint.setTextAlign(Paint.Align.CENTER);

        boldTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        boldTextPaint.setColor(0xFF000000);
        boldTextPaint.setTextSize(dpToPx(context, 8f));
        boldTextPaint.setTextAlign(Paint.Align.CENTER);
        boldTextPaint.setFakeBoldText(true);

        grayTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayTextPaint.setColor(0xFF999999);
        grayTextPaint.setTextSize(dpToPx(context, 7f));
        grayTextPaint.setTextAlign(Paint.Align.CENTER);

        setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
    }

    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public final boolean onDrawSelected(Canvas canvas, int cx, int cy, boolean hasScheme) {
        float radius = dpToPx(getContext(), 4f);
        // Returns true for every selected day, whatever hasScheme is.
        canvas.drawRoundRect(cx + 1, cy + 1, cx + itemWidth - 1, cy + itemHeight - 1, radius, radius, selectedBorderPaint);
        return true;
    }

    @Override
    public final void onDrawText(Canvas canvas, CalendarDay calendar,
                           int cx, int cy, boolean hasScheme, boolean isSelected) {
        // Every cell, selected or not, gets its 0.5dp border first, so the number and bars are
        // drawn over it.
        canvas.drawRect(cx, cy, cx + itemWidth, cy + itemHeight, borderPaint);

        int padding = dpToPx(getContext(), 3f);
        // The number is anchored 9dp from the left edge (3dp padding plus 6dp) with its baseline
        // 16dp below the top; at density 2 that is cx+18 and cy+32.
        int textX   = cx + padding + dpToPx(getContext(), 6f);
        // The baseline is computed from the 13dp text size the paints are given below.
        float textY = cy + padding + dpToPx(getContext(), 13f);

        boolean isCurrentMonth = isInMonth(calendar);
        float textSize = dpToPx(getContext(), 13f);
        // The inherited paints are set to 13dp on every draw, and boldTextPaint's 8dp size from
        // the constructor is overwritten here as well.
        curDayTextPaint.setTextSize(textSize);
        curMonthTextPaint.setTextSize(textSize);
        otherMonthTextPaint.setTextSize(textSize);
        selectTextPaint.setTextSize(textSize);
        boldTextPaint.setTextSize(textSize);

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.day), textX, textY, selectTextPaint);
        } else if (hasScheme) {
            // Bold is used only when the day is in the current month by both its own flag and the
            // check with isInMonth; otherwise otherMonthTextPaint is used.
            Paint paint = (calendar.currentMonth && isCurrentMonth) ? boldTextPaint : otherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.day), textX, textY, paint);
        } else {
            Paint paint;
            // Without events, highlighting wins first, then days that pass both current-month
            // checks, and all others use the other-month paint.
            if (calendar.highlighted) paint = curDayTextPaint;
            else if (calendar.currentMonth && isCurrentMonth) paint = curMonthTextPaint;
            else paint = otherMonthTextPaint;
            canvas.drawText(String.valueOf(calendar.day), textX, textY, paint);
        }
    }

    @Override
    public final void onDrawScheme(Canvas canvas, CalendarDay calendar, int cx, int cy) {
        ArrayList<Scheme> events = calendar.schemes;
        if (events == null || events.isEmpty()) return;

        int padding = dpToPx(getContext(), 5f);
        int barHeight = dpToPx(getContext(), 12f);
        float radius = dpToPx(getContext(), 2f);

        // Bars stack upward from two paddings above the cell bottom. At density 2 (padding 10px,
        // bar 24px) with itemHeight 200, the first bar spans cy+156 to cy+180, the second spans
        // cy+122 to cy+146, and startY ends at cy+112.
        int startY = cy + itemHeight - padding * 2;

        // At most two bars are drawn, and any further events only trigger the hint below.
        int maxShow = Math.min(events.size(), 2);
        for (int i = 0; i < maxShow; i++) {
            Scheme event = events.get(i);
            fillPaint.setColor(event.color);
            float left   = cx + padding;
            float right  = cx + itemWidth - padding;
            float top    = startY - barHeight;
            float bottom = startY;
            canvas.drawRoundRect(left, top, right, bottom, radius, radius, fillPaint);

            // 在横条中央绘制事件文字
            float centerX = (left + right) / 2f;
            // The bar's vertical middle minus half of (ascent+descent) puts the text's visual
            // center on the bar's center.
            float baseline = (bottom - top) / 2f + top
                    - (whiteTextPaint.ascent() + whiteTextPaint.descent()) / 2f;
            canvas.drawText(event.text, centerX, baseline, whiteTextPaint);

            startY -= padding + barHeight;
        }

        if (events.size() > 2) {
            float centerX = cx + itemWidth / 2f;
            // The hint uses the startY left after the loop, which is above the last bar, plus half
            // the 7dp text size; with the numbers above, its baseline is cy+112+7 = cy+119.
            canvas.drawText("点击查看详情", centerX, startY + grayTextPaint.getTextSize() / 2f, grayTextPaint);
        }
    }
}
