/*
 * Absorbs a PublicData response without acting on it: onError and onResponse both have empty
 * bodies, so neither success nor failure changes any state.
 */
package com.evmevel.almanac;

import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.GenericsCallback;
import com.calbevik.common.net.NetListener;

import okhttp3.Call;

class EmptyPublicDataCallback extends GenericsCallback<PublicData> {
    public EmptyPublicDataCallback(NetListener netListener) {
        super(netListener);
    }

    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(PublicData response, int id) {

    }
}
