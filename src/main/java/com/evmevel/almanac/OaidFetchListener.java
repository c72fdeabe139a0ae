/*
 * Receives the OAID from the Umeng SDK callback, stores it in a static field on LCAppcation, then
 * starts three requests, each with its own callback. The channel-config reply is handed to the
 * owning StartActivity so it can set up its ads. The version-check reply refills the static switch
 * table and fields in SchedulingBase. The device-report request only logs when a body comes back.
 * The three requests are started in sequence, but nothing in this code orders their callbacks
 * relative to each other.
 */
package com.evmevel.almanac;

import app.schedule.callback.SchedulingCallbacks;
import com.calbevik.common.net.ApiUrls;
import com.umeng.commonsdk.listener.OnGetOaidListener;
import http.DeviceVersionCheck;
import json.JsonUtil;
import parser.ResponseParser;

import java.util.HashMap;
import java.util.Map;

/**
 * Stores the OAID delivered by the Umeng SDK and sends the startup requests that need it.
 */
public final class OaidFetchListener implements OnGetOaidListener {
    /**
     * Start screen whose channelConfig field and initAd() the channel-config callback uses.
     */
    public final StartActivity activity;

    public OaidFetchListener(StartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onGetOaid(String oaid) {
        // Stored before the version and device requests below, which read it back from
        // LCAppcation.oaid.
        LCAppcation.oaid = oaid;
        HashMap<String, String> channelParams = new HashMap<>();
        channelParams.put("channel", LCAppcation.channel);
        channelParams.put("weishiAppId", "10298");
        DeviceVersionCheck.paramsRequest(ApiUrls.channelConfigUrl, channelParams)
                .build().execute(new SchedulingCallbacks(new ResponseParser()) {
            @Override
            public void onFinish(ResultDesc resultDesc) {
                // A null result is skipped before isSuccess() is called.
                if (resultDesc != null && resultDesc.isSuccess()) {
                    if (resultDesc.body != null) {
                        // initAd runs only after channelConfig is set, so it sees the fresh channel
                        // config.
                        activity.channelConfig = resultDesc.getBody();
                        activity.initAd();
                    }
                }
            }
        });

        HashMap<String, String> versionParams = new HashMap<>();
        versionParams.put("channel", LCAppcation.channel);
        versionParams.put("weishiAppId", "10298");
        versionParams.put("oaid", LCAppcation.oaid);
        versionParams.put("appName", LCAppcation.appName);
        versionParams.put("lastVersion", "1.0.0");
        DeviceVersionCheck.paramsRequest(ApiUrls.versionCheckUrl, versionParams)
                .build().execute(new SchedulingCallbacks(new ResponseParser()) {
            @Override
            public void onFinish(ResultDesc resultDesc) {
                // Cleared before the null checks, so a null result or body leaves switchValues
                // empty instead of holding an earlier response.
                SchedulingBase.switchValues.clear();
                if (resultDesc == null || resultDesc.getBody() == null) {
                    return;
                }

                // All three static fields are overwritten from the same body, so a null data list
                // still updates BuglyId and BackUrl before the early return below.
                SchedulingBase.mAdSwitch = resultDesc.getBody().data;
                SchedulingBase.BuglyId = resultDesc.getBody().bl;
                SchedulingBase.BackUrl = resultDesc.getBody().bac;

                if (SchedulingBase.mAdSwitch == null) {
                    return;
                }

                // Each switch element is copied under its key.
                for (AdSwitch element : SchedulingBase.mAdSwitch) {
                    SchedulingBase.switchValues.put(element.key, element.value);
                }
            }
        });


        Map<String, String> deviceReportParams = new HashMap<>();
        deviceReportParams.put("platform", LCAppcation.channel);
        deviceReportParams.put("oaid", LCAppcation.oaid);
        deviceReportParams.put("weishiAppId", "10298");
        deviceReportParams.put("version", "1.0.0");
        // This request sends the map serialized by JsonUtil as the request content, not as
        // parameters like the two requests above.
        DeviceVersionCheck.contentRequest(ApiUrls.deviceReportUrl)
                .content(JsonUtil.toJson(deviceReportParams))
                .build().execute(new SchedulingCallbacks(new ResponseParser()) {
            @Override
            public void onFinish(ResultDesc desc) {
                if (desc != null && desc.body != null) {
                    UtilDebug.d("devid上传成功");
                }
            }
        });
    }

}
