/*
 * A pair of reward-video callbacks, one for reward success and one for failure; each receives the
 * ad key and an int status.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.inter.reward;

import com.evmevel.almanac.AdConfigKey;

public interface IAdRewardVideoView {

    //激励视频获得奖励成功
    void rewardedSuccess(AdConfigKey adKey,int status);
    //激励视频获得奖励失败
    void rewardedFail(AdConfigKey adKey,int status);

}
