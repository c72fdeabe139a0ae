// Stand-in for the AnyThink ad SDK's ATNativeAdCustomRender: builds the view of a native ad that
// a splash or banner placement is filled with.
package com.anythink.core.api;

import android.view.View;

public interface ATNativeAdCustomRender {

    View getMediationViewFromNativeAd(ATNativeAdInfo atNativeAdInfo, ATAdInfo atAdInfo);
}
