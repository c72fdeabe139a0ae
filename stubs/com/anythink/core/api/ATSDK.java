// Stand-in for the AnyThink ad SDK's ATSDK: SDK initialisation. This stand-in has no ad network
// behind it; init does nothing.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    public static void init(Context context, String appId, String appKey) {
    }
}
