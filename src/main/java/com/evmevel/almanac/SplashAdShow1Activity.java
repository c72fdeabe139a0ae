/*
 * Runs a splash-ad screen. It loads or shows one splash ad in a frame container, and it also
 * preloads a second splash ad for a later screen. Dismissal, a no-ad error and a load that ends
 * with no cache all call jumpToMainActivity. That method opens SplashAdShow2Activity when the
 * preloaded ad is ready, or MainActivity when it is not, and then finishes. The resumed, visible
 * and isLoadedAfterPause flags are updated in onResume and onPause, and they hold back both
 * showing and leaving until the screen is in the foreground.
 */
package com.evmevel.almanac;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import revenue.AdRevenueLogger;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdStatusInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;
import com.evmevel.zbpxxbzhizuo.adtakubase.helper.BaseAdUtil;

import java.util.HashMap;
import java.util.List;

import app.events.ArrayPool;

import ui.StatusBarTint;

import startup.AppInitializer;

import splasheye.SplashEyeHelper;

public class SplashAdShow1Activity extends Activity implements ATSplashExListener {

    /**
     * Passed as both the enter and the exit resource to overridePendingTransition, where 0 means
     * no animation.
     */
    public static final int NO_ANIMATION = 0;

    public ATSplashAd splashAd;

    public FrameLayout adContainer;

    public TextView oaidText;

    /**
     * This is more than the lifecycle state, because jumpToMainActivity also sets it while paused,
     * so the next onResume finds it true and finishes the delayed jump.
     */
    public boolean resumed;

    /**
     * True between onResume and onPause, and onAdLoaded shows the ad at once only while it holds.
     */
    public boolean visible;

    /**
     * Set when a load finishes while the screen is hidden, and onResume clears it and shows the ad
     * if it is still ready.
     */
    public boolean isLoadedAfterPause;

    /**
     * Second splash ad loaded here, whose readiness at leave time decides which screen opens next.
     */
    public ATSplashAd fallbackSplashAd;

    /**
     * Makes the hand-off run at most once, since dismissal, a no-ad error and onResume can each
     * call jumpToMainActivity.
     */
    public boolean jumpDone;

