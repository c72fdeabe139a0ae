// Stand-in for the AnyThink ad SDK's ATInterstitialAutoAd: interstitials loaded automatically
// per placement. This stand-in has no ads: each added placement's load ends in the load
// listener's onInterstitialAutoLoadFail on the main looper, isAdReady is false and show does
// nothing.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;

import java.util.HashSet;
import java.util.Set;

public class ATInterstitialAutoAd {

    private static ATInterstitialAutoLoadListener loadListener;
    private static final Set<String> placementIds = new HashSet<>();

    public static void init(Context context, String[] placementIds, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (placementIds != null) {
            addPlacementId(placementIds);
        }
    }

    /** Each placement not yet added starts loading; the load ends without an ad. */
    public static void addPlacementId(String... ids) {
        for (String id : ids) {
            if (placementIds.add(id)) {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (placementIds.contains(id) && loadListener != null) {
                        loadListener.onInterstitialAutoLoadFail(id, AdError.noFill(id));
                    }
                });
            }
        }
    }

    public static void removePlacementId(String... ids) {
        for (String id : ids) {
            placementIds.remove(id);
        }
    }

    public static boolean isAdReady(String placementId) {
        return false;
    }

    /** Shows nothing: no ad is ever ready. */
    public static void show(Activity activity, String placementId, ATShowConfig showConfig,
                            ATInterstitialAutoEventListener listener, ATAdRevenueListener revenueListener) {
    }
}
