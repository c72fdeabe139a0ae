/*
 * Base activity that inflates the ViewBinding named by the subclass's generic type argument and
 * creates ad helpers according to which marker interfaces the subclass implements. onCreate runs
 * binding, then ad setup, then the subclass's init(), so init() can call initBanner, initInsert,
 * initRewardedVideo or initNative on helpers that already exist. Those calls do nothing when the
 * matching interface is not implemented. onDestroy unregisters from the event dispatcher, drops
 * the binding, and destroys and clears each helper that was created.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.anythink.nativead.api.ATNativeView;
import com.calbevik.common.base.BaseActivity;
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

public abstract class BaseBindActivity<VB extends ViewBinding> extends BaseActivity {
    /**
     * Set by initBind during onCreate and cleared in onDestroy, so it is null before onCreate and
     * after destruction.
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
        // Null unless the activity implements IAdBannerView, so in other activities this call does
        // nothing.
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
        // Registration happens on each onCreate and is undone in onDestroy under the same
        // instanceof check.
        if (this instanceof IEventBus) {
            EventDispatcher.getDefault().register(this);
        }

        if (this instanceof IAdRewardVideoView) {
            mRewardedVideoUtil = new RewardedVideoAdUtil(this);
        }
        if (this instanceof IAdInsertView) {
            if (mInsertAdUtil == null) {
                mInsertAdUtil = new InsertAdUtil(this);
            }
        }
        // The banner container comes from the subclass when it implements IAdBannerFindIdView,
        // otherwise from the ad_bottom_banner id in the binding root, which is why initBind must
        // run before this.
        if (this instanceof IAdBannerView) {
            FrameLayout bannerLayout;
            if (this instanceof IAdBannerFindIdView) {
                bannerLayout = ((IAdBannerFindIdView) this).getBannerFrameLayout();
            } else {
                bannerLayout = mBinding.getRoot().findViewById(R.id.ad_bottom_banner);
            }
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
                    // Both views are looked up by fixed ids in the binding root; if the layout
                    // lacks an id, findViewById yields null and that null is passed on to
                    // NativeAdUtil.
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
    private void initBind() {
        // Reads the type argument of the direct generic superclass, so the activity must extend
        // BaseBindActivity<SomeBinding> directly with a concrete binding class. A deeper subclass,
        // a raw subclass or a type-variable argument makes the ParameterizedType or Class cast
        // throw.
        Type type = getClass().getGenericSuperclass();
        ParameterizedType pt = (ParameterizedType) type;
        Class<VB> cls = (Class<VB>) pt.getActualTypeArguments()[0];
        try {
            // Looks up the generated static inflate(LayoutInflater) on the binding class and
            // invokes it with a null receiver. Any reflective failure is rethrown unchecked, so
            // onCreate stops instead of going on with a null binding.
            Method method = cls.getMethod("inflate", LayoutInflater.class);
            method.setAccessible(true);
            mBinding = (VB) method.invoke(null, getLayoutInflater());
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
        setContentView(mBinding.getRoot());
    }

    @Override
    public int setLayout() {
        return 0;
    }

    @Override
    public void setView() {

    }

    @Override
    public void setClick() {

    }

    @Override
    public void setData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs first. Binding must come before initAd, whose fallback view
        // lookups go through mBinding. init() runs last, so subclass code sees both the binding
        // and the helpers.
        super.onCreate(savedInstanceState);

        initBind();

        initAd();

        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (this instanceof IEventBus) {
            EventDispatcher.getDefault().unregister(this);
        }

        if (mBinding != null) {
            mBinding = null;
        }

        // Each helper gets its own onDestroy before its field is nulled, so any later initX call
        // finds null and does nothing.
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
