/*
 * Enumerates the ad configuration entries: each constant carries a fixed string key, and most of
 * the keys are snake_case versions of the constant name.
 */
package com.evmevel.almanac;

public enum AdConfigKey {
    /**
     * This key is camel case, unlike every other key here, so any lookup by key must use "adOpen"
     * exactly.
     */
    AD_OPEN("adOpen"),              // 广告开关
    AD_COMPLAINT_SWITCH("ad_complaint_switch"),  // 反馈广告开关
    AD_SPLASH_FIRST("ad_splash_first"),           // 开屏广告1
    AD_SPLASH_SECOND("ad_splash_second"),         // 开屏广告2
    AD_INTERSTITIAL_TAB1("ad_interstitial_tab1"),    // 底部导航1插屏广告
    AD_INTERSTITIAL_TAB2("ad_interstitial_tab2"),    // 底部导航2插屏广告
    AD_INTERSTITIAL_TAB3("ad_interstitial_tab3"),    // 底部导航3插屏广告
    AD_INTERSTITIAL_TAB4("ad_interstitial_tab4"),    // 底部导航4插屏广告
    AD_INTERSTITIAL_TAB5("ad_interstitial_tab5"),    // 底部导航5插屏广告
    AD_INTERSTITIAL_SCHEDULING("ad_interstitial_scheduling"),
    AD_INTERSTITIAL_ADD("ad_interstitial_add"),      // 添加按钮插屏广告
    AD_INTERSTITIAL_DHSS("ad_interstitial_dhss"),
    AD_INTERSTITIAL_SCJL("ad_interstitial_scjl"),
    AD_INTERSTITIAL_TJSCJL("ad_interstitial_tjscjl"),
    AD_INTERSTITIAL_POISS("ad_interstitial_poiss"),
    AD_INTERSTITIAL_POISSXQ("ad_interstitial_poissxq"),
    AD_NATIVE_TAB1("ad_native_tab1"),              // 底部导航1原生广告
    AD_NATIVE_TAB2("ad_native_tab2"),              // 底部导航2原生广告
    AD_NATIVE_TAB3("ad_native_tab3"),              // 底部导航3原生广告
    AD_NATIVE_TAB4("ad_native_tab4"),              // 底部导航4原生广告
    AD_NATIVE_TAB5("ad_native_tab5");              // 底部导航5原生广告

    /**
     * The raw key for the constant. It is fixed in the constructor and can differ from name(),
     * e.g. AD_OPEN.key is "adOpen" while AD_OPEN.name() is "AD_OPEN".
     */
    public final String key;

    AdConfigKey(String key) {
        this.key = key;
    }

}
