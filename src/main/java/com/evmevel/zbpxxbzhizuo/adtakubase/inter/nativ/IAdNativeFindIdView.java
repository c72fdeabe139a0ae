/*
 * Extends the native view type with two getters: the ATNativeView container, and a View for the
 * self-rendered ad.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.inter.nativ;

import android.view.View;

import com.anythink.nativead.api.ATNativeView;

public interface IAdNativeFindIdView extends IAdNativeView {

    /**
     * 获取渲染广告容器
     */
    ATNativeView getATNativeView();

    /**
     * 获取自渲染的广告
     */
    View getSelfRenderView();
}
