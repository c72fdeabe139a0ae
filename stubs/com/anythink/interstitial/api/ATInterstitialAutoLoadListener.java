// Stand-in for the AnyThink ad SDK's ATInterstitialAutoLoadListener: the outcome of each
// automatic interstitial load.
package com.anythink.interstitial.api;

import com.anythink.core.api.AdError;

public interface ATInterstitialAutoLoadListener {

    void onInterstitialAutoLoaded(String placementId);

    void onInterstitialAutoLoadFail(String placementId, AdError adError);
}
