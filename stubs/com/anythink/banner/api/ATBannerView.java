// Stand-in for the AnyThink ad SDK's ATBannerView: a banner ad view. This stand-in has no ads: a
// load ends in the listener's onBannerFailed on the main looper and the view stays empty.
package com.anythink.banner.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import java.util.Map;

public class ATBannerView extends FrameLayout {

    private String placementId;
    private ATBannerExListener listener;
    private boolean destroyed;

    public ATBannerView(Context context) {
        super(context);
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        // Scenario statistics are kept by the ad network; this stand-in has none.
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerAdListener(ATBannerExListener listener) {
        this.listener = listener;
    }

    public void setShowConfig(ATShowConfig showConfig) {
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {
    }

    /** No ad is ever filled: the listener is told onBannerFailed on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onBannerFailed(AdError.noFill(placementId));
            }
        });
    }

    public void destroy() {
        destroyed = true;
        listener = null;
        removeAllViews();
    }
}