    /**
     * The first call while not resumed only marks the activity as resumed;
     * the next call leaves the splash screen once.
     */
    public final void jumpToMainActivity() {
        // Example: after an ad click the activity is paused with resumed false, so a dismissal
        // only sets the flag here, and the next onResume sees it true and calls back in, now
        // passing this check.
        if (!resumed) {
            resumed = true;
            return;
        }

        if (jumpDone) {
            return;
        }
        jumpDone = true;

        // A splash-eye ad stored by onAdDismiss is animated from the ad view, the container's
        // first child, onto the window's decor view, and a failure is only logged so the hand-off
        // still goes on.
        if (StatusBarTint.splashEyeAd != null) {
            try {
                SplashEyeHelper.getInstance(getApplicationContext()).showSplashEye(adContainer.getChildAt(0), getWindow().getDecorView());
            } catch (Throwable e) {
                Log.e("SplashAdShow1Activity", "jumpToMainActivity: ------------------------------------------ error");
                e.printStackTrace();
            }
            overridePendingTransition(NO_ANIMATION, NO_ANIMATION);
        }


        // The next screen gets the same placement id as its "placementId" extra, the key that
        // onCreate here reads, and with no fallback ad no screen starts but finish still runs.
        if (fallbackSplashAd != null) {
            String placementId = "YOUR_SPLASH_PLACEMENT_ID";
            // Records entry into the scenario before readiness is checked.
            ATSplashAd.entryAdScenario(placementId, "splash_ad_show_1");
            boolean ready = fallbackSplashAd.isAdReady();
            if (ready) {
                Intent intent = new Intent(this, SplashAdShow2Activity.class);
                intent.putExtra("placementId", placementId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
            }
        }

        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_ad_1);

        // The placement id for the main ad comes from the launching intent.
        String placementId = getIntent().getStringExtra("placementId");
        adContainer = findViewById(R.id.splash_container);
        oaidText = findViewById(R.id.times);
        String oaid = LCAppcation.oaid;
        int length = oaid.length();
        // Shows only the last ten characters of the OAID in the times view.
        oaidText.setText(oaid.substring(length - 10, length));

        // 5000 is the load timeout in milliseconds given to the SDK.
        splashAd = new ATSplashAd(this, placementId, this, 5000);
        splashAd.setAdRevenueListener(new AdRevenueLogger(1));

        ArrayPool atNativeAdCustomRender = new ArrayPool(4);
        atNativeAdCustomRender.target = getApplicationContext();
        splashAd.setNativeAdCustomRender(atNativeAdCustomRender);
        splashAd.setAdSourceStatusListener(new SplashAdSourceListener(0));
        // A cached ad is shown at once with the scenario id and custom extension, and otherwise
        // the SDK is set up and a load starts, whose result comes back in onAdLoaded or
        // onNoAdError.
        if (splashAd.isAdReady()) {
            Log.i("SplashAdShow1Activity", "SplashAd is ready to show.");
            ATShowConfig.Builder builder = new ATShowConfig.Builder();
            builder.scenarioId("splash_ad_show_1");
            builder.showCustomExt("splash_ad_show_custom_ext");
            ATShowConfig showConfig = builder.build();
            splashAd.show(this, adContainer, null, showConfig);
        } else {
            Log.i("SplashAdShow1Activity", "SplashAd isn't ready to show, start to request.");
            AppInitializer.init(getApplicationContext());
            splashAd.loadAd();
        }
        Configuration configuration = getResources().getConfiguration();
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int width;
        int height;
        // The longer side is cut to 85%, truncated by the int cast: portrait 1080x2400 gives
        // 1080x2040, and landscape 2400x1080 gives 2040x1080.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            width = (int) (displayMetrics.widthPixels * 0.85);
            height = displayMetrics.heightPixels;
        } else {
            width = displayMetrics.widthPixels;
            height = (int) (displayMetrics.heightPixels * 0.85);
        }

        fallbackSplashAd = new ATSplashAd(this, "YOUR_SPLASH_PLACEMENT_ID", new SplashAdExListener(0), 5000);

        HashMap<String, Object> localExtra = new HashMap<>();
        // The size goes to the fallback ad as local extras under key_width and key_height.
        localExtra.put("key_width", width);
        localExtra.put("key_height", height);
        fallbackSplashAd.setLocalExtra(localExtra);

        fallbackSplashAd.setAdSourceStatusListener(new SplashAdSourceListener(0));
        fallbackSplashAd.setAdRevenueListener(new AdRevenueLogger(11));

        if (fallbackSplashAd != null) {
            ArrayPool fallbackCustomRender = new ArrayPool(4);
            fallbackCustomRender.target = getApplicationContext();
            fallbackSplashAd.setNativeAdCustomRender(fallbackCustomRender);
            fallbackSplashAd.loadAd();
        }

        // The status and cache checks just after loadAd only log, and nothing later depends on
        // them.
        ATAdStatusInfo atAdStatusInfo = fallbackSplashAd.checkAdStatus();
        if (atAdStatusInfo.isReady()) {
            Log.i("SplashAdShow1Activity", "SplashAd is ready to show.");
        } else {
            Log.i("SplashAdShow1Activity", "SplashAd isn't ready to show.");
        }

