// Stand-in for the AnyThink ad SDK's ATSplashAd: a splash ad placement. This stand-in has no ads:
// a load ends in the listener's onNoAdError on the main looper, isAdReady() is false and show
// does nothing.
package com.anythink.splashad.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ATSplashAd {

    private final String placementId;
    private ATSplashExListener listener;

    public ATSplashAd(Context context, String placementId, ATSplashExListener listener, int fetchAdTimeout) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public static void entryAdScenario(String placementId, String scenarioId) {
        // Scenario statistics are kept by the ad network; this stand-in has none.
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATSplashExListener listener) {
        this.listener = listener;
    }

    /** listener: the download listener of app-install ads; this stand-in has no such ads. */
    public void setAdDownloadListener(Object listener) {
    }

    /** listener: told of each extra ad of a multi-ad load; this stand-in loads none. */
    public void setAdMultipleLoadedListener(Object listener) {
    }

    public void setAdSourceStatusListener(ATAdSourceStatusListener listener) {
    }

    public void setAdRevenueListener(ATAdRevenueListener listener) {
    }

    public void setNativeAdCustomRender(ATNativeAdCustomRender render) {
    }

    /** No ad is ever filled: the listener set at the time is told onNoAdError on the main looper. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNoAdError(AdError.noFill(placementId));
            }
        });
    }

    public boolean isAdReady() {
        return false;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(false);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        return new ArrayList<>();
    }

    /** Shows nothing: no ad is ever ready. */
    public void show(Activity activity, ViewGroup container) {
    }

    /** skipInfo: a custom skip control (callers pass null). Shows nothing: no ad is ever ready. */
    public void show(Activity activity, ViewGroup container, Object skipInfo, ATShowConfig showConfig) {
    }
}
