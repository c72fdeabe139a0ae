/*
 * Drives MainActivity's bottom navigation under Robolectric. A tap on each of the five tab views
 * must move the ViewPager2 to its page, leave exactly one resumed fragment of the matching class,
 * and mark only that tab's icon and label. TABS, ICONS, LABELS and PAGES are parallel arrays
 * indexed by tab position. Before each deliberate tap the tests zero the static
 * MainActivity.lastClickTime, so that quick-tap filtering never swallows it. The second test also
 * checks that tab switches show interstitials whose reports count toward the complaint dialog.
 */
package com.evmevel.almanac;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.schedule.ScheduleFragment;
import app.schedule.ui.SchedulingFragment;
import app.user.ui.UserListFragment;
import calendarpage.CalendarFragment;
import com.evmevel.zbpxxbzhizuo.adtakubase.helper.BaseAdUtilTest;
import com.evmevel.zbpxxbzhizuo.fragment.wode.MineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final int[] TABS = {R.id.tab_navigation_bottom_rili, R.id.tab_navigation_bottom_lilv,
            R.id.tab_navigation_bottom_specail, R.id.tab_navigation_bottom_pssb, R.id.tab_navigation_bottom_wode};
    private static final int[] ICONS = {R.id.img_rili, R.id.img_lilv, R.id.img_specail, R.id.img_pssb, R.id.img_wode};
    private static final int[] LABELS = {R.id.tv_rili, R.id.tv_lilv, R.id.tv_specail, R.id.tv_pssb, R.id.tv_wode};
    private static final Class<?>[] PAGES = {CalendarFragment.class, SchedulingFragment.class,
            ScheduleFragment.class, UserListFragment.class, MineFragment.class};

    private MainActivity activity;

    /** The shown page, the one resumed fragment, and exactly that tab's icon and label marked. */
    private void assertTab(int index) {
        ViewPager2 pager = activity.findViewById(R.id.id_viewpager);
        assertEquals(index, pager.getCurrentItem());
        // A pager that kept an off-screen page resumed would push this count above 1.
        int resumed = 0;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isResumed()) {
                resumed++;
                assertEquals(PAGES[index], fragment.getClass());
            }
        }
        assertEquals(1, resumed);
        // The selected label uses the tab_select colour and every other label uses text_tab; the
        // icon's selected state carries the same mark.
        int selected = activity.getColor(R.color.tab_select);
        int plain = activity.getColor(R.color.text_tab);
        for (int i = 0; i < 5; i++) {
            assertEquals(i == index, ((ImageView) activity.findViewById(ICONS[i])).isSelected());
            assertEquals(i == index ? selected : plain, ((TextView) activity.findViewById(LABELS[i])).getCurrentTextColor());
        }
    }

    @Test
    public void tabsSwitchPagesMarkTheTabAndIgnoreQuickTaps() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper runs posted steps, such as the page change, before anything is
        // asserted.
        shadowOf(Looper.getMainLooper()).idle();
        // Swiping is off, so pages change only through the tabs.
        assertFalse(((ViewPager2) activity.findViewById(R.id.id_viewpager)).isUserInputEnabled());
        assertTab(0);

        // This sequence covers adjacent steps and jumps across the whole pager in both directions.
        for (int i : new int[]{1, 2, 3, 4, 0, 4}) {
            // A zero last-click time makes each tap count as far from the one before.
            MainActivity.lastClickTime = 0;
            assertTrue(activity.findViewById(TABS[i]).performClick());
            shadowOf(Looper.getMainLooper()).idle();
            assertTab(i);
        }

        // a tap within 500 ms of the last one is ignored
        activity.findViewById(TABS[1]).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(4);

        // Called right after the ignored tap, selectPssbTab still switches to tab 3.
        activity.selectPssbTab();
        shadowOf(Looper.getMainLooper()).idle();
        assertTab(3);
    }

    @Test
    public void tabInterstitialsReportEachShowAndTheFourthOpensTheComplaintDialog() throws Exception {
        // Empties the ad reports and sets the complaint countdown to 4, so the fourth shown ad
        // opens the complaint dialog.
        BaseAdUtilTest.freshAdReports();
        // Both native slots are off, so the only ads shown are the tab interstitials; the
        // complaint switch lets the countdown open its dialog.
        LCAppcation.currentApp.configJson = "{\"adOpen\":1,\"ad_complaint_switch\":1,"
                + "\"ad_interstitial_tab1\":1,\"ad_interstitial_tab2\":1,\"ad_native_tab1\":0,\"ad_native_tab2\":0}";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Two seconds of looper time let the launch interstitial load and show.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        BaseAdUtilTest.waitForReports(1);

        // Each pass closes the showing ad and taps a tab whose interstitial is on, which gives
        // shows two to four.
        for (int i : new int[]{1, 0, 1}) {
            ad.findViewById(android.R.id.closeButton).performClick();
            assertFalse(ad.isShowing());
            shadowOf(Looper.getMainLooper()).idle();
            MainActivity.lastClickTime = 0;
            activity.findViewById(TABS[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // On the last pass the fourth show opens the complaint dialog at once, so the latest
            // dialog, and with it ad, is that dialog and not the interstitial.
            ad = ShadowDialog.getLatestDialog();
            assertTrue(ad.isShowing());
        }
        // the fourth show's report opened the complaint dialog over it
        BaseAdUtilTest.waitForReports(4);
        assertEquals("确定投诉举报弹出的广告？", ((TextView) ad.findViewById(R.id.tv_message)).getText().toString());
        ad.findViewById(R.id.btn_cancel).performClick();
    }
}
