// Stand-in for ByteDance's LiveReflectFacade: starts the live plugin. No live plugin is present
// here, so the start fails and the callback is told so.
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

public class LiveReflectFacade {

    public static void initLiveInPlugin(Application context, String appId, ILiveHostContextParam.Builder builder,
                                        boolean runInLiveProcess, ILiveInitCallback callback) {
        if (callback != null) {
            callback.onLiveInitFailed("live plugin not available");
        }
    }
}
