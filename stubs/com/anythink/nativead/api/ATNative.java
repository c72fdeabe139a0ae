// Stand-in for the AnyThink ad SDK's ATNative: a native ad placement. This stand-in has no ads: a
// request ends in the listener's onNativeAdLoadFail on the main looper and getNativeAd() is null.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.anythink.core.api.AdError;

import java.util.Map;

public class ATNative {

    private final String placementId;
    private ATNativeNetworkListener listener;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** No ad is ever filled: the listener set at the time is told onNativeAdLoadFail on the main looper. */
    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onNativeAdLoadFail(AdError.noFill(placementId));
            }
        });
    }

    /** The loaded ad, taken from the cache; this stand-in has none. */
    public NativeAd getNativeAd() {
        return null;
    }
}
