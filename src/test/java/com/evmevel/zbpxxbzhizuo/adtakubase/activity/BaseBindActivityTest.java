/*
 * Checks the ad helpers that a BaseBindActivity or BaseBindFragment gets from its ad interfaces.
 * For slots switched off in configJson, initInsert, initBanner, initNative and initRewardedVideo
 * load nothing and log nothing under their helper tags. For slots switched on, each helper runs
 * and logs its events: the banner fills the screen's container and the native ad shows in
 * ad_timeline_native_parent. Destroying the activity empties both containers, and a fragment's
 * init starts an interstitial the same way. Messages read through ShadowLog are the test's
 * evidence of what each helper did.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.activity;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.anythink.banner.api.ATBannerView;
import com.evmevel.almanac.AdConfigKey;
import com.evmevel.almanac.LCAppcation;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.adtakubase.fragment.BaseBindFragment;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.IEventBus;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.banner.IAdBannerFindIdView;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.insert.IAdInsertView;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.nativ.IAdNativeView;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.reward.IAdRewardVideoView;
import com.evmevel.zbpxxbzhizuo.databinding.ActivityMainBinding;
import com.evmevel.zbpxxbzhizuo.databinding.FragmentWodeBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BaseBindActivityTest {

    /** A screen with every ad slot kind; its banner goes into a 150 px high container. */
    public static class AdScreen extends BaseBindActivity<ActivityMainBinding>
            implements IAdInsertView, IAdBannerFindIdView, IAdNativeView, IAdRewardVideoView, IEventBus {
        public FrameLayout banner;
        public final List<String> rewards = new ArrayList<>();

        @Override
        public void init() {
        }

        @Override
        public FrameLayout getBannerFrameLayout() {
            // Each call adds a fresh 150 px container under the layout root and keeps it in banner
            // for the asserts.
            banner = new FrameLayout(this);
            ((ViewGroup) mBinding.getRoot()).addView(banner, new ViewGroup.LayoutParams(-1, 150));
            return banner;
        }

        @Override
        public void rewardedSuccess(AdConfigKey adKey, int status) {
            rewards.add("success " + adKey + " " + status);
        }

        @Override
        public void rewardedFail(AdConfigKey adKey, int status) {
            rewards.add("fail " + adKey + " " + status);
        }
    }

    /**
     * This fragment asks for an interstitial in its init, which checks the fragment side of the
     * helpers.
     */
    public static class AdFragment extends BaseBindFragment<FragmentWodeBinding> implements IAdInsertView {
        @Override
        public void init() {
            initInsert(AdConfigKey.AD_INTERSTITIAL_TAB1);
        }
    }

    @Test
    public void helpersLoadOnlyForSlotsSwitchedOnAndAreReleasedOnDestroy() {
        // A complaint left submitted by another test would turn every slot off.
        LCAppcation.currentApp.adComplaintSubmitted = false;
        // The tab1 slots are on and the tab2 slots off; the banner and rewarded calls below use
        // interstitial keys, so they follow those same switches.
        LCAppcation.currentApp.configJson = "{\"adOpen\":1,\"ad_complaint_switch\":0,"
                + "\"ad_interstitial_tab1\":1,\"ad_interstitial_tab2\":0,\"ad_native_tab1\":1,\"ad_native_tab2\":0}";
        ActivityController<AdScreen> controller = Robolectric.buildActivity(AdScreen.class).setup();
        AdScreen screen = controller.get();

        // With the log cleared, any entry under a helper tag must come from the calls below.
        ShadowLog.clear();
        screen.initInsert(AdConfigKey.AD_INTERSTITIAL_TAB2);
        screen.initBanner(AdConfigKey.AD_INTERSTITIAL_TAB2);
        screen.initNative(AdConfigKey.AD_NATIVE_TAB2);
        screen.initRewardedVideo(AdConfigKey.AD_INTERSTITIAL_TAB2);
        // Three seconds runs past the 2 s delayed show, so a slot that loaded by mistake would
        // have logged by now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        for (String tag : new String[]{"InsertAdUtil", "BannerAdUtil", "NativeAdUtil", "RewardedVideoAdUtil"}) {
            assertTrue(tag, ShadowLog.getLogsForTag(tag).isEmpty());
        }
        assertEquals(0, screen.banner.getChildCount());
        assertTrue(screen.rewards.isEmpty());

        screen.initInsert(AdConfigKey.AD_INTERSTITIAL_TAB1);
        screen.initBanner(AdConfigKey.AD_INTERSTITIAL_TAB1);
        screen.initNative(AdConfigKey.AD_NATIVE_TAB1);
        screen.initRewardedVideo(AdConfigKey.AD_INTERSTITIAL_TAB1);
        // the interstitial is not ready, so its one show comes 2 s later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(logged("InsertAdUtil", "onInterstitialAutoLoaded"));
        assertTrue(logged("InsertAdUtil", "onInterstitialAdShow"));
        // The banner fails to fill yet its view is still added to the container.
        assertTrue(logged("BannerAdUtil", "onBannerFailed"));
        assertTrue(logged("NativeAdUtil", "onAdImpressed"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ad_timeline_native_parent).getVisibility());
        // The rewarded video fails, and this reaches the screen as one fail call with status 0.
        assertTrue(logged("RewardedVideoAdUtil", "onRewardedVideoAdFailed"));
        assertEquals(1, screen.banner.getChildCount());
        assertTrue(screen.banner.getChildAt(0) instanceof ATBannerView);
        assertEquals(150, screen.banner.getChildAt(0).getLayoutParams().height);
        assertEquals(List.of("fail AD_INTERSTITIAL_TAB1 0"), screen.rewards);

        // Destroying the activity releases the helpers and removes their views from both
        // containers.
        controller.pause().stop().destroy();
        assertEquals(0, screen.banner.getChildCount());
        assertEquals(0, ((ViewGroup) screen.findViewById(R.id.ad_timeline_native_parent)).getChildCount());

        ShadowLog.clear();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow runs the fragment's init at once, and the interstitial then shows within the
        // next 3 s.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new AdFragment()).commitNow();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(logged("InsertAdUtil", "onInterstitialAdShow"));
    }

    /**
     * True when any entry logged under tag contains text.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
