/*
 * Handles the device-mode report response: only code 0 marks the "deviceMode" preference key
 * through PreferenceUtil.markKey; errors and other codes change nothing.
 */
package com.evmevel.almanac;

import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.NetListener;

import prefs.PreferenceUtil;

import okhttp3.Call;

class DeviceModeCallback extends GenericsCallback<PublicData> {
    public DeviceModeCallback(NetListener netListener) {
        super(netListener);
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(PublicData response, int id) {
        if (response.getCode() == 0) {
            PreferenceUtil.markKey("deviceMode");
        }
    }
}
