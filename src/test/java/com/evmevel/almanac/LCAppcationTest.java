/*
 * Checks LCAppcation's ad gating against the JSON held in configJson. isAdEnabled needs all of
 * these: a config that parses, adOpen at 1, the slot's own key at 1, no submitted complaint while
 * the complaint switch is on, and no deviceMode preference mark. getSplashAdMode counts the splash
 * slots switched on. Both tests change the shared currentApp instance in place, so each step sets
 * configJson before it asserts.
 */
package com.evmevel.almanac;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import prefs.PreferenceUtil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LCAppcationTest {

    private static final AdConfigKey SLOT = AdConfigKey.AD_NATIVE_TAB1;

    @Test
    public void isAdEnabledNeedsEveryGate() {
        LCAppcation app = LCAppcation.currentApp;
        app.configJson = "";
        assertFalse(app.isAdEnabled(SLOT));
        app.configJson = "not json";
        assertFalse(app.isAdEnabled(SLOT));

        app.configJson = "{\"adOpen\":1,\"ad_native_tab1\":1}";
        assertTrue(app.isAdEnabled(SLOT));
        // AD_NATIVE_TAB2 has no key in this config, so a missing slot key counts as off.
        assertFalse(app.isAdEnabled(AdConfigKey.AD_NATIVE_TAB2));
        app.configJson = "{\"adOpen\":1,\"ad_native_tab1\":0}";
        assertFalse(app.isAdEnabled(SLOT));
        app.configJson = "{\"adOpen\":0,\"ad_native_tab1\":1}";
        assertFalse(app.isAdEnabled(SLOT));

        // The complaint switch turns ads off only once an ad complaint has been submitted.
        app.configJson = "{\"adOpen\":1,\"ad_complaint_switch\":1,\"ad_native_tab1\":1}";
        assertTrue(app.isAdEnabled(SLOT));
        app.adComplaintSubmitted = true;
        assertFalse(app.isAdEnabled(SLOT));
        app.configJson = "{\"adOpen\":1,\"ad_complaint_switch\":0,\"ad_native_tab1\":1}";
        assertTrue(app.isAdEnabled(SLOT));

        // Even though the last config enables the slot, the deviceMode mark alone turns it off.
        PreferenceUtil.markKey("deviceMode");
        assertFalse(app.isAdEnabled(SLOT));
    }

    @Test
    public void splashAdModeCountsTheSplashSlotsOn() {
        LCAppcation app = LCAppcation.currentApp;
        app.configJson = "{\"adOpen\":1,\"ad_splash_first\":0,\"ad_splash_second\":0}";
        // The count works like this: both slots off gives 0, one on gives 1, and both on gives 2.
        assertEquals(0, app.getSplashAdMode());
        app.configJson = "{\"adOpen\":1,\"ad_splash_first\":0,\"ad_splash_second\":1}";
        assertEquals(1, app.getSplashAdMode());
        app.configJson = "{\"adOpen\":1,\"ad_splash_first\":1,\"ad_splash_second\":1}";
        assertEquals(2, app.getSplashAdMode());
    }
}
