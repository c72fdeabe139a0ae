package com.evmevel.zbpxxbzhizuo.adtakubase.helper;

import android.app.Activity;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.evmevel.almanac.AdConfigKey;
import com.evmevel.almanac.LCAppcation;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.reward.IAdRewardVideoView;

import revenue.AdRevenueLogger;

import startup.AppInitializer;

/**
 * Loads and shows one rewarded video, then tells the screen (an IAdRewardVideoView) whether the
 * reward was earned. Nothing happens until initRewardedVideo is called with an enabled config key.
 */
public class RewardedVideoAdUtil extends BaseAdUtil {

    private static final String TAG = "RewardedVideoAdUtil";

    /** Status passed to the screen: the video could not be loaded, so nothing was shown. */
    public static final int STATUS_NOT_SHOWN = 0;
    /** Status passed to the screen: the video was shown and closed. */
    public static final int STATUS_CLOSED = 1;

    private Fragment mFragment;
    private Activity mActivity;
    private IAdRewardVideoView mRewardView;
    private ATRewardVideoAd mRewardVideoAd;
    private AdConfigKey mAdConfigKey;
    /**
     * Whether the current video granted its reward; reset before each show, set by onReward, read
     * on close.
     */
    private boolean mRewarded;

    public RewardedVideoAdUtil(Fragment fragment) {
        mFragment = fragment;
        // The fragment must already be attached, as for InsertAdUtil.
        mActivity = fragment.getActivity();
        if (fragment instanceof IAdRewardVideoView) {
            mRewardView = (IAdRewardVideoView) fragment;
        }
    }

    public RewardedVideoAdUtil(Activity activity) {
        mActivity = activity;
        if (activity instanceof IAdRewardVideoView) {
            mRewardView = (IAdRewardVideoView) activity;
        }
    }

    /**
     * 初始化 激励视频
     */
    private void initRewardedVideoAd() {
        mRewardVideoAd = new ATRewardVideoAd(mActivity, "YOUR_REWARD_PLACEMENT_ID");
        mRewardVideoAd.setAdRevenueListener(new AdRevenueLogger(11));
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {// 激励视频加载完成
                Log.i(TAG, "onRewardedVideoAdLoaded");
                // A load started by initRewardedVideo plays as soon as it completes.
                showAd();
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {// 激励视频加载失败
                Log.i(TAG, "onRewardedVideoAdFailed: " + adError.getFullErrorInfo());
                if (mRewardView != null) {
                    // The key reported is the one from the latest initRewardedVideo call.
                    mRewardView.rewardedFail(mAdConfigKey, STATUS_NOT_SHOWN);
                }
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo entity) {// 激励视频开始播放
                Log.i(TAG, "onRewardedVideoAdPlayStart:" + entity.toString());
                BaseAdUtil.reportAdInfo(entity);
            }

            @Override
            public void onReward(ATAdInfo entity) {// 获得奖励
                Log.i(TAG, "onReward:" + entity.toString());
                mRewarded = true;
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo entity) {// 激励视频关闭
                Log.i(TAG, "onRewardedVideoAdClosed:" + entity.toString());
                // Without an IAdRewardVideoView screen the outcome is only logged.
                if (mRewardView != null) {
                    if (mRewarded) {
                        mRewardView.rewardedSuccess(mAdConfigKey, STATUS_CLOSED);
                    } else {
                        mRewardView.rewardedFail(mAdConfigKey, STATUS_CLOSED);
                    }
                }
            }
        });
    }

    private void showAd() {
        // Does nothing when no video is ready.
        if (mRewardVideoAd.isAdReady()) {
            // Reset right before showing so a reward from an earlier video does not count for this
            // one.
            mRewarded = false;
            mRewardVideoAd.show(mActivity);
        }
    }

    /**
     * This returns silently when ads are off for the key. A ready video is shown at once;
     * otherwise it is loaded and shown when the load completes.
     */
    public void initRewardedVideo(AdConfigKey adConfigKey) {
        boolean adEnabled = LCAppcation.currentApp.isAdEnabled(adConfigKey);
        if (!adEnabled) {
            return;
        }
        // Stored before any load so the callbacks report this request's key.
        mAdConfigKey = adConfigKey;
        // Called on each enabled request, before the ad object is first built.
        AppInitializer.init(mActivity);
        // The ad and its listeners are created once and reused for later calls.
        if (mRewardVideoAd == null) {
            initRewardedVideoAd();
        }
        if (mRewardVideoAd.isAdReady()) {
            showAd();
        } else {
            mRewardVideoAd.load();
        }
    }

    /**
     * Detaches the listener so a late callback does not reach a destroyed screen.
     */
    public void onDestroy() {
        if (mRewardVideoAd != null) {
            mRewardVideoAd.setAdListener(null);
        }
    }
}
