// Stand-in for the AnyThink ad SDK's ATRewardVideoListener: the events of a rewarded video.
package com.anythink.rewardvideo.api;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;

public interface ATRewardVideoListener {

    void onRewardedVideoAdLoaded();

    void onRewardedVideoAdFailed(AdError adError);

    void onRewardedVideoAdPlayStart(ATAdInfo entity);

    void onReward(ATAdInfo entity);

    void onRewardedVideoAdClosed(ATAdInfo entity);
}
