// Stand-in for ByteDance's ILiveInitCallback: told whether the live plugin started.
package com.bytedance.android.live.base.api;

public interface ILiveInitCallback {

    void onLiveInitFinish();

    void onLiveInitFailed(String msg);
}
