/*
 * Runs the main screen: five pages in a swipe-disabled ViewPager2 behind a bottom tab bar, where
 * each tab change moves the pager, highlights one icon and label, and requests an interstitial and
 * a native ad for that tab. Tab state lives in three places that must stay in step: the fragments
 * list (page order), the adSlots list (ad order) and selectedIcon (the highlighted icon). init
 * builds both lists and must run before selectTab, selectPssbTab or onClick, since those index
 * into them. init also starts Umeng analytics using the channel held in LCAppcation.
 */
package com.evmevel.almanac;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import adapter.TabPagerAdapter;
import calendarpage.CalendarFragment;
import app.user.ui.UserListFragment;
import app.schedule.ui.SchedulingFragment;
import app.schedule.ScheduleFragment;

import com.evmevel.zbpxxbzhizuo.adtakubase.activity.BaseBindActivity;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.insert.IAdInsertView;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.nativ.IAdNativeView;
import com.evmevel.zbpxxbzhizuo.databinding.ActivityMainBinding;
import com.evmevel.zbpxxbzhizuo.fragment.wode.MineFragment;
import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;

public class MainActivity extends BaseBindActivity<ActivityMainBinding> implements View.OnClickListener, IAdInsertView, IAdNativeView {


    public CalendarFragment calendarFragment;

    public SchedulingFragment schedulingFragment;

    public ScheduleFragment scheduleFragment;

    public UserListFragment userListFragment;

    public MineFragment mineFragment;
    /**
     * Position in this list is the pager page index; the adapter is handed this same list, so its
     * pages follow any change made here.
     */
    public final ArrayList<Fragment> fragments = new ArrayList<>();

    /**
     * Icon currently shown as selected; each tab switch clears it first, so the previous tab's
     * highlight goes away before the new one is set.
     */
    public ImageView selectedIcon;

    /**
     * Static, so the 500 ms click window is shared by every MainActivity instance; it starts at 0,
     * so the first click always passes the check.
     */
    public static long lastClickTime;
    /**
     * Holds ten entries after init: indices 0–4 are the interstitial slots for tabs 0–4, and
     * indices 5–9 are the native slots for the same tabs.
     */
    public ArrayList<AdConfigKey> adSlots;


    /**
     * Switches to page 3 from code, with the same effect as tapping that tab, except that it skips
     * the click debounce in onClick.
     */
    public final void selectPssbTab() {
        this.selectedIcon.setSelected(false);
        this.mBinding.include.imgPssb.setSelected(true);
        this.selectedIcon = this.mBinding.include.imgPssb;
        selectTab(3);
        this.mBinding.idViewpager.setCurrentItem(3, false);
    }

