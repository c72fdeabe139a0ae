/*
 * Robolectric test of the complaint screen's navigation. One row opens FeedBackActivity in ad mode
 * (type 1), and the other opens InduceChargeActivity, whose two rows open
 * InduceChargeWxCfbActivity without a type and with type 1. Each variant is built from its
 * recorded intent and must show its own refund text.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.evmevel.almanac.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ComplaintActivityTest {

    @Test
    public void rowsOpenAdFeedbackAndTheInduceChargePages() {
        ComplaintActivity complaint = Robolectric.buildActivity(ComplaintActivity.class).setup().get();
        complaint.findViewById(R.id.likeCharges).performClick();
        Intent feedback = shadowOf(complaint).getNextStartedActivity();
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        // The default 0 stands for a missing extra, so reading 1 proves the type was set.
        assertEquals(1, feedback.getIntExtra("type", 0));

        complaint.findViewById(R.id.negative).performClick();
        Intent induce = shadowOf(complaint).getNextStartedActivity();
        assertEquals(InduceChargeActivity.class.getName(), induce.getComponent().getClassName());

        InduceChargeActivity page = Robolectric.buildActivity(InduceChargeActivity.class, induce).setup().get();
        page.findViewById(R.id.line_wx).performClick();
        Intent one = shadowOf(page).getNextStartedActivity();
        // The first variant is opened with no type extra at all, not with an explicit 0.
        assertFalse(one.hasExtra("type"));
        InduceChargeWxCfbActivity first = Robolectric.buildActivity(InduceChargeWxCfbActivity.class, one).setup().get();
        page.findViewById(R.id.frequently).performClick();
        Intent two = shadowOf(page).getNextStartedActivity();
        assertEquals(1, two.getIntExtra("type", 0));
        InduceChargeWxCfbActivity second = Robolectric.buildActivity(InduceChargeWxCfbActivity.class, two).setup().get();

        assertTrue(shows(first, "微信支付退款"));
        assertTrue(shows(second, "支付宝退款"));
    }

    private static boolean shows(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText with FIND_VIEWS_WITH_TEXT collects views whose text contains the
        // string, ignoring case.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return !found.isEmpty();
    }
}
