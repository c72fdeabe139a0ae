// Stand-in for the AnyThink ad SDK's ATRewardVideoAd: a rewarded video placement. This stand-in
// has no ads: a load ends in the listener's onRewardedVideoAdFailed on the main looper,
// isAdReady() is false and show does nothing.
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.AdError;

public class ATRewardVideoAd {

    private final String placementId;
    private ATRewardVideoListener listener;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
    }

    /** No ad is ever filled: the listener set at the time is told onRewardedVideoAdFailed on the main looper. */
    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onRewardedVideoAdFailed(AdError.noFill(placementId));
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    /** Shows nothing: no ad is ever ready. */
    public void show(Activity activity) {
    }
}
