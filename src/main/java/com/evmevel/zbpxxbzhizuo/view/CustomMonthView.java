/*
 * Draws a month grid in which each day cell shows its number, a filled blue circle when selected,
 * and a row of small colored dots for the day's events. The constructor builds every paint and the
 * dot sizes once, and the three draw callbacks reuse them. Cell size is a seventh of the view
 * width and a sixth of its height. onDrawSelected paints the circle, onDrawText picks a text color
 * from the day's flags, and onDrawScheme lays out the dots near the cell bottom.
 */
package com.evmevel.zbpxxbzhizuo.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.MonthView;

import java.util.ArrayList;

import app.calendar.CalendarDay;
import app.calendar.Scheme;

/**
 * 自定义月视图 展示圆点标记逻辑
 */
public class CustomMonthView extends MonthView {

    public final Paint mSelectedPaint;          // 选中日期填充画笔（蓝色圆形）
    public final Paint mRedTextPaint;           // 日期文字画笔（红色）
    public final Paint mBlackTextPaint;         // 本月日期文字画笔（黑色）
    public final Paint mGrayTextPaint;          // 日期文字画笔（灰色）
    public final Paint mWhiteTextPaint;         // 选中日期文字画笔（白色）
    /**
     * Shared by every dot; its color is set again before each circle, so no color carries over
     * between events or days.
     */
    public final Paint mFillPaint = new Paint();// 圆点填充画笔（复用）
    public final int   mDotRadius;              // 事件圆点半径（px）
    public final int   mDotSpacing;             // 圆点间距（px）

    /**
     * 构造函数，初始化所有画笔
     */
    public CustomMonthView(Context context) {
        super(context);

        // 圆点填充画笔：开启抗锯齿，样式为填充
        mFillPaint.setAntiAlias(true);
        mFillPaint.setStyle(Paint.Style.FILL);

        mDotRadius  = dpToPx(context, 3f);   // 圆点半径 3dp
        mDotSpacing = dpToPx(context, 6f);   // 圆点间距   6dp

        mRedTextPaint   = createTextPaint(context, 0xFFFF0000);   // 红色
        mBlackTextPaint = createTextPaint(context, 0xFF000000);   // 黑色
        mGrayTextPaint  = createTextPaint(context, 0xFF888888);   // 灰色
        mWhiteTextPaint = createTextPaint(context, 0xFFFFFFFF);   // 白色（选中日）

        // 选中日期背景画笔：蓝色圆形（放于日期数字下方作为背景）
        mSelectedPaint = new Paint();
        mSelectedPaint.setAntiAlias(true);                          // 抗锯齿
        mSelectedPaint.setStyle(Paint.Style.FILL);                  // 填充样式
        mSelectedPaint.setColor(Color.parseColor("#3D80FC"));       // 蓝色
    }

    /**
     * 创建文字画笔：抗锯齿、指定颜色、16sp字号、居中对齐
     * 注意：Paint.Align.CENTER 只管水平居中，垂直居中由下方 drawText 手动计算
     */
    public static Paint createTextPaint(Context context, int color) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // Converts 16sp with scaledDensity and rounds to whole pixels, so the size follows the
        // font scale; a scaledDensity of 3 gives 48.
        paint.setTextSize((int) (16 * context.getResources().getDisplayMetrics().scaledDensity + 0.5f));
        paint.setTextAlign(Paint.Align.CENTER);            // 文字水平居中
        return paint;
    }

    /**
     * 将 dp 单位转换为 px 单位，保证不同分辨率屏幕显示一致
     */
    public static int dpToPx(Context context, float dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel; 3dp at density 2.75 is 8.25,
        // plus 0.5 gives 8.75, which casts to 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // 提供方法获取单个格子的宽高
    private int getCellHeight() {
        // Integer division drops the remainder, so on a 1000px-high view each cell is 166px.
        return getHeight() / 6; // 6 行
    }

    private int getCellWidth() {
        return getWidth() / 7; // 7 列
    }


    /**
     * 在日期数字下方绘制事件圆点
     *
     * @param canvas     画布
     * @param calendar   当前日期对象，含 schemes 事件列表
     * @param cellLeft   格子左上角 x
     * @param cellTop    格子左上角 y
     */
    @Override
    public final void onDrawScheme(Canvas canvas, CalendarDay calendar, int cellLeft, int cellTop) {
        ArrayList<Scheme> events = calendar.schemes;
        if (events == null || events.isEmpty()) return;

        int cellWidth  = getCellWidth();
        int cellHeight = getCellHeight();
        int centerX    = cellLeft + cellWidth / 2;

        // The dot center sits 10dp plus one radius above the cell bottom, so the lower edge of
        // each dot is 10dp above the cell's lower border.
        int dotY = cellTop + cellHeight - dpToPx(getContext(), 10f) - mDotRadius;

        int eventCount      = events.size();
        // At density 2 (radius 6px, spacing 12px), three events give 6*3+12*2 = 42, so startX is
        // centerX-21 and the dot centers fall at offsets -21, -3 and +15.
        int totalWidth      = mDotRadius * eventCount + mDotSpacing * (eventCount - 1);
        int startX          = centerX - totalWidth / 2;

        // 逐个绘制每个事件圆点
        for (int i = 0; i < eventCount; i++) {
            Scheme scheme = events.get(i);
            // A scheme color of 0 falls back to a fixed green.
            int color = scheme.color != 0 ? scheme.color : Color.parseColor("#4CAF50");
            mFillPaint.setColor(color);

            int dotCx = startX + (mDotRadius + mDotSpacing) * i;
            canvas.drawCircle(dotCx, dotY, mDotRadius, mFillPaint);
        }
    }

    /**
     * 绘制日期数字文字
     *
     * @param canvas     画布
     * @param calendar   当前日期对象
     * @param cellLeft   格子左上角 x
     * @param cellTop    格子左上角 y
     * @param hasScheme  是否有标记
     * @param isSelected true=选中日期
     */
    @Override
    public final void onDrawText(Canvas canvas, CalendarDay calendar,
                           int cellLeft, int cellTop, boolean hasScheme, boolean isSelected) {
        float centerX = cellLeft + getCellWidth() / 2f;
        // centerY = 格子中心 y，是文字基线计算的基准点
        float centerY = cellTop + getCellHeight() / 2f;

        String dayText = String.valueOf(calendar.day);

        // 用 Paint 的 ascent/descent 精确计算文字基线偏移量
        float baselineOffset = -(mBlackTextPaint.ascent() + mBlackTextPaint.descent()) / 2f;

        Paint textPaint;
        // The order sets the priority: selected beats highlighted, highlighted beats
        // current-month, and every other day is gray.
        if (isSelected) {
            textPaint = mWhiteTextPaint;
        } else if (calendar.highlighted) {
            textPaint = mRedTextPaint;
        } else if (calendar.currentMonth) {
            textPaint = mBlackTextPaint;
        } else {
            textPaint = mGrayTextPaint;
        }

        canvas.drawText(dayText, centerX, centerY + baselineOffset, textPaint);
    }

    @Override
    public final boolean onDrawSelected(Canvas canvas, int cx, int cy, boolean hasScheme) {
        int centerX = cx + getCellWidth() / 2;
        int centerY = cy + getCellHeight() / 2;
        // The radius is half the shorter cell side minus 2dp; a 150x120 cell at density 2 gives
        // 60-4 = 56.
        int radius = Math.min(getCellWidth(), getCellHeight()) / 2 - dpToPx(getContext(), 2f);
        canvas.drawCircle(centerX, centerY, radius, mSelectedPaint);
        return hasScheme;
    }
}
