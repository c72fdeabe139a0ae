/*
 * Receives either connectivity or battery broadcasts and reports them to target, depending on
 * kind; it only reads the intent, apart from writing the battery level into StatusResult.status.
 */
package com.calbevik.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.util.Log;

import app.util.net.StatusResult;

/**
 * One receiver for two broadcasts: kind 0 expects a BaseActivity target and connectivity intents,
 * any other kind expects a StatusResult target and battery intents.
 */
public final class SystemStateReceiver extends BroadcastReceiver {

    /* 表示类型 */
    public final int kind;

    /**
     * Cast only when a broadcast arrives, so a target of the wrong type shows up only then.
     */
    public final Object target;

    public SystemStateReceiver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }



    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0:
                String action = intent.getAction();
                // Other actions are ignored, and a change that leaves the device disconnected is
                // not logged.
                if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
                    if (((BaseActivity) target).isNetworkConnected(context)) {
                        Log.e("网络", "网络连接");
                    }

                }
                break;
            default:
                // Any Throwable, such as a ClassCastException for a target that is not a
                // StatusResult, is swallowed and leaves status unchanged.
                try {
                    if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
                        int level = intent.getIntExtra("level", 0);
                        int scale = intent.getIntExtra("scale", 100);
                        // Float division avoids integer truncation before scaling, and the cast
                        // truncates toward zero: level 37 of scale 50 gives 74, while missing
                        // extras give 0 of 100, which is 0.
                        int percent = (int) ((level * 100.0f) / scale);
                        ((StatusResult) target).status = percent;
                    }
                } catch (Throwable e) {
                }
        }
    }

}
