package com.evmevel.zbpxxbzhizuo.adtakubase.helper;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.evmevel.almanac.AdConfigKey;
import com.evmevel.almanac.LCAppcation;
import com.evmevel.zbpxxbzhizuo.adtakubase.util.DisplayUtil;

import java.util.HashMap;
import java.util.Map;

import startup.AppInitializer;

/**
 * Loads one native ad into a caller-supplied ATNativeView, drawn with the caller's self-render
 * view. Nothing happens until initNative is called with an enabled config key, and onDestroy
 * releases the ad.
 */
public class NativeAdUtil extends BaseAdUtil {

    private static final String TAG = "NativeAdUtil";

    private Fragment mFragment;
    private Activity mActivity;
    private ATNativeView mATNativeView;
    private View mSelfRenderView;
    private ATNative mATNative;
    private NativeAd mNativeAd;

    public NativeAdUtil(Fragment fragment, ATNativeView atNativeView, View selfRenderView) {
        mFragment = fragment;
        // The fragment must already be attached, as for BannerAdUtil.
        mActivity = fragment.getActivity();
        mATNativeView = atNativeView;
        mSelfRenderView = selfRenderView;
    }

    public NativeAdUtil(Activity activity, ATNativeView atNativeView, View selfRenderView) {
        mActivity = activity;
        mATNativeView = atNativeView;
        mSelfRenderView = selfRenderView;
    }

    /**
     * 初始化 原生广告
     */
    private void initNativeAd() {
        // Load success goes straight to showNativeAd, so a finished request is displayed with no
        // further call from the screen.
        mATNative = new ATNative(mActivity, "YOUR_NATIVE_PLACEMENT_ID", new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {// 原生广告加载完成
                Log.i(TAG, "onNativeAdLoaded");
                showNativeAd();
            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {// 原生广告加载失败
                Log.i(TAG, "onNativeAdLoadFail: " + adError.getFullErrorInfo());
                // Nothing to show: the empty ad views are hidden.
                if (mATNativeView != null) {
                    mATNativeView.setVisibility(View.GONE);
                }
                if (mSelfRenderView != null) {
                    mSelfRenderView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadNativeAd() {
        // Runs on every request, not just the first, because each initNative call reaches here.
        AppInitializer.init(mActivity);

        Map<String, Object> localMap = new HashMap<>();
        // Width is the current window width, read anew for each request.
        localMap.put("key_width", DisplayUtil.getWindowWidth()); // 原生广告宽度
        localMap.put("key_height", 0); // 原生广告高度
        mATNative.setLocalExtra(localMap);
        mATNative.makeAdRequest();
    }

    /**
     * 展示原生广告
     */
    private void showNativeAd() {
        NativeAd nativeAd = mATNative.getNativeAd();
        // With no ad or no container, the earlier ad stays as it was.
        if (nativeAd == null || mATNativeView == null) {
            return;
        }
        // A newer ad replaces the one shown before.
        if (mNativeAd != null) {
            mNativeAd.destroy();
        }
        // This helper owns the shown ad until a newer one replaces it or onDestroy releases it.
        mNativeAd = nativeAd;
        mNativeAd.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeView view, ATAdInfo entity) {// 原生广告展示
                Log.i(TAG, "onAdImpressed:" + entity.toString());
                BaseAdUtil.reportAdInfo(entity);
            }

            @Override
            public void onAdClicked(ATNativeView view, ATAdInfo entity) {// 原生广告被点击
                Log.i(TAG, "onAdClicked:" + entity.toString());
            }
        });
        // Made visible again because an earlier failed load may have set these views to GONE.
        mATNativeView.setVisibility(View.VISIBLE);
        if (mSelfRenderView != null) {
            mSelfRenderView.setVisibility(View.VISIBLE);
        }
        mNativeAd.renderAdContainer(mATNativeView, mSelfRenderView);
    }

    /**
     * This returns silently when ads are off for the key.
     */
    public void initNative(AdConfigKey adConfigKey) {
        boolean adEnabled = LCAppcation.currentApp.isAdEnabled(adConfigKey);
        if (!adEnabled) {
            return;
        }
        // The ATNative and its listener are built once; later calls only send a new request.
        if (mATNative == null) {
            initNativeAd();
        }
        loadNativeAd();
    }

    /**
     * Detaches the load listener and releases the shown ad; safe to call before initNative.
     */
    public void onDestroy() {
        if (mATNative != null) {
            mATNative.setAdListener(null);
        }
        if (mNativeAd != null) {
            mNativeAd.destroy();
            mNativeAd = null;
        }
        // Empties the container of the views the render put there.
        if (mATNativeView != null) {
            mATNativeView.removeAllViews();
        }
    }
}
