/*
 * Click handler shared by the agreement screen's back image and document rows; the index chosen at
 * construction picks the action. Every document row starts WebActivity through the activity's
 * toClass, with a Bundle of title, link flag and app values read from LCAppcation.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.os.Bundle;
import android.view.View;

import com.calbevik.common.activity.WebActivity;
import com.evmevel.almanac.LCAppcation;

public final class AgreementClickListener implements View.OnClickListener {
    public final int index;
    public final AgreementActivity activity;

    public AgreementClickListener(AgreementActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Index 0 closes the screen, and 1 and 2 open the user agreement and privacy policy. Any
        // other value, including the 3 that AgreementActivity passes, falls to the SDK list page.
        switch(index) {
            case 0: {
                activity.finish();
                break;
            }
            case 1: {
                // Each page gets the same channel, oaid and agreementTimeoutMode values, so only title and
                // linkFlag tell the pages apart.
                Bundle args = new Bundle();
                args.putString("title", "用户协议");
                args.putString("linkFlag", "UserAgreement");
                args.putString("channel", LCAppcation.channel);
                args.putString("weishiAppId", "YOUR_WEISHI_APP_ID");
                args.putString("oaid", LCAppcation.oaid);
                // Stored with putInt, unlike the string keys above, so the receiving side has to
                // read it as an int.
                args.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, args);
                break;
            }
            case 2: {
                Bundle args = new Bundle();
                args.putString("title", "隐私政策");
                args.putString("linkFlag", "PrivacyPolicy");
                args.putString("channel", LCAppcation.channel);
                args.putString("weishiAppId", "YOUR_WEISHI_APP_ID");
                args.putString("oaid", LCAppcation.oaid);
                args.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, args);
                break;
            }
            // Being the default, this branch also catches unexpected indexes such as -1 or 4
            // rather than ignoring them.
            default: {
                Bundle args = new Bundle();
                args.putString("title", "SDK共享清单");
                args.putString("linkFlag", "SDKAgreement");
                args.putString("channel", LCAppcation.channel);
                args.putString("weishiAppId", "YOUR_WEISHI_APP_ID");
                args.putString("oaid", LCAppcation.oaid);
                args.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
                activity.toClass(WebActivity.class, args);
                break;
            }
        }
    }
}
