/*
 * Tests BaseAdUtil.reportAdInfo, which sends each shown ad's details to StubServer. With the
 * complaint switch on, it also counts down LCAppcation.adsUntilComplaintPrompt until the complaint
 * dialog opens. freshAdReports and waitForReports are public because the activity tests need the
 * same empty report list and full countdown. Cancelling the complaint dialog restores the
 * countdown, and its confirm button opens FeedBackActivity in type 1.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.helper;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.anythink.core.api.ATAdInfo;
import com.evmevel.almanac.LCAppcation;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.fragment.wode.ComplaintActivity;
import com.evmevel.zbpxxbzhizuo.fragment.wode.FeedBackActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseAdUtilTest {

    /** What the SDK tells about one shown ad. */
    static class ShownAd implements ATAdInfo {
        /**
         * A fixed value lets the report's ecpm field be checked as 12.5.
         */
        final double ecpm = 12.5;
        final Double publisherRevenue = 0.0125;

        public double getEcpm() {
            return ecpm;
        }

        public Double getPublisherRevenue() {
            return publisherRevenue;
        }

        public int getAdSourceAdType() {
            return 0;
        }

        public String getAdSourceCustomExt() {
            return "";
        }
    }

    private ComplaintActivity screen;

    /** The server stand-in with no reports yet, this install's oaid, a full complaint countdown. */
    public static void freshAdReports() throws Exception {
        StubServer.start();
        StubServer.reset();
        LCAppcation.oaid = "test-oaid";
        LCAppcation.adsUntilComplaintPrompt = 4;
        LCAppcation.currentApp.adComplaintSubmitted = false;
    }

    @Before
    public void setUp() throws Exception {
        freshAdReports();
        // A live activity gives the dialog a window, and the feedback intent is read from this
        // screen.
        screen = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
    }

    @Test
    public void reportsEachImpressionAndTheFourthOpensOneComplaintDialogThatCancelResets() throws Exception {
        LCAppcation.currentApp.configJson = "{\"adOpen\":1,\"ad_complaint_switch\":0}";
        // With the switch off, the ad is still reported but the countdown stays at 4.
        BaseAdUtil.reportAdInfo(new ShownAd());
        assertEquals(4, LCAppcation.adsUntilComplaintPrompt);

        LCAppcation.currentApp.configJson = "{\"adOpen\":1,\"ad_complaint_switch\":1}";
        for (int i = 0; i < 3; i++) {
            BaseAdUtil.reportAdInfo(new ShownAd());
        }
        // Three shows leave the countdown short of the prompt, so no dialog appears yet.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
        BaseAdUtil.reportAdInfo(new ShownAd());
        // A fifth show while the dialog is up opens no second dialog.
        BaseAdUtil.reportAdInfo(new ShownAd());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("确定投诉举报弹出的广告？", ((TextView) dialog.findViewById(R.id.tv_message)).getText().toString());

        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // Cancelling restores the full countdown.
        assertEquals(4, LCAppcation.adsUntilComplaintPrompt);

        // All six calls are reported: the one made with the switch off and the one made while the
        // dialog showed count too.
        waitForReports(6);
        JsonObject report = StubServer.adReports.get(0);
        assertEquals(LCAppcation.channel, report.get("platform").getAsString());
        assertEquals("test-oaid", report.get("oaid").getAsString());
        assertEquals("12.5", report.get("ecpm").getAsString());
        // aTAdInfo carries the ad info serialized as a string, so it contains the ecpm as well.
        assertTrue(report.get("aTAdInfo").getAsString().contains("12.5"));
    }

    @Test
    public void sureOpensFeedbackInAdMode() {
        LCAppcation.currentApp.configJson = "{\"adOpen\":1,\"ad_complaint_switch\":1}";
        // A countdown of 1 makes the very next report open the dialog.
        LCAppcation.adsUntilComplaintPrompt = 1;
        BaseAdUtil.reportAdInfo(new ShownAd());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_sure).performClick();
        assertFalse(dialog.isShowing());
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
    }

    /** Lets the report threads answer until the server stand-in holds count ad reports. */
    public static void waitForReports(int count) throws InterruptedException {
        // The limit is 5 s of wall-clock time, since reports are answered on network threads.
        long end = System.currentTimeMillis() + 5000;
        while (StubServer.adReports.size() < count && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Asserting the exact count also fails if more reports arrived than expected.
        assertEquals(count, StubServer.adReports.size());
    }
}
