package revenue;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;

/**
 * Logs the revenue the ad SDK reports for each shown ad. kind tells the placements apart in the
 * log.
 */
public final class AdRevenueLogger implements ATAdRevenueListener {

    public final int kind;

    public AdRevenueLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAdRevenuePaid(ATAdInfo entity) {
        // One tag for all placements; what the line shows depends on entity's toString.
        Log.i("AdRevenueLogger", "onAdRevenuePaid[" + kind + "]: " + entity.toString());
    }
}
