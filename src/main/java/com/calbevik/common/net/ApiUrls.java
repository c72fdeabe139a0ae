package com.calbevik.common.net;

/**
 * Addresses of the app's server. Every url is built from HOST, the one base-url setting; the
 * stand-in server under stubs/server listens on the port this setting names.
 */
public final class ApiUrls {
    /**
     * Each url below is HOST plus a path with no leading slash, so this trailing slash is
     * required. Changing HOST moves every endpoint, agreement pages included.
     */
    public static final String HOST = "http://127.0.0.1:18080/";

    // 渠道配置
    public static final String channelConfigUrl = HOST + "api/channel/config";
    // 版本检查与广告开关
    public static final String versionCheckUrl = HOST + "api/version/check";
    // 设备上报
    public static final String deviceReportUrl = HOST + "api/device/report";
    // 广告配置
    public static final String adConfigUrl = HOST + "api/ad/config";
    // 设备模式配置
    public static final String deviceModeConfigUrl = HOST + "api/device/mode/config";
    // 设备模式上报
    public static final String deviceModeUrl = HOST + "api/device/mode/report";
    // 广告展示上报
    public static final String baseUrl = HOST + "api/ad/report";
    // 意见反馈
    public static final String feedbackUrl = HOST + "api/feedback";
    // 协议页面，按 linkFlag 区分
    public static final String agreementUrl = HOST + "agreement";
}
