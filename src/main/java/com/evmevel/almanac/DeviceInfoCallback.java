/*
 * Handles the device-mode config response and reports any blocked device states to the server. On
 * code 0 with data, it copies five server flags into LCAppcation statics. It then reads local
 * state: SIM absent, developer settings, ADB, and any VPN network. For each flag equal to 1 whose
 * local condition holds, it adds a numeric code to a list. A non-empty list is posted as JSON to
 * deviceModeUrl, and DeviceModeCallback handles that reply. Errors and nonzero codes do nothing.
 */
package com.evmevel.almanac;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import json.JsonUtil;

import com.calbevik.common.net.ApiUrls;
import com.calbevik.common.net.GenericsCallback;
import com.evmevel.zbpxxbzhizuo.bean.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import http.DeviceVersionCheck;

import okhttp3.Call;

import app.schedule.callback.SchedulingCallbacks;

class DeviceInfoCallback extends GenericsCallback<DeviceInfo> {
    public final StartActivity activity;

    public DeviceInfoCallback(StartActivity activity, SchedulingCallbacks netListener) {
        super(netListener);
        this.activity = activity;
    }

    /**
     * A failed request leaves the LCAppcation mode flags at their previous values and sends no
     * report.
     */
    @Override
    public void onError(Call call, Exception e, int id) {

    }

    @Override
    public void onResponse(DeviceInfo response, int id) {
        if (response.getCode() == 0) {
            DeviceInfo.Data data = response.getData();
            if (data != null) {
                //实体卡模式
                LCAppcation.haveSimMode = data.getHaveSimMode();
                //开发者模式
                LCAppcation.developerMode = data.getDeveloperMode();
                //USB调试模式
                LCAppcation.developerUsbMode = data.getDeveloperUsbMode();
                //VPN模式
                LCAppcation.vpnMode = data.getVpnMode();
                //长时间未同意隐私协议模式
                LCAppcation.agreementTimeoutMode = data.getAgreementTimeoutMode();

                // These codes go into blockType as strings, e.g. developer mode flagged and
                // enabled adds "4".
                int agreement = 7;//长时间未同意隐私协议模式
                int developerUsb = 5;//USB调试模式
                int developer = 4;//开发者模式
                int haveSim = 3;//实体卡模式
                int vpn = 6;//VPN模式

                Context context = this.activity;
                // 检查是否未插入 SIM 卡
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // Only SIM_STATE_ABSENT counts as no SIM, so states such as unknown or not ready
                // leave noSimCard false.
                boolean noSimCard = telephonyManager.getSimState() == TelephonyManager.SIM_STATE_ABSENT;

                // 检查开发者模式
                boolean isDeveloperModeEnabled = Settings.Global.getInt(context.getContentResolver(), Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;

                // 检查USB调试模式
                boolean isUsbDebuggingEnabled = Settings.Global.getInt(context.getContentResolver(), Settings.Global.ADB_ENABLED, 0) == 1;

                // 检查是否使用VPN
                boolean isVpnActive = false;
                ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                if (cm != null) {
                    // A VPN counts as active if any network reports VPN transport; the loop stops
                    // at the first match, and networks with null capabilities are skipped.
                    Network[] networks = cm.getAllNetworks();
                    for (Network network : networks) {
                        NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(network);
                        if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                            isVpnActive = true;
                            break;
                        }
                    }
                }

                List<String> list = new ArrayList<>();

                // Each check needs both the server flag to be exactly 1 and the local condition to
                // be true, so the list keeps the order 3, 4, 5, 6, 7.
                if (LCAppcation.haveSimMode == 1 && noSimCard) {
                    list.add(String.valueOf(haveSim));
                }

                if (LCAppcation.developerMode == 1 && isDeveloperModeEnabled) {
                    list.add(String.valueOf(developer));
                }

                if (LCAppcation.developerUsbMode == 1 && isUsbDebuggingEnabled) {
                    list.add(String.valueOf(developerUsb));
                }

                if (LCAppcation.vpnMode == 1 && isVpnActive) {
                    list.add(String.valueOf(vpn));
                }

                // Unlike the other codes, the agreement code has no local device check; it depends
                // only on launchState being 1.
                if (LCAppcation.agreementTimeoutMode == 1) {
                    if (LCAppcation.currentApp.launchState == 1) {
                        list.add(String.valueOf(agreement));
                    }
                }

                // An empty list sends no request at all.
                if (!list.isEmpty()) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("oaid", LCAppcation.oaid);
                    params.put("channel", LCAppcation.channel);
                    params.put("weishiAppId", "YOUR_WEISHI_APP_ID");
                    // Sent as a list of strings, e.g. developer mode and USB debugging both
                    // flagged and active gives ["4","5"].
                    params.put("blockType", list);

                    DeviceVersionCheck.postString(ApiUrls.deviceModeUrl)
                            .content(JsonUtil.toJson(params))
                            .build()
                            .execute(new DeviceModeCallback(new SchedulingCallbacks()));
                }
            }
        }
    }
}
