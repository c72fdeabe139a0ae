/*
 * Adds to the banner view type a getter for the FrameLayout that holds the ad.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.inter.banner;

import android.widget.FrameLayout;

public interface IAdBannerFindIdView extends IAdBannerView{

    /**
     * 获取广告容器
     */
    FrameLayout getBannerFrameLayout();
}
