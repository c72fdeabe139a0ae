package app.ads;

import android.content.Context;

import com.evmevel.zbpxxbzhizuo.adtakubase.util.DisplayUtil;

/**
 * dp to pixel conversion for the native ad layout.
 */
public final class DensityUtil {

    /** Rounds to the nearest pixel at the app's density, e.g. 5dp at density 2.75 gives 14. */
    public static int dp2px(Context context, float dpValue) {
        return DisplayUtil.dip2px(dpValue);
    }
}
