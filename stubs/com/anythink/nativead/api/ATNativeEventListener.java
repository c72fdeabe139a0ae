// Stand-in for the AnyThink ad SDK's ATNativeEventListener: the events of a shown native ad.
package com.anythink.nativead.api;

import com.anythink.core.api.ATAdInfo;

public interface ATNativeEventListener {

    void onAdImpressed(ATNativeView view, ATAdInfo entity);

    void onAdClicked(ATNativeView view, ATAdInfo entity);
}