    /**
     * Expects index 0–4. The native slot sits fragments.size() places after the interstitial one;
     * for example, with 5 fragments, index 3 gives adSlots[3] = AD_INTERSTITIAL_TAB4 and
     * adSlots[8] = AD_NATIVE_TAB4. Both lists must already be filled by init, or the get calls
     * throw.
     */
    public final void selectTab(int index) {
        initInsert(this.adSlots.get(index));
        initNative(this.adSlots.get(this.fragments.size() + index));
        // All five labels are reset to the normal colour first, so only the branch below leaves
        // one label in the selected colour.
        this.mBinding.include.tvRili.setTextColor(getResources().getColor(R.color.text_tab));
        this.mBinding.include.tvLilv.setTextColor(getResources().getColor(R.color.text_tab));
        this.mBinding.include.tvSpecail.setTextColor(getResources().getColor(R.color.text_tab));
        this.mBinding.include.tvPssb.setTextColor(getResources().getColor(R.color.text_tab));
        this.mBinding.include.tvWode.setTextColor(getResources().getColor(R.color.text_tab));
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index == 4)
                            this.mBinding.include.tvWode.setTextColor(getResources().getColor(R.color.tab_select));
                    } else {
                        this.mBinding.include.tvPssb.setTextColor(getResources().getColor(R.color.tab_select));
                    }
                } else {
                    this.mBinding.include.tvSpecail.setTextColor(getResources().getColor(R.color.tab_select));
                }
            } else {
                this.mBinding.include.tvLilv.setTextColor(getResources().getColor(R.color.tab_select));
            }
        } else {
            this.mBinding.include.tvRili.setTextColor(getResources().getColor(R.color.tab_select));
        }
    }


    @Override
    public final void init() {
        // preInit runs before init with the same key and channel; logging is turned off right
        // after init.
        UMConfigure.preInit(getApplication(), "YOUR_UMENG_APPKEY", LCAppcation.channel);
// 初始化友盟SDK
        UMConfigure.init(getApplication(), "YOUR_UMENG_APPKEY", LCAppcation.channel, UMConfigure.DEVICE_TYPE_PHONE, "");
// 关闭日志输出
        UMConfigure.setLogEnabled(false);
        this.mBinding.include.tabNavigationBottomRili.setOnClickListener(this);
        this.mBinding.include.tabNavigationBottomLilv.setOnClickListener(this);
        this.mBinding.include.tabNavigationBottomSpecail.setOnClickListener(this);
        this.mBinding.include.tabNavigationBottomPssb.setOnClickListener(this);
        this.mBinding.include.tabNavigationBottomWode.setOnClickListener(this);
        // The first tab starts highlighted by hand here, because selectTab only sets label
        // colours, not icon state.
        this.mBinding.include.imgRili.setSelected(true);
        this.mBinding.include.tvRili.setTextColor(getResources().getColor(R.color.tab_select));
        this.selectedIcon = this.mBinding.include.imgRili;
        // Swiping is off, so pages change only through tab clicks; this keeps the pager, icon,
        // labels and ads on the same index.
        this.mBinding.idViewpager.setUserInputEnabled(false);
        this.calendarFragment = new CalendarFragment();
        this.schedulingFragment = new SchedulingFragment();
        this.scheduleFragment = new ScheduleFragment();
        this.userListFragment = new UserListFragment();
        this.mineFragment = new MineFragment();
        // The order of the add calls fixes each page index: 0 calendar, 1 scheduling, 2 schedule,
        // 3 user list, 4 mine. It must match the adSlots order and the indices used in onClick.
        this.fragments.add(this.calendarFragment);
        this.fragments.add(this.schedulingFragment);
        this.fragments.add(this.scheduleFragment);
        this.fragments.add(this.userListFragment);
        this.fragments.add(this.mineFragment);
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), getLifecycle());
        // The adapter shares the same list instance as fragments.
        pagerAdapter.fragments = this.fragments;
        this.mBinding.idViewpager.setAdapter(pagerAdapter);
        // If adSlots already exists it is reused, and the ten slots are appended to it.
        if (this.adSlots == null)
            this.adSlots = new ArrayList<>();
        // Interstitial slots must come before native slots, because selectTab finds the native
        // slot at an offset of fragments.size().
        this.adSlots.add(AdConfigKey.AD_INTERSTITIAL_TAB1);
        this.adSlots.add(AdConfigKey.AD_INTERSTITIAL_TAB2);
        this.adSlots.add(AdConfigKey.AD_INTERSTITIAL_TAB3);
        this.adSlots.add(AdConfigKey.AD_INTERSTITIAL_TAB4);
        this.adSlots.add(AdConfigKey.AD_INTERSTITIAL_TAB5);
        this.adSlots.add(AdConfigKey.AD_NATIVE_TAB1);
        this.adSlots.add(AdConfigKey.AD_NATIVE_TAB2);
        this.adSlots.add(AdConfigKey.AD_NATIVE_TAB3);
        this.adSlots.add(AdConfigKey.AD_NATIVE_TAB4);
        this.adSlots.add(AdConfigKey.AD_NATIVE_TAB5);
        // Called last because it reads adSlots and fragments, which are only complete at this
        // point; it loads tab 0's ads and colours its label.
        selectTab(0);
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // Clicks arriving less than 500 ms after the last accepted one are dropped completely: no
        // page change, no ad request and no icon change.
        if (currentTime - lastClickTime >= 500L) {
            lastClickTime = currentTime;
            int i = v.getId();
            // The old icon is cleared before any new one is chosen, so it never stays highlighted
            // next to the new selection.
            this.selectedIcon.setSelected(false);
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i == 4) {
                                this.mBinding.include.imgWode.setSelected(true);
                                this.selectedIcon = this.mBinding.include.imgWode;
                            }
                        } else {
                            this.mBinding.include.imgPssb.setSelected(true);
                            this.selectedIcon = this.mBinding.include.imgPssb;
                        }
                    } else {
                        this.mBinding.include.imgSpecail.setSelected(true);
                        this.selectedIcon = this.mBinding.include.imgSpecail;
                    }
                } else {
                    this.mBinding.include.imgLilv.setSelected(true);
                    this.selectedIcon = this.mBinding.include.imgLilv;
                }
            } else {
                this.mBinding.include.imgRili.setSelected(true);
                this.selectedIcon = this.mBinding.include.imgRili;
            }
            // Matches the clicked view's resource id to one of the five bottom tabs. Each case
            // moves the pager without animation, calls selectTab with the same index so ads and
            // label colours follow, then selects that tab's icon and stores it in selectedIcon for
            // the next deselect.
            switch (v.getId()) {

                case R.id.tab_navigation_bottom_lilv:
                    this.mBinding.idViewpager.setCurrentItem(1, false);
                    selectTab(1);
                    this.mBinding.include.imgLilv.setSelected(true);
                    this.selectedIcon = this.mBinding.include.imgLilv;
                    return;

                case R.id.tab_navigation_bottom_pssb:
                    this.mBinding.idViewpager.setCurrentItem(3, false);
                    selectTab(3);
                    this.mBinding.include.imgPssb.setSelected(true);
                    this.selectedIcon = this.mBinding.include.imgPssb;
                    return;

                case R.id.tab_navigation_bottom_rili:
                    this.mBinding.idViewpager.setCurrentItem(0, false);
                    selectTab(0);
                    this.mBinding.include.imgRili.setSelected(true);
                    this.selectedIcon = this.mBinding.include.imgRili;
                    return;

                case R.id.tab_navigation_bottom_specail:
                    this.mBinding.idViewpager.setCurrentItem(2, false);
                    selectTab(2);
                    this.mBinding.include.imgSpecail.setSelected(true);
                    this.selectedIcon = this.mBinding.include.imgSpecail;
                    return;

                case R.id.tab_navigation_bottom_wode:
                    this.mBinding.idViewpager.setCurrentItem(4, false);
                    selectTab(4);
                    this.mBinding.include.imgWode.setSelected(true);
                    this.selectedIcon = this.mBinding.include.imgWode;
                    return;
            }
        }
    }
}
