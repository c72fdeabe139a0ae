package com.evmevel.almanac;

import android.content.Intent;
import android.os.Looper;

import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashAdShow1ActivityTest {

    private static Intent splash(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type).putExtra("placementId", "splash-placement");
    }

    private static void assertLeftOnceFor(android.app.Activity activity, Class<?> next) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(next.getName(), started.getComponent().getClassName());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstSplashShowsOaidTailAndLeavesAfterNoFill() {
        LCAppcation.cachedValue = "0123456789abcdefghij";
        // Started without running the main looper, so the ad's answer is still to come.
        ActivityController<SplashAdShow1Activity> controller = Robolectric
                .buildActivity(SplashAdShow1Activity.class, splash(SplashAdShow1Activity.class)).create().start().resume();
        SplashAdShow1Activity activity = controller.get();
        assertEquals("abcdefghij", activity.time.getText().toString());
        activity.onBackPressed();
        assertFalse(activity.isFinishing());

        // The no-fill answer comes while paused: the leave waits for the next resume.
        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        controller.resume();
        assertLeftOnceFor(activity, MainActivity.class);
        activity.onNoAdError(AdError.noFill("splash-placement"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A ready fallback ad leads to the second splash screen, which goes on to MainActivity.
        activity = Robolectric.buildActivity(SplashAdShow1Activity.class, splash(SplashAdShow1Activity.class))
                .create().start().resume().get();
        activity.fallbackSplashAd = new ATSplashAd(activity, "fallback", null, 5000) {
            @Override
            public boolean isAdReady() {
                return true;
            }
        };
        shadowOf(Looper.getMainLooper()).idle();
        Intent second = shadowOf(activity).peekNextStartedActivity();
        assertLeftOnceFor(activity, SplashAdShow2Activity.class);
        SplashAdShow2Activity show2 = Robolectric.buildActivity(SplashAdShow2Activity.class, second)
                .create().start().resume().get();
        show2.onBackPressed();
        assertFalse(show2.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertLeftOnceFor(show2, MainActivity.class);
    }
}
