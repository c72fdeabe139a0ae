/*
 * Follows the two splash screens in turn. SplashAdShow1Activity shows the trailing part of the
 * oaid and ignores back. It holds a loaded ad until it is resumed, and after the ad's countdown it
 * starts SplashAdShow2Activity exactly once. The second screen likewise shows its ad and then
 * starts MainActivity. Each screen reports its shown ad, so two reports arrive in all.
 */
package com.evmevel.almanac;

import android.content.Intent;
import android.os.Looper;

import com.anythink.core.api.AdError;
import com.evmevel.zbpxxbzhizuo.adtakubase.helper.BaseAdUtilTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashAdShow1ActivityTest {

    /**
     * Both splash screens read their placement from the placementId extra.
     */
    private static Intent splash(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("placementId", "splash-placement");
    }

    /**
     * getNextStartedActivity consumes each queued intent, so a second call finding none proves
     * exactly one start; the screen must also be finishing.
     */
    private static void assertLeftOnceFor(android.app.Activity activity, Class<?> next) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void splashScreensShowTheirAdsReportThemAndLeaveForMain() throws Exception {
        BaseAdUtilTest.freshAdReports();
        LCAppcation.oaid = "0123456789abcdefghij";
        LCAppcation.currentApp.configJson = "{\"adOpen\":1,\"ad_complaint_switch\":0}";
        ActivityController<SplashAdShow1Activity> controller = Robolectric
                .buildActivity(SplashAdShow1Activity.class, splash(SplashAdShow1Activity.class)).create().start().resume();
        SplashAdShow1Activity activity = controller.get();
        assertEquals("abcdefghij", activity.oaidText.getText().toString());
        // Back is swallowed while the splash screen waits for its ad.
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // The ad loads while paused: it is shown on the next resume.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.adContainer.getChildCount());
        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, activity.adContainer.getChildCount());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Dismissed after its countdown; the fallback ad is ready, so the second splash screen follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Peeking leaves the intent queued for assertLeftOnceFor, and this copy launches the
        // second screen.
        Intent second = shadowOf(activity).peekNextStartedActivity();
        assertLeftOnceFor(activity, SplashAdShow2Activity.class);
        // An error that arrives after the screen has left must not start another activity.
        activity.onNoAdError(AdError.noFill("splash-placement"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        SplashAdShow2Activity show2 = Robolectric.buildActivity(SplashAdShow2Activity.class, second).setup().get();
        // Back on the second screen neither finishes it nor stops its ad from showing.
        show2.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, show2.adContainer.getChildCount());
        assertFalse(show2.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertLeftOnceFor(show2, MainActivity.class);
        BaseAdUtilTest.waitForReports(2);
    }
}
