package com.evmevel.almanac;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import app.lifecycle.AppLifecycleCallbacks;
import prefs.PreferenceUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Application subclass that holds the remote ad config and shared app-wide settings in static
 * fields.
 */
public class LCAppcation extends Application {
    public static String oaid = "";

    public static int agreementTimeoutMode = 0;
    public static LCAppcation appInstance;
    public static LCAppcation currentApp = null;
    public static int vpnMode = 0;
    public static int developerUsbMode = 0;
    public Activity currentActivity;
    public static int adsUntilComplaintPrompt = 4;
    public static int haveSimMode;
    public static int developerMode;

    public String configJson;

    public int launchState = 0;
    public boolean adComplaintSubmitted = false;
    public static String channel = "Umeng";
    public static String appName;


    @Override
    public final void onCreate() {
        // initAppState calls super.onCreate, so it must run before anything else here; currentApp
        // is assigned only after the callbacks are registered.
        initAppState();
        currentApp=this;
    }

    // 调用父类 onCreate 并注册 Activity 生命周期回调
    public final void initAppState() {
        super.onCreate();
        appInstance = this;

        registerActivityLifecycleCallbacks(new AppLifecycleCallbacks(this, 0));
    }


    public final boolean isAdComplaintEnabled() {
        try {
            int status = new JSONObject(configJson).getInt("ad_complaint_switch");

            return status == 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true only when every gate passes, in this order: the deviceMode preference is false,
     * configJson is non-empty, the complaint switch is not combined with adComplaintSubmitted,
     * "adOpen" equals 1, and the slot's own key equals 1. A missing key or bad JSON yields false.
     */
    public final boolean isAdEnabled(AdConfigKey adPosId) {
        if ((boolean) PreferenceUtil.get(Boolean.FALSE, "deviceMode")) return false;
        // When complaints are switched on, ads stay off once an ad complaint has been submitted.
        if (TextUtils.isEmpty(configJson) || (isAdComplaintEnabled() && adComplaintSubmitted)) return false;
        try {
            int status = new JSONObject(configJson).getInt("adOpen");
            if (status != 1) return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }

        if (TextUtils.isEmpty(configJson)) return false;
        try {
            int status = new JSONObject(configJson).getInt(adPosId.key);

            return status == 1;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    // 返回已开启的开屏广告位数量：0、1 或 2
    public final int getSplashAdMode() {
        boolean firstEnabled = isAdEnabled(AdConfigKey.AD_SPLASH_FIRST);
        boolean secondEnabled = isAdEnabled(AdConfigKey.AD_SPLASH_SECOND);
        if (firstEnabled && secondEnabled) {
            // 同时支持
            return 2;
        } else if (firstEnabled || secondEnabled) {
            // 支持一个
            return 1;
        } else {
            // 都不支持
            return 0;
        }
    }

}
