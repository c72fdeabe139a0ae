/*
 * Shows one banner ad inside a FrameLayout that the caller supplies, for an activity or a
 * fragment's activity. initBanner checks the ad switch for the given AdConfigKey and stores the
 * requested size. initBannerAd then creates the ATBannerView with its listener, adds it to the
 * container, sets the placement and show scenario, and loads it. The listener makes the container
 * visible when the ad shows and hides it on close, and each shown impression goes to
 * BaseAdUtil.reportAdInfo. onDestroy empties the container and destroys the view, and the static
 * getters expose both to other code.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.anythink.banner.api.ATBannerExListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.AdError;
import com.evmevel.almanac.AdConfigKey;
import com.evmevel.almanac.LCAppcation;

import java.util.HashMap;
import java.util.Map;

import app.events.ArrayPool;

import startup.AppInitializer;

public class BannerAdUtil extends BaseAdUtil {

    private static final String TAG = "BannerAdUtil";

    private Fragment mFragment;
    private Activity mActivity;
    private FrameLayout mFlBanner;
    private ATBannerView mBannerView;
    /**
     * Requested banner size, in whatever unit the caller passes. initBanner sets it before
     * loading, and it is sent to the SDK as the key_width and key_height local extras. Both stay 0
     * if initBanner returns early.
     */
    private int mBannerWidth, mBannerHeight;

    public BannerAdUtil(Fragment fragment, FrameLayout flBanner) {
        mFragment = fragment;
        // The activity is read from the fragment only once, here, so the fragment should already
        // be attached. A detached fragment gives a null activity, which the later ATBannerView and
        // AppInitializer calls then receive.
        mActivity = fragment.getActivity();
        mFlBanner = flBanner;
    }

    public BannerAdUtil(Activity activity, FrameLayout flBanner) {
        mActivity = activity;
        mFlBanner = flBanner;
    }

    private void addBannerViewToContainer() {
        if (mFlBanner != null && mBannerView != null) {
            // The banner fills the container's width and copies the height from the container's
            // own layout params, so a container declared 60dp tall gets a 60dp banner. The
            // container must already have layout params when this runs.
            FrameLayout.LayoutParams bannerLayoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    mFlBanner.getLayoutParams().height
            );
            mFlBanner.addView(mBannerView, bannerLayoutParams);
        }
    }

    private ATShowConfig getBannerATShowConfig() {
        ATShowConfig.Builder builder = new ATShowConfig.Builder();
        builder.scenarioId("banner_ad_show_1");
        builder.showCustomExt("banner_ad_show_custom_ext");
        return builder.build();
    }
    /**
     * 初始化 横幅广告View
     */
    private void initBannerAd() {
        initBannerView();
        // Must come after initBannerView, because addBannerViewToContainer does nothing while
        // mBannerView is null.
        addBannerViewToContainer();

        mBannerView.setPlacementId("");
        // This scenario name matches the one in getBannerATShowConfig, so the entry and the show
        // refer to the same scenario.
        ATBannerView.entryAdScenario("", "banner_ad_show_1");
        mBannerView.setShowConfig(getBannerATShowConfig());

        // Placement, scenario and show config are all applied before loadBannerAd, so the load
        // request carries them.
        loadBannerAd();
    }

    /**
     * 初始化 横幅广告
     */
    private void initBannerView() {
        // A new view is created on each call, and the listener is attached before loadAd runs so
        // the load callbacks reach it.
        mBannerView = new ATBannerView(mActivity);
        mBannerView.setVisibility(View.VISIBLE);
        mBannerView.setBannerAdListener(new ATBannerExListener() {
            @Override
            public void onBannerLoaded() {// 横幅广告加载完成
                Log.i(TAG, "onBannerLoaded");
            }

            @Override
            public void onBannerFailed(AdError adError) {// 横幅广告加载失败
                Log.i(TAG, "onBannerFailed: " + adError.getFullErrorInfo());
            }

            @Override
            public void onBannerClicked(ATAdInfo entity) {// 横幅广告被点击
                Log.i(TAG, "onBannerClicked:" + entity.toString());
            }

            @Override
            public void onBannerShow(ATAdInfo entity) {// 横幅广告渲染成功
                Log.i(TAG, "onBannerShow:" + entity.toString());
                // The container is shown again here in case onBannerClose hid it earlier.
                // Reporting the impression can also count down toward the complaint dialog.
                mFlBanner.setVisibility(View.VISIBLE);
                BaseAdUtil.reportAdInfo(entity);
            }

            @Override
            public void onBannerClose(ATAdInfo entity) {// 横幅广告被关闭
                // Both the view and its container are hidden, so the empty slot takes no layout
                // space. loadBannerAd or a later onBannerShow makes them visible again.
                mBannerView.setVisibility(View.GONE);
                mFlBanner.setVisibility(View.GONE);
                Log.i(TAG, "onBannerClose:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshed(ATAdInfo entity) {// 横幅广告自动刷新成功
                Log.i(TAG, "onBannerAutoRefreshed:" + entity.toString());
            }

            @Override
            public void onBannerAutoRefreshFail(AdError adError) {// 横幅广告自动刷新失败
                Log.i(TAG, "onBannerAutoRefreshFail: " + adError.getFullErrorInfo());
            }

            @Override
            public void onDeeplinkCallback(boolean isRefresh, ATAdInfo adInfo, boolean isSuccess) {// deeplink 跳转结果回调
                Log.i(TAG, "onDeeplinkCallback:" + adInfo.toString() + "--status:" + isSuccess);
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {// 下载类广告弹窗回调
                Log.i(TAG, "onDownloadConfirm:" + adInfo.toString() + " networkConfirmInfo:" + atNetworkConfirmInfo);
            }
        });
    }

    private void loadBannerAd() {
        AppInitializer.init(mActivity);
        // Visibility is reset before loading, so a banner that onBannerClose hid earlier can
        // appear again.
        mBannerView.setVisibility(View.VISIBLE);
        mFlBanner.setVisibility(View.VISIBLE);

        Map<String, Object> localMap = new HashMap<>();
        // Example: initBanner(key, 720, 120) puts key_width=720 and key_height=120 into this map.
        localMap.put("key_width", mBannerWidth); // 横幅广告宽度
        localMap.put("key_height", mBannerHeight); // 横幅广告高度
        mBannerView.setLocalExtra(localMap);

        // 在 loadAd() 之前设置原生自定义渲染
        ArrayPool customRender = new ArrayPool(4);
        customRender.target = mActivity.getApplicationContext();
        mBannerView.setNativeAdCustomRender(customRender);
        mBannerView.loadAd();
    }

    public void initBanner(AdConfigKey adConfigKey, int bannerWidth, int bannerHeight) {
        boolean adEnabled = LCAppcation.currentApp.isAdEnabled(adConfigKey);
        // When ads are off for this key, nothing is created. mBannerView stays null, getBannerView
        // returns null, and onDestroy skips the destroy call.
        if (!adEnabled) {
            return;
        }
        // Stored before initBannerAd because loadBannerAd reads them into the local extras.
        mBannerWidth = bannerWidth;
        mBannerHeight = bannerHeight;
        initBannerAd();
    }

    public static FrameLayout getFlBanner(BannerAdUtil bannerAdUtil) {
        return bannerAdUtil.mFlBanner;
    }

    public static ATBannerView getBannerView(BannerAdUtil bannerAdUtil) {
        return bannerAdUtil.mBannerView;
    }

    public void onDestroy() {
        // Views are removed from the container before the banner is destroyed. Both null checks
        // allow calling this when initBanner never created a view.
        if (null != mFlBanner) {
            mFlBanner.removeAllViews();
        }

        if (null != mBannerView) {
            mBannerView.destroy();
        }
    }
}
