/*
 * Handles the ad-config response started by StartActivity.initAd. When the response has code 0 and
 * non-null data, the data is serialized to JSON and stored in LCAppcation.currentApp.configJson.
 * Every outcome, including network errors and nonzero codes, then calls
 * StartActivity.loadSplashAd, so launch continues even when the config fetch fails.
 */
package com.evmevel.almanac;

import json.JsonUtil;

import com.calbevik.common.net.GenericsCallback;
import com.evmevel.zbpxxbzhizuo.bean.BaseAdBean;

import okhttp3.Call;

import app.schedule.callback.SchedulingCallbacks;

class BaseAdCallback extends GenericsCallback<BaseAdBean> {
    public final StartActivity activity;

    public BaseAdCallback(StartActivity activity, SchedulingCallbacks netListener) {
        super(netListener);
        this.activity = activity;
    }

    @Override
    public void onError(Call call, Exception e, int id) {
        StartActivity.loadSplashAd(this.activity);
    }

    @Override
    public void onResponse(BaseAdBean response, int id) {
        if (response.getCode() == 0) {
            Object data = response.getData();
            if (data != null) {
                // This is overwritten only on success with data; in every other case the earlier
                // configJson value stays as it was.
                LCAppcation.currentApp.configJson = JsonUtil.toJson(data);
            }
            StartActivity.loadSplashAd(this.activity);
        } else {
            StartActivity.loadSplashAd(this.activity);
        }
    }
}
