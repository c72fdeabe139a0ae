/*
 * Defers the live plugin's start-up as a Runnable that holds all its arguments. When run, it
 * registers the caller's callback with LivePluginHelper, adds a host extra when the helper says to
 * stop app logging in the background, then hands everything to LiveReflectFacade.
 */
package com.bytedance.android.openliveplugin;

import android.app.Application;

import com.bytedance.android.live.base.api.ILiveHostContextParam;
import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.HashMap;

class InitRunnable implements Runnable {

    final ILiveInitCallback liveInitCallback;
    final ILiveHostContextParam.Builder builder;
    final Application context;
    final String appId;
    final boolean runInLiveProcess;

    public InitRunnable(final ILiveInitCallback liveInitCallback, final ILiveHostContextParam.Builder builder,
                        final Application context, final String appId, final boolean runInLiveProcess) {
        this.liveInitCallback = liveInitCallback;
        this.builder = builder;
        this.context = context;
        this.appId = appId;
        this.runInLiveProcess = runInLiveProcess;
    }

    @Override
    public void run() {
        // The caller's callback is only registered here; the facade itself receives the helper's
        // shared INSTANCE callback.
        LivePluginHelper.addInitListener(liveInitCallback);
        if (LivePluginHelper.getStopAppLogOnEnterBackground()) {
            HashMap extra = new HashMap();
            // The flag is sent as the string "1", and only when the helper's setting is true.
            extra.put("stop_applog_on_background", "1");
            builder.addHostInitExtra(extra);
        }
        LiveReflectFacade.initLiveInPlugin(context, appId, builder, runInLiveProcess,
                LivePluginHelper.LiveInitCallback.INSTANCE);
    }
}
