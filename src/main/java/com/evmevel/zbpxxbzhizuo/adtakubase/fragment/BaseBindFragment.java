/*
 * Fragment base that inflates the ViewBinding named by the subclass's generic type argument
 * through getViewBind. initView then builds ad helpers from the marker interfaces the fragment
 * implements, before calling the subclass's init(). The initBanner, initInsert, initRewardedVideo
 * and initNative methods forward to a helper only when it exists. Helper creation and event
 * registration are guarded, so a repeated initView reuses what already exists. onDestroy
 * unregisters from the event dispatcher and destroys and clears each helper.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeView;
import com.calbevik.common.base.BaseFragment;
import com.evmevel.almanac.AdConfigKey;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.adtakubase.helper.BannerAdUtil;
import com.evmevel.zbpxxbzhizuo.adtakubase.helper.InsertAdUtil;
import com.evmevel.zbpxxbzhizuo.adtakubase.helper.NativeAdUtil;
import com.evmevel.zbpxxbzhizuo.adtakubase.helper.RewardedVideoAdUtil;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.IEventBus;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.banner.IAdBannerFindIdView;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.banner.IAdBannerView;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.insert.IAdInsertView;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.nativ.IAdNativeFindIdView;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.nativ.IAdNativeView;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.reward.IAdRewardVideoView;
import com.evmevel.zbpxxbzhizuo.adtakubase.util.DisplayUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import events.EventDispatcher;

/**
 * 带有ViewBind的基础类
 */

public abstract class BaseBindFragment<VB extends ViewBinding> extends BaseFragment {
    /**
     * Replaced on every getViewBind call and cleared in onDestroy.
     */
    protected VB mBinding;

    // 用于激励视频控制
    private RewardedVideoAdUtil mRewardedVideoUtil;
    // 用于全屏广告控制
    private InsertAdUtil mInsertAdUtil;
    // 用于banner广告控制
    private BannerAdUtil mBannerAdUtil;
    // 用于原生广告控制
    private NativeAdUtil mNativeAdUtil;

    /**
     * 开发者必须实现：业务代码写这里
     */
    public abstract void init();

    /**
     * 设置banner的配置
     *
     * @param adConfigKey 填写config key
     */
    public void initBanner(AdConfigKey adConfigKey) {
        // Requests a banner as wide as the window, with a height of 0.
        initBanner(adConfigKey, DisplayUtil.getWindowWidth(), 0);
    }

    /**
     * 设置banner的配置
     *
     * @param adConfigKey 填写config key
     * @param uWidth      requestWidth
     * @param uHeight     requestHeight
     */
    public void initBanner(AdConfigKey adConfigKey, int uWidth, int uHeight) {
        // Null when the fragment does not implement IAdBannerView, making this call do nothing.
        if (mBannerAdUtil != null) {
            mBannerAdUtil.initBanner(adConfigKey, uWidth, uHeight);
        }
    }

    /**
     * 全屏广告配置
     *
     * @param adConfigKey 填写config key
     */
    public void initInsert(AdConfigKey adConfigKey) {
        if (mInsertAdUtil != null) {
            mInsertAdUtil.initInsert(adConfigKey);
        }
    }

    /**
     * 激励视频配置
     *
     * @param adConfigKey 填写config key
     */
    public void initRewardedVideo(AdConfigKey adConfigKey) {
        if (mRewardedVideoUtil != null) {
            mRewardedVideoUtil.initRewardedVideo(adConfigKey);
        }
    }

    /**
     * 原生广告配置
     *
     * @param adConfigKey 填写config key
     */
    public void initNative(AdConfigKey adConfigKey) {
        if (mNativeAdUtil != null) {
            mNativeAdUtil.initNative(adConfigKey);
        }

    }

