// Stand-in for the AnyThink ad SDK's ATSplashAd: a splash ad placement. There is no ad network
// behind it: a load makes a plain placeholder ad ready at once and tells onAdLoaded(false) on the
// main looper; show puts the placeholder in the container, tells onAdShow, and dismisses it
// (onAdDismiss, with no splash-eye ad) a few seconds later, as a splash countdown would.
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
import com.anythink.core.api.PlaceholderAdInfo;
import com.anythink.core.api.PlaceholderAdView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ATSplashAd {

    /** How long a shown placeholder stays before it is dismissed. */
    private static final long SHOW_MILLIS = 3000;
    /** The dismiss type told for a placeholder: its countdown ran out. */
    private static final int DISMISS_TYPE_TIME_OVER = 2;

    private final String placementId;
    private ATSplashExListener listener;
    private boolean ready;

    /**
     * fetchAdTimeout is ignored here, so a load never times out: onAdLoadTimeout and
     * onAdLoaded(true) never come. The SDK sends them when a load is slower than the timeout.
     */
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

    /** The placeholder is ready at once; the listener set at the time is told on the main looper. */
    public void loadAd() {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoaded(false);
            }
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public ATAdStatusInfo checkAdStatus() {
        return new ATAdStatusInfo(ready);
    }

    public List<ATAdInfo> checkValidAdCaches() {
        List<ATAdInfo> caches = new ArrayList<>();
        if (ready) {
            caches.add(new PlaceholderAdInfo(placementId));
        }
        return caches;
    }

    public void show(Activity activity, ViewGroup container) {
        show(activity, container, null, null);
    }

    /**
     * skipInfo: a custom skip control (callers pass null). A ready ad is used up: the placeholder
     * fills the container, then onAdShow and, SHOW_MILLIS later, onAdDismiss go to the listener
     * set at the time.
     */
    public void show(Activity activity, ViewGroup container, Object skipInfo, ATShowConfig showConfig) {
        if (!ready) {
            return;
        }
        ready = false;
        container.addView(new PlaceholderAdView(activity, 0, 0), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ATAdInfo info = new PlaceholderAdInfo(placementId);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) {
                listener.onAdShow(info);
            }
        });
        handler.postDelayed(() -> {
            if (listener != null) {
                listener.onAdDismiss(info, new ATSplashAdExtraInfo() {
                    @Override
                    public int getDismissType() {
                        return DISMISS_TYPE_TIME_OVER;
                    }

                    @Override
                    public IATSplashEyeAd getAtSplashEyeAd() {
                        return null;
                    }
                });
            }
        }, SHOW_MILLIS);
    }
}
