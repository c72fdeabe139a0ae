/*
 * onCreate builds a bare container and creates the splash ad with a 5000 ms timeout. It shows the
 * ad at once if ready, otherwise it initialises and requests it, and onAdLoaded then shows it.
 * Every way out (not ready after load, timeout, no ad, dismissal) goes through jumpToMainActivity.
 * That method works with onResume and onPause through the shared resumed and jumpDone flags.
 */
package com.evmevel.almanac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.evmevel.zbpxxbzhizuo.adtakubase.helper.BaseAdUtil;

import revenue.AdRevenueLogger;

import startup.AppInitializer;

/**
 * The second splash screen: shows the fallback splash ad SplashAdShow1Activity loaded (intent
 * extra placementId), then goes to MainActivity once. As on the first splash screen, a leave asked
 * while paused waits for the next resume, and back is ignored.
 */
public class SplashAdShow2Activity extends Activity implements ATSplashExListener {

    /**
     * Created in onCreate; its listeners are cleared in onDestroy.
     */
    public ATSplashAd splashAd;

    public FrameLayout adContainer;

    /**
     * True while in the foreground, but also set by a leave asked while paused, which onResume
     * reads as a pending leave.
     */
    public boolean resumed;

    /**
     * Keeps MainActivity from being started twice, for example by a dismissal followed by a
     * resume.
     */
    public boolean jumpDone;

    public final void jumpToMainActivity() {
        // Not in the foreground: the leave is only recorded, and the next onResume finds resumed
        // true and calls back in.
        if (!resumed) {
            resumed = true;
            return;
        }
        if (jumpDone) {
            return;
        }
        jumpDone = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    private void showAd() {
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        // Same scenario id as the one entered in onCreate.
        builder.scenarioId("splash_ad_show_2");
        builder.showCustomExt("splash_ad_show_custom_ext");
        splashAd.show(this, adContainer, null, builder.build());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adContainer = new FrameLayout(this);
        setContentView(adContainer);

        String placementId = getIntent().getStringExtra("placementId");
        // This activity is the ad listener; 5000 is the load timeout in milliseconds.
        splashAd = new ATSplashAd(this, placementId, this, 5000);
        splashAd.setAdSourceStatusListener(new SplashAdSourceListener(1));
        splashAd.setAdRevenueListener(new AdRevenueLogger(2));
        ATSplashAd.entryAdScenario(placementId, "splash_ad_show_2");
        // The first splash screen loaded this placement, so its ad is normally ready; otherwise
        // it is loaded now and onAdLoaded shows it.
        if (splashAd.isAdReady()) {
            Log.i("SplashAdShow2Activity", "SplashAd is ready to show.");
            showAd();
        } else {
            Log.i("SplashAdShow2Activity", "SplashAd isn't ready to show, start to request.");
            // Initialisation runs only on this request path, before the load.
            AppInitializer.init(getApplicationContext());
            splashAd.loadAd();
        }
    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        Log.i("SplashAdShow2Activity", "onAdLoaded---------isTimeout:" + isTimeout);
        // A load that ends without a ready ad, for example after a timeout, leaves instead of
        // waiting.
        if (splashAd.isAdReady()) {
            showAd();
        } else {
            jumpToMainActivity();
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        Log.i("SplashAdShow2Activity", "onAdLoadTimeout---------");
        jumpToMainActivity();
    }

    @Override
    public final void onNoAdError(AdError error) {
        Log.i("SplashAdShow2Activity", "onNoAdError---------:" + error.getFullErrorInfo());
        jumpToMainActivity();
    }

    @Override
    public final void onAdShow(ATAdInfo entity) {
        Log.i("SplashAdShow2Activity", "onAdShow:\n" + entity.toString());
        // Each shown ad's info is reported.
        BaseAdUtil.reportAdInfo(entity);
    }

    @Override
    public final void onAdClick(ATAdInfo entity) {
        Log.i("SplashAdShow2Activity", "onAdClick:\n" + entity.toString());
    }

    @Override
    public final void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extraInfo) {
        Log.i("SplashAdShow2Activity", "onAdDismiss type:" + extraInfo.getDismissType() + "\n" + entity.toString());
        // Any dismiss type leaves the screen.
        jumpToMainActivity();
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
        Log.i("SplashAdShow2Activity", "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
    }

    /**
     * Empty, so back cannot close the splash screen before it leaves on its own.
     */
    @Override
    public final void onBackPressed() {}

    @Override
    public final void onResume() {
        super.onResume();
        // Set only by a leave asked while paused, so the deferred leave runs now.
        if (resumed) {
            jumpToMainActivity();
        }
        // Set after the check, so the first resume does not count as a pending leave.
        resumed = true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A leave asked from now until the next resume is deferred.
        resumed = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad's views are detached, and its listeners are cleared so later callbacks no longer
        // reach this activity.
        adContainer.removeAllViews();
        if (splashAd != null) {
            splashAd.setAdListener(null);
            splashAd.setAdSourceStatusListener(null);
        }
    }
}
