// Stand-in for the AnyThink ad SDK's ATSDK: SDK initialisation. This stand-in has no ad network
// behind it; init only keeps the app's id and key.
package com.anythink.core.api;

import android.content.Context;

public class ATSDK {

    private static Context appContext;
    private static String appId;
    private static String appKey;

    public static void init(Context context, String appId, String appKey) {
        ATSDK.appContext = context.getApplicationContext();
        ATSDK.appId = appId;
        ATSDK.appKey = appKey;
    }
}
