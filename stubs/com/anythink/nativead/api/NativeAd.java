// Stand-in for the AnyThink ad SDK's NativeAd: one loaded native ad (ATNative.getNativeAd()
// gives a placeholder).
package com.anythink.nativead.api;

import android.view.View;

public interface NativeAd {

    void setNativeEventListener(ATNativeEventListener listener);

    /** Draws the ad into view, with selfRenderView as the app's own layout for it. */
    void renderAdContainer(ATNativeView view, View selfRenderView);

    void destroy();
}
