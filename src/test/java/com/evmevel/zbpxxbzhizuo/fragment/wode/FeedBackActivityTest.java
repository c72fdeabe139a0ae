/*
 * Robolectric tests of FeedBackActivity in general mode and in ad mode (type 1), posting to a
 * local stub server that records each request and stored feedback. Ad mode adds a problem row
 * filled from a wheel bottom sheet, and it checks problem, content and contact in that order
 * before sending. The reply arrives asynchronously, so tests poll with waitFor, which sleeps and
 * idles the main looper until a condition holds. setUp resets shared static state: the stub
 * server's records, the oaid and the submitted flag.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evmevel.almanac.LCAppcation;
import com.evmevel.almanac.R;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FeedBackActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started, then reset, so the feedback list and the request log begin empty for each test.
        StubServer.start();
        StubServer.reset();
        // A non-empty oaid; the last test blanks it to make the server refuse.
        LCAppcation.oaid = "test-oaid";
        LCAppcation.currentApp.adComplaintSubmitted = false;
    }

    @Test
    public void generalModeHidesTheProblemRowAndPostsWithoutAdComplain() throws Exception {
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        assertEquals("意见反馈", text(activity, R.id.tv_title));
        // General mode hides the problem-type row.
        assertEquals(View.GONE, activity.findViewById(R.id.line_type).getVisibility());

        fill(activity, "闪退", "13800000000");
        activity.findViewById(R.id.btn_submit).performClick();
        waitFor(activity::isFinishing);
        JsonObject stored = StubServer.feedbacks.get(0);
        assertEquals("闪退", stored.get("feedbackContent").getAsString());
        assertEquals("13800000000", stored.get("tel").getAsString());
        // A general submission sends no adComplain field and leaves the ad flag unset.
        assertFalse(stored.has("adComplain"));
        assertFalse(LCAppcation.currentApp.adComplaintSubmitted);
    }

    @Test
    public void adModeChecksInOrderThenPostsResetsCountdownAndCloses() throws Exception {
        FeedBackActivity activity = adMode();
        assertEquals("广告问题反馈", text(activity, R.id.tv_title));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.line_type).getVisibility());
        // Sets the ad countdown to 1 so that its reset after a successful ad complaint shows as 4.
        LCAppcation.adsUntilComplaintPrompt = 1;

        // Each failing submit shows the first missing item and sends no request; the order is
        // problem type, then content, then contact.
        submit(activity, "请选择广告问题");
        activity.findViewById(R.id.tv_type).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("广告问题", ((TextView) sheet.findViewById(R.id.tv_title)).getText().toString());
        WheelView wheel = sheet.findViewById(R.id.wheel_view_bottomSheetActivity);
        // The sheet offers five problems; setValue(2) picks the third, 广告重复骚扰, once confirmed.
        assertEquals(5, wheel.getDisplayedValues().length);
        wheel.setValue(2);
        sheet.findViewById(R.id.btn_confirm).performClick();
        assertFalse(sheet.isShowing());
        assertEquals("广告重复骚扰", text(activity, R.id.tv_type));

        submit(activity, "请先输入反馈内容~");
        ((EditText) activity.findViewById(R.id.et_feedback)).setText("广告太多");
        submit(activity, "请输入联系方式");
        ((EditText) activity.findViewById(R.id.et_phone)).setText("a@b.c");
        activity.findViewById(R.id.btn_submit).performClick();
        // The latest dialog after a valid submit is the progress dialog, shown while the request
        // is out.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        waitFor(activity::isFinishing);
        assertFalse(progress.isShowing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject stored = StubServer.feedbacks.get(0);
        assertEquals("广告重复骚扰", stored.get("adComplain").getAsString());
        assertEquals("广告太多", stored.get("feedbackContent").getAsString());
        assertEquals("test-oaid", stored.get("oaid").getAsString());
        // A successful ad complaint sets the countdown back to 4 and marks the complaint as
        // submitted.
        assertEquals(4, LCAppcation.adsUntilComplaintPrompt);
        assertTrue(LCAppcation.currentApp.adComplaintSubmitted);
    }

    @Test
    public void sheetCancelClosesAndTheServersRefusalKeepsTheScreenOpen() throws Exception {
        FeedBackActivity activity = adMode();
        activity.findViewById(R.id.tv_type).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btn_cancel).performClick();
        assertFalse(sheet.isShowing());
        // Cancel closes the sheet and leaves the placeholder 请选择.
        assertEquals("请选择", text(activity, R.id.tv_type));

        activity.findViewById(R.id.tv_type).performClick();
        // Confirming without turning the wheel accepts its default item, so the form is complete.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        fill(activity, "广告太多", "a@b.c");
        // An empty oaid still goes out; the server's refusal message appears as a toast, the
        // screen stays open and nothing is stored.
        LCAppcation.oaid = "";
        activity.findViewById(R.id.btn_submit).performClick();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog hiding marks the arrival of the reply.
        waitFor(() -> !progress.isShowing());
        assertEquals("oaid不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(StubServer.feedbacks.isEmpty());
    }

    private static FeedBackActivity adMode() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedBackActivity.class).putExtra("type", 1);
        return Robolectric.buildActivity(FeedBackActivity.class, intent).setup().get();
    }

    private static void fill(FeedBackActivity activity, String content, String tel) {
        ((EditText) activity.findViewById(R.id.et_feedback)).setText(content);
        ((EditText) activity.findViewById(R.id.et_phone)).setText(tel);
    }

    /**
     * Submits expecting a validation toast; the empty request log proves nothing reached the
     * server.
     */
    private static void submit(FeedBackActivity activity, String expectedToast) {
        activity.findViewById(R.id.btn_submit).performClick();
        assertEquals(expectedToast, ShadowToast.getTextOfLatestToast());
        assertTrue(StubServer.requestLog.isEmpty());
    }

    private static String text(FeedBackActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Polls for up to 5 seconds of wall time: each pass sleeps 20 ms to give the server time to
     * reply, then idles the main looper to run callbacks posted to it; the final assert fails if
     * time ran out.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
