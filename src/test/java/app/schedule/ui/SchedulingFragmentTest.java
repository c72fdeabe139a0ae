/*
 * Drives the scheduling tab of MainActivity against a schedule cache saved before the activity
 * starts. It covers the summary card for the current month and the lists of coming and past months
 * on two tabs. It checks that the add button, calendar, summary card and month rows start
 * SchedulingActivity when a user is stored, and otherwise switch to the staff tab. It also checks
 * that a month's records are deleted through a confirm dialog. Each test saves its cache, calls
 * open() and then taps views; reset() first clears the static state an earlier test may have left.
 */
package app.schedule.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import adapter.ScheduleAdapter;

import app.user.UserStore;
import app.util.net.NetworkUtil;

import com.evmevel.almanac.MainActivity;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.PreSchedulingBean;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.zbpxxbzhizuo.fragment.lilv.SchedulingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchedulingFragmentTest {

    /**
     * Both values are read from the clock when the test object is built; the month is 1-based to
     * match the cache keys.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    private final int month = Calendar.getInstance().get(Calendar.MONTH) + 1;
    private ActivityController<MainActivity> controller;
    private SchedulingFragment fragment;

    @Before
    public void reset() {
        // Both fields are static, so a value or a loaded user list from an earlier test would
        // otherwise carry over; a null loadedInstance makes UserStore read its storage again.
        MainActivity.lastClickTime = 0;
        UserStore.loadedInstance = null;
    }

    /**
     * One bean per name, all with the shift 早班, so each name counts as one shift.
     */
    private static List<ScheduleBean> shifts(String... names) {
        List<ScheduleBean> list = new ArrayList<>();
        for (String name : names) {
            ScheduleBean bean = new ScheduleBean();
            bean.setUserInfo(new UserInfo(name, "", "", "", ""));
            bean.setShiftName("早班");
            list.add(bean);
        }
        return list;
    }

    private static void save(HashMap<String, List<ScheduleBean>> data) {
        NetworkUtil.saveScheduleCache(RuntimeEnvironment.getApplication(), data);
    }

    /** Starts the main screen and taps the scheduling tab, as a user does. */
    private void open() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_navigation_bottom_lilv).performClick();
        shadowOf(getMainLooper()).idle();
        // The fragment field is read only after the looper has idled, once the tab switch has
        // created it.
        fragment = controller.get().schedulingFragment;
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * Measures and lays the list out at 1080×1920 px so the holder at the position is bound; a
     * position off that area has no holder and fails on null.
     */
    private View row(int position) {
        RecyclerView rv = fragment.recyclerView;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void tabShowsMonthSummaryComingAndPastMonths() {
        HashMap<String, List<ScheduleBean>> data = new HashMap<>();
        // Current month: the people are {张三, 李四}, so "2位成员", and 2 + 1 = 3 shifts, so "3个班次".
        data.put(year + "-" + month + "-1", shifts("张三", "李四"));
        data.put(year + "-" + month + "-2", shifts("张三"));
        data.put((year + 1) + "-3-4", shifts("王五"));
        data.put((year - 1) + "-7-8", shifts("王五", "张三"));
        save(data);
        open();

        assertEquals(View.VISIBLE, fragment.summaryCard.getVisibility());
        assertEquals(year + "年" + month + "月排班", text(R.id.zx));
        assertEquals("2位成员", text(R.id.zy));
        assertEquals("3个班次", text(R.id.zz));
        assertTrue(text(R.id.zs).startsWith("更新于 " + year + "-"));
        // The current month is not among the listed coming months: only March of next year shows,
        // with its one shift in the title.
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
        assertEquals((year + 1) + "年3月排班（1个班次）", ((TextView) row(0).findViewById(R.id.tv_month_title)).getText().toString());

        fragment.historyTab.performClick();
        // The history tab swaps in a second adapter whose rows use a different title view id than
        // the coming-month rows.
        assertEquals(fragment.preScheduleAdapter, fragment.recyclerView.getAdapter());
        assertEquals((year - 1) + "年7月排班（2个班次）", ((TextView) row(0).findViewById(R.id.tv_monthTitle)).getText().toString());
        // Once history is selected, the current tab's text is painted with the black_mm colour.
        assertEquals(fragment.getResources().getColor(R.color.black_mm), fragment.currentTab.getCurrentTextColor());

        // Only later months left: no summary card, "预排班"; seen after the tab comes back.
        fragment.currentTab.performClick();
        data.remove(year + "-" + month + "-1");
        data.remove(year + "-" + month + "-2");
        save(data);
        // The pause and resume make the fragment reread the cache, and the idle lets the posted
        // update finish before the card is checked.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        assertEquals(View.GONE, fragment.summaryCard.getVisibility());
        assertEquals("预排班", text(R.id.zx));
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * sees the next start, and null means nothing was started.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void addAndCardsOpenSchedulingOrStaffTab() {
        HashMap<String, List<ScheduleBean>> data = new HashMap<>();
        data.put(year + "-" + month + "-1", shifts("张三"));
        data.put((year + 1) + "-11-2", shifts("张三"));
        save(data);
        open();

        // Nobody stored: add goes to the staff tab.
        fragment.addButton.performClick();
        assertEquals(3, ((ViewPager2) controller.get().findViewById(R.id.id_viewpager)).getCurrentItem());
        // With no stored user, the add button only switches pages and must not start an activity.
        assertEquals(null, nextStarted());

        // Stores a one-person JSON list under user_list in the user_data_store preferences.
        // commit() writes it synchronously, and clearing loadedInstance makes the next UserStore
        // load read it.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_data_store", 0).edit()
                .putString("user_list", "[{\"name\":\"张三\"}]").commit();
        UserStore.loadedInstance = null;
        // Each of the three views must start SchedulingActivity once a user exists; every call to
        // nextStarted consumes one intent.
        for (View view : new View[]{fragment.addButton, fragment.calendarLayout, fragment.summaryCard}) {
            view.performClick();
            assertEquals(SchedulingActivity.class.getName(), nextStarted().getComponent().getClassName());
        }

        // Row 0 is the only coming month, November of next year, and the intent carries its year
        // and month as int extras.
        row(0).performClick();
        Intent intent = nextStarted();
        assertEquals(SchedulingActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(year + 1, intent.getIntExtra("year", -1));
        assertEquals(11, intent.getIntExtra("month", -1));
    }

    /** Taps the delete of the listed month y-m, checks the question and confirms it. */
    private void deleteRow(int y, int m) {
        // The adapter's items are PreSchedulingBean values whose date is "year-month". The loop
        // assumes the month is listed; otherwise it runs past the end of the list.
        List items = ((ScheduleAdapter) fragment.recyclerView.getAdapter()).items;
        int position = 0;
        while (!((PreSchedulingBean) items.get(position)).getDate().equals(y + "-" + m)) position++;
        row(position).findViewById(R.id.tv_delete).performClick();
        confirm(y, m);
    }

    /**
     * Checks the dialog text, confirms, idles so the deletion and its toast run, then checks the
     * toast.
     */
    private void confirm(int y, int m) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(((TextView) dialog.findViewById(android.R.id.message)).getText().toString()
                .startsWith("确定要删除【" + y + "年" + m + "月】的所有排班记录吗？"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(y + "年" + m + "月排班记录已删除", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Sorted as strings, so with equal-length years the order is, for example, last-1-5,
     * last-11-5, last-11-6, next-11-5.
     */
    private List<String> keys() {
        List<String> keys = new ArrayList<>(NetworkUtil.loadScheduleCache(RuntimeEnvironment.getApplication()).keySet());
        Collections.sort(keys);
        return keys;
    }

    @Test
    public void deletesRemoveOnlyThatMonth() {
        int next = year + 1, last = year - 1;
        HashMap<String, List<ScheduleBean>> data = new HashMap<>();
        // Seven keys: one day this month, two in January and one in November of next year, one in
        // January and two in November of last year.
        for (String key : new String[]{year + "-" + month + "-3", next + "-1-5", next + "-1-20", next + "-11-5",
                last + "-1-5", last + "-11-5", last + "-11-6"}) {
            data.put(key, shifts("张三"));
        }
        save(data);
        open();

        // The tab's delete-all button: the current month.
        fragment.deleteButton.performClick();
        confirm(year, month);
        assertEquals(View.GONE, fragment.summaryCard.getVisibility());
        // A coming month's row: "Y-1-" leaves "Y-11-" alone.
        deleteRow(next, 1);
        // Both January days of next year are gone, while next-year November and all past keys
        // stay. Only November of next year is left in the coming list.
        assertEquals(Arrays.asList(last + "-1-5", last + "-11-5", last + "-11-6", next + "-11-5"), keys());
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
        // A past month's row.
        fragment.historyTab.performClick();
        // Both November days of last year go in one delete, leaving January of last year as the
        // one past month listed.
        deleteRow(last, 11);
        assertEquals(Arrays.asList(last + "-1-5", next + "-11-5"), keys());
        assertEquals(1, fragment.recyclerView.getAdapter().getItemCount());
    }
}