        List<ATAdInfo> atAdInfos = fallbackSplashAd.checkValidAdCaches();
        Log.i("SplashAdShow1Activity", "Valid Cahce size:" + (atAdInfos != null ? atAdInfos.size() : 0));
        if (atAdInfos != null) {
            for (ATAdInfo info : atAdInfos) {
                Log.i("SplashAdShow1Activity", "\nCahce detail:" + info.toString());
            }
        }

    }

    @Override
    public final void onAdLoaded(boolean isTimeout) {
        Log.i("SplashAdShow1Activity", "onAdLoaded---------isTimeout:" + isTimeout);
        // While the screen is hidden the show waits for onResume through isLoadedAfterPause,
        // rather than showing into a paused activity.
        if (!visible) {
            isLoadedAfterPause = true;
        } else {
            boolean adReady = splashAd.isAdReady();
            // A load that ends with nothing cached leaves the screen at once.
            if (!adReady) {
                Log.e("SplashAdShow1Activity", "onAdLoaded: no cache");
                jumpToMainActivity();
            } else {
                ATShowConfig.Builder builder = new ATShowConfig.Builder();
                builder.scenarioId("splash_ad_show_1");
                builder.showCustomExt("splash_ad_show_custom_ext");
                ATShowConfig showConfig = builder.build();
                splashAd.show(this, adContainer, null, showConfig);
            }
        }
    }

    @Override
    public final void onAdShow(ATAdInfo entity) {
        Log.i("SplashAdShow1Activity", "onAdShow:\n" + entity.toString());
        // Each impression's info is passed to BaseAdUtil.reportAdInfo.
        BaseAdUtil.reportAdInfo(entity);
    }

    @Override
    public final void onAdClick(ATAdInfo entity) {
        Log.i("SplashAdShow1Activity", "onAdClick:\n" + entity.toString());
    }

    /**
     * 开屏广告关闭时，回调该函数。
     */
    @Override
    public final void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo data) {
        Log.i("SplashAdShow1Activity", "onAdDismiss type:" + data.getDismissType() + "\n" + entity.toString());
        // Keeps whatever splash-eye ad the SDK returns in the static field, where
        // jumpToMainActivity reads it to animate the hand-off.
        StatusBarTint.splashEyeAd = data.getAtSplashEyeAd();
        jumpToMainActivity();
    }

    @Override
    public final void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
        Log.i("SplashAdShow1Activity", "onDeeplinkCallback:" + entity.toString() + "--status:" + isSuccess);
    }

    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo model) {
    }

    @Override
    public final void onNoAdError(AdError error) {
        Log.i("SplashAdShow1Activity", "onNoAdError---------:" + error.getFullErrorInfo());
        // With no fill or a failed load, the ad is skipped and the screen closes.
        jumpToMainActivity();
    }

    // Back is ignored while the splash ad is shown.
    @Override
    public final void onBackPressed() {}

    @Override
    public final void onResume() {
        super.onResume();
        visible = true;
        // True here only when jumpToMainActivity ran while paused, and that delayed jump is
        // finished now.
        if (resumed) {
            jumpToMainActivity();
        }

        resumed = true;

        // The delayed show uses the plain show overload, without the scenario config used in the
        // other show calls.
        if (isLoadedAfterPause) {
            isLoadedAfterPause = false;
            if (splashAd.isAdReady()) {
                splashAd.show(this, adContainer);
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        visible = false;
        // Clearing resumed makes any jump tried while in the background wait for the next
        // onResume.
        resumed = false;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Removes the ad view, then detaches the listeners of both ads so SDK callbacks no longer
        // reach this activity.
        if (adContainer != null)
            adContainer.removeAllViews();

        if (splashAd != null) {
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
        }

        if (fallbackSplashAd != null) {
            fallbackSplashAd.setAdListener(null);
            fallbackSplashAd.setAdDownloadListener(null);
            fallbackSplashAd.setAdSourceStatusListener(null);
            fallbackSplashAd.setAdMultipleLoadedListener(null);
        }
    }

    @Override
    public final void onAdLoadTimeout() {
        // Only logs and shows a toast, and leaves closing the screen to the other callbacks.
        Log.i("SplashAdShow1Activity", "onAdLoadTimeout---------");
        Toast.makeText(getApplicationContext(), "onAdLoadTimeout", Toast.LENGTH_SHORT).show();
    }
}
