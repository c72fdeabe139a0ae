/*
 * Shows one interstitial ad from a single auto-loaded placement, for an activity or a fragment's
 * activity. initInsert checks the ad switch for the given AdConfigKey and registers the placement
 * for automatic loading with autoLoadListener. It then shows the ad at once if it is ready, or
 * after a 2-second delay otherwise. autoEventListener logs the ad's events and reports each shown
 * impression through BaseAdUtil.reportAdInfo. onDestroy cancels any delayed show and removes the
 * placements this instance registered.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.helper;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.fragment.app.Fragment;

import revenue.AdRevenueLogger;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialAutoAd;
import com.anythink.interstitial.api.ATInterstitialAutoEventListener;
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener;
import com.evmevel.almanac.AdConfigKey;
import com.evmevel.almanac.LCAppcation;

import java.util.HashMap;
import java.util.Map;

public class InsertAdUtil extends BaseAdUtil {

    private static final String TAG = "InsertAdUtil";

    private Fragment mFragment;
    /**
     * Read once from the fragment in the constructor, so the fragment should already be attached.
     * This activity is used both for loading and for showing.
     */
    private Activity mActivity;

    /**
     * 已添加自动加载的广告位
     */
    private final Map<String, Boolean> mAutoLoadPlacementIdMap = new HashMap<>();

    /** Holds the delayed show, so onDestroy can cancel it. */
    private final Handler mHandler = new Handler();

    public InsertAdUtil(Fragment fragment) {
        mFragment = fragment;
        mActivity = fragment.getActivity();
    }

    public InsertAdUtil(Activity activity) {
        mActivity = activity;
    }

    private void initAutoLoad() {
        // 注册插屏自动加载监听
        ATInterstitialAutoAd.init(mActivity, null, autoLoadListener);

        // The id is recorded before it is added, so onDestroy can remove it. A repeated initInsert
        // overwrites the same key, so the map never holds the id twice.
        mAutoLoadPlacementIdMap.put("YOUR_INSERT_PLACEMENT_ID", true);
        ATInterstitialAutoAd.addPlacementId("YOUR_INSERT_PLACEMENT_ID");
    }

    private boolean isAdReady() {
        // Readiness is checked for the same placement id that initAutoLoad registers and showAd
        // shows.
        return ATInterstitialAutoAd.isAdReady("YOUR_INSERT_PLACEMENT_ID");
    }

    /** 展示插屏广告
     */
    private void showAd() {
        // This scenario name matches the one in the show config below, so the entry and the show
        // refer to the same scenario.
        ATInterstitial.entryAdScenario("YOUR_INSERT_PLACEMENT_ID", "interstitial_ad_show_1");
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("interstitial_ad_show_1");
        builder.showCustomExt("interstitial_ad_show_custom_ext");
        // mActivity hosts the interstitial, and the events from this show arrive on
        // autoEventListener.
        ATInterstitialAutoAd.show(mActivity, "YOUR_INSERT_PLACEMENT_ID", builder.build(), autoEventListener, new AdRevenueLogger(11));
    }

    public void initInsert(AdConfigKey adConfigKey) {
        boolean adEnabled = LCAppcation.currentApp.isAdEnabled(adConfigKey);

        // When ads are off nothing is registered, so onDestroy has nothing to remove and no
        // delayed show is pending.
        if (!adEnabled) {
            return;
        }

        // Registration comes first because isAdReady and showAd both use the placement it adds.
        initAutoLoad();

        if (isAdReady()) {
            showAd();
        } else {
            // 广告未就绪时延迟 2 秒再展示
            mHandler.postDelayed(() -> {
                // After 2000 ms, showAd runs without checking readiness again. onDestroy removes
                // this pending call if it runs first.
                showAd();
            }, 2000);
        }
    }

    /**
     * 移除已添加的自动加载广告位
     */
    public void onDestroy() {
        // Only placements added by this instance are removed, and a show still pending is
        // cancelled. Calling it twice just repeats the removals.
        mHandler.removeCallbacksAndMessages(null);
        // Iterating the map's keys removes each registered placement exactly once, even if
        // initInsert ran several times.
        for (Map.Entry<String, Boolean> entry : mAutoLoadPlacementIdMap.entrySet()) {
            ATInterstitialAutoAd.removePlacementId(entry.getKey());
        }
    }

    /**
     * 插屏广告自动加载监听
     */
    private final ATInterstitialAutoLoadListener autoLoadListener = new ATInterstitialAutoLoadListener() {
        @Override
        public void onInterstitialAutoLoaded(String placementId) {
            Log.i(TAG, "PlacementId:" + placementId + ": onInterstitialAutoLoaded");
        }

        @Override
        public void onInterstitialAutoLoadFail(String placementId, AdError adError) {
            Log.i(TAG, "PlacementId:" + placementId + ": onInterstitialAutoLoadFail:\n" + adError.getFullErrorInfo());
        }
    };

    /**
     * 插屏广告事件监听，展示成功时上报广告信息
     */
    private final ATInterstitialAutoEventListener autoEventListener = new ATInterstitialAutoEventListener() {
        @Override
        public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            Log.i(TAG, "onDeeplinkCallback:\n" + adInfo.toString() + "| isSuccess:" + isSuccess);
        }

        @Override
        public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo networkConfirmInfo) {
            Log.i(TAG, "onDownloadConfirm:\n" + adInfo.toString());
        }

        @Override
        public void onInterstitialAdClicked(ATAdInfo adInfo) {
            Log.i(TAG, "onInterstitialAdClicked:" + adInfo.toString());
        }

        @Override
        public void onInterstitialAdShow(ATAdInfo adInfo) {
            Log.i(TAG, "onInterstitialAdShow1111111111:" + adInfo.toString());
            // Reporting here also drives the complaint countdown in BaseAdUtil, so an interstitial
            // impression can open the complaint dialog.
            BaseAdUtil.reportAdInfo(adInfo);
        }

        @Override
        public void onInterstitialAdClose(ATAdInfo adInfo) {
            Log.i(TAG, "onInterstitialAdClose:" + adInfo.toString());
        }

        @Override
        public void onInterstitialAdVideoStart(ATAdInfo adInfo) {
            Log.i(TAG, "onInterstitialAdVideoStart:" + adInfo.toString());
        }

        @Override
        public void onInterstitialAdVideoEnd(ATAdInfo adInfo) {
            Log.i(TAG, "onInterstitialAdVideoEnd:" + adInfo.toString());
        }

        @Override
        public void onInterstitialAdVideoError(AdError adError) {
            Log.i(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
        }
    };
}
