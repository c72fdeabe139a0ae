// Stand-in for the AnyThink ad SDK's ATNativeNetworkListener: the outcome of a native ad load.
package com.anythink.nativead.api;

import com.anythink.core.api.AdError;

public interface ATNativeNetworkListener {

    void onNativeAdLoaded();

    void onNativeAdLoadFail(AdError adError);
}
