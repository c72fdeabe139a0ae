package w0;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.calbevik.common.activity.WebActivity;
import com.evmevel.almanac.LCAppcation;

import j.PrivacyDialogHolder;

/**
 * A tappable policy title in the consent text; it opens that policy's page in WebActivity with the
 * same extras the agreement screen passes.
 */
public final class PolicyLinkSpan extends ClickableSpan {

    public final PrivacyDialogHolder holder;

    public final String title;

    public PolicyLinkSpan(PrivacyDialogHolder holder, String title) {
        this.holder = holder;
        this.title = title;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        // 《用户协议》 opens the user agreement; the other title is the privacy policy. The page
        // title is the one the agreement screen passes, without the brackets.
        if ("\u300a\u7528\u6237\u534f\u8bae\u300b".equals(title)) {
            args.putString("title", "\u7528\u6237\u534f\u8bae");
            args.putString("linkFlag", "UserAgreement");
        } else {
            args.putString("title", "\u9690\u79c1\u653f\u7b56");
            args.putString("linkFlag", "PrivacyPolicy");
        }
        // The static values are read at tap time, so the page gets whatever they hold then. The
        // extra names must match those the agreement screen passes to WebActivity.
        args.putString("channel", LCAppcation.channel);
        args.putString("weishiAppId", "YOUR_WEISHI_APP_ID");
        args.putString("oaid", LCAppcation.oaid);
        args.putInt("agreementTimeoutMode", LCAppcation.agreementTimeoutMode);
        // Opens the page over the consent dialog, which stays up underneath.
        holder.activity.toClass(WebActivity.class, args);
    }
}
