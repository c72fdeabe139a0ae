// Stand-in for ByteDance's LivePluginHelper: keeps the listeners of the live plugin's start-up;
// LiveInitCallback.INSTANCE passes the outcome on to them.
package com.bytedance.android.openliveplugin;

import com.bytedance.android.live.base.api.ILiveInitCallback;

import java.util.ArrayList;
import java.util.List;

public class LivePluginHelper {

    private static final List<ILiveInitCallback> initListeners = new ArrayList<>();

    /** Whether the host asked to stop app logging in the background; the host sets nothing here. */
    private static boolean stopAppLogOnEnterBackground;

    public static void addInitListener(ILiveInitCallback callback) {
        if (callback != null) {
            synchronized (initListeners) {
                initListeners.add(callback);
            }
        }
    }

    public static boolean getStopAppLogOnEnterBackground() {
        return stopAppLogOnEnterBackground;
    }

    private static List<ILiveInitCallback> listeners() {
        synchronized (initListeners) {
            return new ArrayList<>(initListeners);
        }
    }

    public static class LiveInitCallback implements ILiveInitCallback {

        public static final LiveInitCallback INSTANCE = new LiveInitCallback();

        @Override
        public void onLiveInitFinish() {
            for (ILiveInitCallback callback : listeners()) {
                callback.onLiveInitFinish();
            }
        }

        @Override
        public void onLiveInitFailed(String msg) {
            for (ILiveInitCallback callback : listeners()) {
                callback.onLiveInitFailed(msg);
            }
        }
    }
}
