/*
 * Ad-source status listener that logs each per-source load and bidding event. activityIndex picks
 * the log tag: 0 gives SplashAdShow1Activity, 1 gives SplashAdShow2Activity, and any other value
 * gives SplashAdShowSingleActivity. StartActivity.loadSplashAd passes 0, so its source events log
 * under SplashAdShow1Activity. The two failure callbacks write two lines, first the entity info
 * and then the full error info, so both arguments must be non-null.
 */
package com.evmevel.almanac;

import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.core.api.AdError;

public final class SplashAdSourceListener implements ATAdSourceStatusListener {

    /**
     * Only 0 and 1 have dedicated tags; every other value, e.g. 2 or -1, falls to
     * SplashAdShowSingleActivity.
     */
    public final int activityIndex;

    public SplashAdSourceListener(int activityIndex) {
        this.activityIndex = activityIndex;
    }

    @Override
    public final void onAdSourceAttempt(ATAdInfo entity) {
        switch (this.activityIndex) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdSourceAttempt: " + entity.toString());
                break;
            case 1:
                Log.i("SplashAdShow2Activity", "onAdSourceAttempt: " + entity.toString());
                break;
            default:
                Log.i("SplashAdShowSingleActivity", "onAdSourceAttempt: " + entity.toString());
                break;
        }
    }

    @Override
    public final void onAdSourceBiddingAttempt(ATAdInfo entity) {
        switch (this.activityIndex) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdSourceBiddingAttempt: " + entity.toString());
                break;
            case 1:
                Log.i("SplashAdShow2Activity", "onAdSourceBiddingAttempt: " + entity.toString());
                break;
            default:
                Log.i("SplashAdShowSingleActivity", "onAdSourceBiddingAttempt: " + entity.toString());
                break;
        }
    }

    @Override
    public final void onAdSourceBiddingFail(ATAdInfo entity, AdError error) {
        switch (this.activityIndex) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdSourceBiddingFail Info: " + entity.toString());
                Log.i("SplashAdShow1Activity", "onAdSourceBiddingFail error: " + error.getFullErrorInfo());
                break;
            case 1:
                Log.i("SplashAdShow2Activity", "onAdSourceBiddingFail Info: " + entity.toString());
                Log.i("SplashAdShow2Activity", "onAdSourceBiddingFail error: " + error.getFullErrorInfo());
                break;
            default:
                Log.i("SplashAdShowSingleActivity", "onAdSourceBiddingFail Info: " + entity.toString());
                Log.i("SplashAdShowSingleActivity", "onAdSourceBiddingFail error: " + error.getFullErrorInfo());
                break;
        }
    }

    @Override
    public final void onAdSourceBiddingFilled(ATAdInfo entity) {
        switch (this.activityIndex) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdSourceBiddingFilled: " + entity.toString());
                break;
            case 1:
                Log.i("SplashAdShow2Activity", "onAdSourceBiddingFilled: " + entity.toString());
                break;
            default:
                Log.i("SplashAdShowSingleActivity", "onAdSourceBiddingFilled: " + entity.toString());
                break;
        }
    }

    @Override
    public final void onAdSourceLoadFail(ATAdInfo entity, AdError error) {
        switch (this.activityIndex) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdSourceLoadFail Info: " + entity.toString());
                Log.i("SplashAdShow1Activity", "onAdSourceLoadFail error: " + error.getFullErrorInfo());
                break;
            case 1:
                Log.i("SplashAdShow2Activity", "onAdSourceLoadFail Info: " + entity.toString());
                Log.i("SplashAdShow2Activity", "onAdSourceLoadFail error: " + error.getFullErrorInfo());
                break;
            default:
                Log.i("SplashAdShowSingleActivity", "onAdSourceLoadFail Info: " + entity.toString());
                Log.i("SplashAdShowSingleActivity", "onAdSourceLoadFail error: " + error.getFullErrorInfo());
                break;
        }
    }

    @Override
    public final void onAdSourceLoadFilled(ATAdInfo entity) {
        switch (this.activityIndex) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdSourceLoadFilled: " + entity.toString());
                break;
            case 1:
                Log.i("SplashAdShow2Activity", "onAdSourceLoadFilled: " + entity.toString());
                break;
            default:
                Log.i("SplashAdShowSingleActivity", "onAdSourceLoadFilled: " + entity.toString());
                break;
        }
    }
}