    /**
     * ad init
     */
    private void initAd() {
        // Registered here once (initAd runs again with each new view) and unregistered in
        // onDestroy under the same check.
        if (this instanceof IEventBus && !EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().register(this);
        }

        if (this instanceof IAdRewardVideoView) {
            // Because of the null guards, a second initView reuses the helpers created for the
            // first view.
            if (mRewardedVideoUtil == null) {
                mRewardedVideoUtil = new RewardedVideoAdUtil(this);
            }
        }
        if (this instanceof IAdInsertView) {
            if (mInsertAdUtil == null) {
                mInsertAdUtil = new InsertAdUtil(this);
            }
        }
        if (this instanceof IAdBannerView) {
            FrameLayout bannerLayout;
            if (this instanceof IAdBannerFindIdView) {
                bannerLayout = ((IAdBannerFindIdView) this).getBannerFrameLayout();
            } else {
                // The fallback lookup needs mBinding to be set, so getViewBind must have run
                // before initView.
                bannerLayout = mBinding.getRoot().findViewById(R.id.ad_bottom_banner);
            }
            // A helper that already exists keeps the container it got the first time, even if
            // mBinding now points at newly inflated views.
            if (mBannerAdUtil == null) {
                mBannerAdUtil = new BannerAdUtil(this, bannerLayout);
            }

        }
        if (this instanceof IAdNativeView) {
            if (mNativeAdUtil == null) {
                ATNativeView atNativeView;
                View selfRenderView;
                if (this instanceof IAdNativeFindIdView) {
                    atNativeView = ((IAdNativeFindIdView) this).getATNativeView();
                    selfRenderView = ((IAdNativeFindIdView) this).getSelfRenderView();
                } else {
                    // Both views are looked up by fixed ids in the binding root; a missing id
                    // gives null, and that null is passed on to NativeAdUtil.
                    atNativeView = mBinding.getRoot().findViewById(R.id.ad_timeline_native_parent);
                    selfRenderView = mBinding.getRoot().findViewById(R.id.ad_timeline_native_parent_self);
                }
                mNativeAdUtil = new NativeAdUtil(this, atNativeView, selfRenderView);
            }
        }
    }

    /**
     * 通过反射获取ViewBinding
     */
    @SuppressWarnings("unchecked")
    public View getViewBind(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Requires the fragment class to extend BaseBindFragment<SomeBinding> directly with a
        // concrete binding class; otherwise the cast to ParameterizedType or to Class throws.
        Type type = getClass().getGenericSuperclass();
        ParameterizedType pt = (ParameterizedType) type;
        Class<VB> cls = (Class<VB>) pt.getActualTypeArguments()[0];
        try {
            // Uses the three-argument generated inflate with attachToParent false, so the
            // container supplies layout parameters but the inflated view is not added to it here.
            Method method = cls.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            method.setAccessible(true);
            mBinding = (VB) method.invoke(null, inflater, container, false);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            // Reflection failures are rethrown unchecked, so the return below never runs with a
            // null binding.
            throw new RuntimeException(e);
        }
        return mBinding.getRoot();
    }

    @Override
    public int setLayout() {
        return 0;
    }

    @Override
    public void initClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Ad helpers are built before init(), so subclass code can call the initX methods
        // directly.
        initAd();
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Unregistered under the same instanceof check that guards registration in initAd.
        if (this instanceof IEventBus) {
            EventDispatcher.getDefault().unregister(this);
        }

        if (mBinding != null) {
            mBinding = null;
        }

        // Each helper is destroyed and nulled, so a later initView would create fresh helpers.
        if (mRewardedVideoUtil != null) {
            mRewardedVideoUtil.onDestroy();
            mRewardedVideoUtil = null;
        }
        if (mInsertAdUtil != null) {
            mInsertAdUtil.onDestroy();
            mInsertAdUtil = null;
        }
        if (mBannerAdUtil != null) {
            mBannerAdUtil.onDestroy();
            mBannerAdUtil = null;
        }
        if (mNativeAdUtil != null) {
            mNativeAdUtil.onDestroy();
            mNativeAdUtil = null;
        }
    }
}
