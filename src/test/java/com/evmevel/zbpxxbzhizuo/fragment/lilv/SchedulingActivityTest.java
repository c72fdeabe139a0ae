/*
 * Robolectric tests of SchedulingActivity, which assigns the selected shift to a tapped or swiped
 * person on the selected date, keeps one shift per person per day in a schedule cache and marks
 * that day on the calendar. Each test starts from three people written to shared preferences and
 * an activity opened on March of next year. Helpers force a layout of a list so its rows exist,
 * and read back names, the title and the cached day. Touch helpers build events and then idle the
 * main looper so posted work runs before the assertions.
 */
package com.evmevel.zbpxxbzhizuo.fragment.lilv;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarDay;
import app.schedule.ui.SwipeSortCallback;
import app.user.UserStore;
import app.util.net.NetworkUtil;

import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SchedulingActivityTest {

    /**
     * Next calendar year, read once per test instance; it feeds the intent and the expected
     * titles, cache keys and calendar keys below.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR) + 1;
    private ActivityController<SchedulingActivity> controller;
    private SchedulingActivity activity;

    @Before
    public void storePeople() {
        // Drops the held store instance so the load during activity creation starts from the
        // preferences written next, not from an earlier test's people.
        UserStore.loadedInstance = null;
        // commit writes synchronously, so the list is in place before the activity is built; the
        // stored order differs from the order the people list shows in the first test.
        RuntimeEnvironment.getApplication().getSharedPreferences("user_data_store", 0).edit()
                .putString("user_list", "[{\"name\":\"王五\"},{\"name\":\"张三\"},{\"name\":\"李四\"}]").commit();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchedulingActivity.class)
                .putExtra("year", year).putExtra("month", 3);
        // setup drives create, start and resume, so the views and adapters exist when a test
        // begins.
        controller = Robolectric.buildActivity(SchedulingActivity.class, intent).setup();
        activity = controller.get();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 300 pixels so the adapter binds view
     * holders; findViewHolderForAdapterPosition returns null for a row that was not laid out,
     * which would end in a NullPointerException below.
     */
    private View row(int list, int position) {
        RecyclerView rv = activity.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 300);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private String name(int position) {
        return ((TextView) row(R.id.rv, position).findViewById(R.id.tv_pb_name)).getText().toString();
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.tv_year_month)).getText().toString();
    }

    /**
     * Reads the stored schedule map, keyed by unpadded dates such as year + "-3-1"; returns null
     * when that day has no entry.
     */
    private List<ScheduleBean> cached(String key) {
        return NetworkUtil.loadScheduleCache(activity).get(key);
    }

    /** Taps the cell of day d of the shown month, as a finger does. */
    private void tapDay(int d) {
        CalendarView calendarView = activity.findViewById(R.id.calendarView);
        // Month pages carry their pager position as tag, so this finds the page currently shown.
        MonthView page = (MonthView) calendarView.monthPager.findViewWithTag(calendarView.monthPager.getCurrentItem());
        CalendarDay day = calendarView.dayOf(page.year, page.month, d);
        int index = page.items.indexOf(day);
        // Maps the cell index to the centre of a 7 by 6 grid: index 10 gives column 3 and row 1,
        // so x = 3.5 * width / 7 and y = 1.5 * height / 6.
        float x = (index % 7 + 0.5f) * page.getWidth() / 7, y = (index / 7 + 0.5f) * page.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        // Down and up share one timestamp and position, so the page sees a tap rather than a long
        // press or a drag.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void assignsOneShiftPerPersonPerDayAndListsTheDay() {
        CalendarView calendarView = activity.findViewById(R.id.calendarView);
        assertEquals(calendarView.config.itemOf(year, 3), calendarView.monthPager.getCurrentItem());
        assertEquals(year + "年3月", title());
        assertEquals("李四 王五 张三", name(0) + " " + name(1) + " " + name(2));
        assertEquals(5, activity.shiftAdapter.getItemCount());
        // The first shift starts selected, and the date 3-1 is selected by default, as the cache
        // key checked below shows.
        assertEquals(0, activity.shiftAdapter.selectedPosition);

        row(R.id.rv, 0).performClick();
        assertEquals("已设置：李四 - 早班", ShadowToast.getTextOfLatestToast());
        row(R.id.rv01, 4).performClick();
        assertEquals(4, activity.shiftAdapter.selectedPosition);
        // Tapping the same person again under the fifth shift replaces the earlier assignment, so
        // the day ends with two entries, not three, and that person keeps first place.
        row(R.id.rv, 0).performClick();
        row(R.id.rv, 2).performClick();
        assertEquals("已设置：张三 - 夜班", ShadowToast.getTextOfLatestToast());
        List<ScheduleBean> day = cached(year + "-3-1");
        assertEquals(2, day.size());
        assertEquals("李四 夜班", day.get(0).getUserInfo().getName() + " " + day.get(0).getShiftName());
        int night = activity.getColor(activity.shiftColors.get("夜班"));
        // Calendar marks use zero-padded yyyyMMdd keys, unlike the cache; mark index 1 must carry
        // the night shift's color.
        assertEquals(night, calendarView.schemes.get(year + "0301").schemes.get(1).color);

        // Tapping the marked day opens a dialog listing the day's people in cache order with their
        // shifts.
        tapDay(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("3月1日 排班人员：\n\n1. 李四 —— 夜班\n2. 张三 —— 夜班\n",
                ((TextView) dialog.findViewById(R.id.tvContent)).getText().toString());
        dialog.findViewById(R.id.btnOk).performClick();
        assertFalse(dialog.isShowing());

        // The title follows the month turned to.
        calendarView.monthPager.setCurrentItem(calendarView.monthPager.getCurrentItem() + 1, false);
        assertEquals(year + "年4月", title());
        // People are reloaded on resume.
        UserStore.load().getUsers().add(new UserInfo("赵六", "", "", "", ""));
        controller.pause().resume();
        assertEquals(4, activity.userAdapter.getItemCount());
    }

    @Test
    public void dragReordersSwipeAssignsAndMissingChoicesAreToldOf() {
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Lays out the list first so the view holders handed to the callback exist.
        row(R.id.rv, 0);
        SwipeSortCallback callback = new SwipeSortCallback(activity);
        // Moving row 0 onto row 2 takes the first person to the end and shifts the others up.
        callback.onMove(rv, rv.findViewHolderForAdapterPosition(0), rv.findViewHolderForAdapterPosition(2));
        shadowOf(getMainLooper()).idle();
        assertEquals("王五 张三 李四", name(0) + " " + name(1) + " " + name(2));

        // Swiping a row assigns the selected shift just as a tap does; row 1 now holds the second
        // person after the move.
        callback.onSwiped(rv.findViewHolderForAdapterPosition(1), ItemTouchHelper.START);
        assertEquals("已设置：张三 - 早班", ShadowToast.getTextOfLatestToast());
        assertEquals("张三", cached(year + "-3-1").get(0).getUserInfo().getName());

        activity.selectedShift = null;
        row(R.id.rv, 0).performClick();
        assertEquals("请先选择班次", ShadowToast.getTextOfLatestToast());
        // With both shift and date cleared, the date message wins, so the date is checked before
        // the shift.
        activity.selectedDate = null;
        row(R.id.rv, 0).performClick();
        assertEquals("请先选择日期", ShadowToast.getTextOfLatestToast());
        // Choosing a shift with no date selected gives the same message.
        row(R.id.rv01, 1).performClick();
        assertEquals("请先选择日期", ShadowToast.getTextOfLatestToast());
    }

    /** A finger on person row position: held for holdMillis, moved by moveY, lifted. */
    private void touch(int position, long holdMillis, float moveY) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        View row = rv.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the looper clock by the hold lets long-press timers posted on the down event
        // fire when the hold is long enough.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        long now = SystemClock.uptimeMillis();
        rv.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x, y + moveY, 0));
        rv.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x, y + moveY, 0));
        // A further second lets any settling work posted after the lift run before the next
        // gesture.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void afterALongPressDragTheFirstTapOnAPersonAssigns() {
        // a phone-sized screen, so the people list below the calendar has room
        touch(0, 1000, 40);
        // A plain tap on the second row must then assign the default first shift, so the drag must
        // leave nothing behind that blocks the next tap.
        touch(1, 0, 0);
        assertEquals("已设置：王五 - 早班", ShadowToast.getTextOfLatestToast());
    }
}
