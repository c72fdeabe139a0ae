/*
 * Converts sizes between dp, sp and px, and reads the default display's width and height in
 * pixels. Every method except getRawSize and setBackgroundAlpha takes its metrics from the static
 * LCAppcation.appInstance, so that instance must be set before those methods run. dip2px, px2dip,
 * sp2px and px2sp round to the nearest value by adding 0.5 before the int cast. getRawDpSize,
 * getRawSpSize and getRawSize truncate the TypedValue result, so the two dp routes can differ by
 * one pixel. setBackgroundAlpha changes the opacity of the window of the Activity passed in.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.WindowManager;

import com.evmevel.almanac.LCAppcation;

/**
 * Description : 屏幕尺寸
 */
public class DisplayUtil {
    private static int windowWidth;
    private static int windowHeight;

    /**
     * 根据手机的分辨率从 dp(像素) 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        final float scale = LCAppcation.appInstance.getResources().getDisplayMetrics().density;
        // Adding 0.5f before the cast rounds positive values to the nearest pixel: 10dp at density
        // 2.75 is 27.5, plus 0.5 is 28.0, which gives 28. For negative input the cast truncates
        // toward zero, so -27.5 becomes -27.
        return (int) (dpValue * scale + 0.5f);
    }

    public static final int getPopWindowWidth() {
        // Three quarters of the current display width, truncated; a width of 1080 px gives 810.
        return (int) (DisplayUtil.getWindowWidth() * 0.75);
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int getRawDpSize(float size) {
        // The applyDimension result is truncated rather than rounded, so 10dp at density 2.75
        // gives 27 here, while dip2px gives 28.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, LCAppcation.appInstance.getResources().getDisplayMetrics());
    }

    /**
     * General form: it accepts any TypedValue unit and uses the caller's Context instead of the
     * application instance, and it also truncates.
     */
    public static int getRawSize(final Context context, final int unit, final float size) {
        final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return (int) TypedValue.applyDimension(unit, size, metrics);
    }

    /**
     * 根据手机的分辨率从 sp(像素) 的单位 转成为 px(像素)
     */
    public static int getRawSpSize(float size) {
        // Scales by the sp factor, which includes the user's font-size setting, and truncates the
        // result.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, LCAppcation.appInstance.getResources().getDisplayMetrics());
    }

    public static int getWindowHeight() {

        // Nothing is cached: each call fills a fresh DisplayMetrics from the default display, so
        // the value reflects the display at the moment of the call.
        WindowManager mWm = (WindowManager) (LCAppcation.appInstance.getSystemService(Context.WINDOW_SERVICE));
        int h = 0;// 窗口高度
        DisplayMetrics dm = new DisplayMetrics();
        mWm.getDefaultDisplay().getMetrics(dm);
        h = dm.heightPixels;
        return h;
    }

    public static int getWindowWidth() {

        // Same query as getWindowHeight, but it returns the width.
        WindowManager mWm = (WindowManager) (LCAppcation.appInstance.getSystemService(Context.WINDOW_SERVICE));
        int w = 0;// 窗口宽度
        DisplayMetrics dm = new DisplayMetrics();
        mWm.getDefaultDisplay().getMetrics(dm);
        w = dm.widthPixels;
        return w;
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(float pxValue) {
        final float scale = LCAppcation.appInstance.getResources().getDisplayMetrics().density;
        // Inverse of dip2px with the same rounding: 28 px at density 2.75 is about 10.18, plus 0.5
        // is 10.68, which gives 10.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    public static int px2sp(float pxValue) {
        final float fontScale = LCAppcation.appInstance.getResources().getDisplayMetrics().scaledDensity;
        // Uses scaledDensity instead of density, so the result follows the user's font scale.
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static void setBackgroundAlpha(Context context, float bgAlpha) {
        // The context must be an Activity, or the cast throws ClassCastException; the alpha ranges
        // from 0 (transparent) to 1 (opaque).
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = bgAlpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    /**
     * 根据手机的分辨率从 sp(像素) 的单位 转成为 px(像素)
     */
    public static int sp2px(float spValue) {
        final float fontScale = LCAppcation.appInstance.getResources().getDisplayMetrics().scaledDensity;
        // sp to px with half-up rounding: 14sp at scaledDensity 3 is 42, plus 0.5 is 42.5, which
        // gives 42.
        return (int) (spValue * fontScale + 0.5f);
    }
}
