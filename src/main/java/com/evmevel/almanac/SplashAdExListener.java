/*
 * Splash-ad lifecycle listener that only writes log lines and takes no other action. Variant 0
 * logs under the tag "SplashAdShow1Activity", and any other value logs under "StartActivity".
 * StartActivity.loadSplashAd creates it with 1, so its events appear under "StartActivity". Each
 * callback builds its message from entity.toString() or error.getFullErrorInfo(), so the SDK must
 * pass non-null arguments.
 */
package com.evmevel.almanac;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

public final class SplashAdExListener implements ATSplashExListener {

    /**
     * Selects the log tag: 0 gives SplashAdShow1Activity; every other value, including 1 and
     * negatives, gives StartActivity.
     */
    public final int variant;

    public SplashAdExListener(int variant) {
        this.variant = variant;
    }

    /**
     * Logs the clicked ad's info and nothing else.
     */
    @Override
    public final void onAdClick(ATAdInfo entity) {
        switch (this.variant) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdClick---------:" + entity.toString());
                break;

            default:
                Log.i("StartActivity", "onAdClick---------:" + entity.toString());
                break;
        }
    }

    /**
     * The dismiss is only logged; extraInfo is not read.
     */
    @Override
    public final void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo extraInfo) {
        switch (this.variant) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdDismiss---------:" + entity.toString());
                break;

            default:  
                Log.i("StartActivity", "onAdDismiss---------:" + entity.toString());
                break;
        }
    }

    /**
     * Takes no arguments, so only the event name is logged.
     */
    @Override
    public final void onAdLoadTimeout() {
        switch (this.variant) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdLoadTimeout---------");
                break;
            default:
                Log.i("StartActivity", "onAdLoadTimeout---------");
                break;
        }
    }

    /**
     * isTimeout is appended as true or false to show whether loading ran past the timeout.
     */
    @Override
    public final void onAdLoaded(boolean isTimeout) {
        switch (this.variant) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdLoaded---------isTimeout:" + isTimeout);
                break;
            default:
                Log.i("StartActivity", "onAdLoaded---------isTimeout:" + isTimeout);
                break;
        }
    }

    @Override
    public final void onAdShow(ATAdInfo entity) {
        switch (this.variant) {
            case 0:
                Log.i("SplashAdShow1Activity", "onAdShow---------:" + entity.toString());
                break;

            default:
                Log.i("StartActivity", "onAdShow---------:" + entity.toString());
                break;
        }
    }

    /**
     * Logs the ad info together with isSuccess.
     */
    @Override
    public final void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
        switch (this.variant) {
            case 0:
                Log.i("SplashAdShow1Activity", "onDeeplinkCallback---------：" + entity.toString() + " isSuccess = " + isSuccess);
                break;

            default:
                Log.i("StartActivity", "onDeeplinkCallback---------：" + entity.toString() + " isSuccess = " + isSuccess);
                break;
        }
    }

    /**
     * Only the entity is logged; context and confirmInfo are not used here.
     */
    @Override
    public final void onDownloadConfirm(Context context, ATAdInfo entity, ATNetworkConfirmInfo confirmInfo) {
        switch (this.variant) {
            case 0:
                Log.i("SplashAdShow1Activity", "onDownloadConfirm---------" + " entity = " + entity.toString());
                break;

            default:
                Log.i("StartActivity", "onDownloadConfirm---------" + " entity = " + entity.toString());
                break;

        }
    }

    /**
     * Logs the full error text from getFullErrorInfo.
     */
    @Override
    public final void onNoAdError(AdError error) {
        switch (this.variant) {
            case 0:
                Log.i("SplashAdShow1Activity", "onNoAdError---------:" + error.getFullErrorInfo());
                break;
            default:
                Log.i("StartActivity", "onNoAdError---------:" + error.getFullErrorInfo());
                break;
        }
    }
}
