package com.evmevel.zbpxxbzhizuo.adtakubase.inter.banner;

/**
 * 横幅广告
 */
public interface IAdBannerView {

}
