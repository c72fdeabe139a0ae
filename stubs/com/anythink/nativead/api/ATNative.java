// Stand-in for the AnyThink ad SDK's ATNative: a native ad placement. There is no ad network
// behind it: a request loads a plain placeholder ad (onNativeAdLoaded on the main looper), which
// getNativeAd() hands out once. Rendering puts the app's self-render view, holding the
// placeholder, into the ATNativeView and tells onAdImpressed.
package com.anythink.nativead.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.PlaceholderAdInfo;
import com.anythink.core.api.PlaceholderAdView;

import java.util.Map;

public class ATNative {

    private final String placementId;
    private ATNativeNetworkListener listener;
    private boolean loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
    }

    public void setAdListener(ATNativeNetworkListener listener) {
        this.listener = listener;
    }

    /** Loads the placeholder; the listener set at the time is told on the main looper. */
    public void makeAdRequest() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) {
                listener.onNativeAdLoaded();
            }
        });
    }

    /** The loaded ad, taken from the cache, or null when none is left. */
    public NativeAd getNativeAd() {
        if (!loaded) {
            return null;
        }
        loaded = false;
        return new NativeAd() {
            private ATNativeEventListener eventListener;
            private View placeholder;

            @Override
            public void setNativeEventListener(ATNativeEventListener listener) {
                eventListener = listener;
            }

            @Override
            public void renderAdContainer(ATNativeView view, View selfRenderView) {
                // without a self-render layout the placeholder goes straight into the ad view
                ViewGroup target = view;
                if (selfRenderView instanceof ViewGroup) {
                    if (selfRenderView.getParent() != view) {
                        if (selfRenderView.getParent() != null) {
                            ((ViewGroup) selfRenderView.getParent()).removeView(selfRenderView);
                        }
                        view.addView(selfRenderView);
                    }
                    target = (ViewGroup) selfRenderView;
                }
                placeholder = new PlaceholderAdView(view.getContext(), 0, 56);
                target.addView(placeholder);
                ATAdInfo info = new PlaceholderAdInfo(placementId);
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (placeholder != null && eventListener != null) {
                        eventListener.onAdImpressed(view, info);
                    }
                });
            }

            @Override
            public void destroy() {
                if (placeholder != null && placeholder.getParent() != null) {
                    ((ViewGroup) placeholder.getParent()).removeView(placeholder);
                }
                placeholder = null;
            }
        };
    }
}
