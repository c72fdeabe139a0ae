package app.ads;

import android.content.Context;

/**
 * dp to pixel conversion for the native ad layout.
 */
public final class DensityUtil {

    /** Rounds to the nearest pixel, e.g. 5dp at density 2.75 gives 14. */
    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
