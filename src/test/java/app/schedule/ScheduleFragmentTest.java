/*
 * Seeds the schedule cache with shifts on three dates of this month, plus three entries the screen
 * must leave out: the same day a year ahead, a key with no day and a malformed key. It then opens
 * the schedule tab of MainActivity and checks the day, hour and average stats, the shift list and
 * the filter tabs above it. Last, it empties the cache and checks that a pause and resume reload
 * everything to zero. The screen gets its data only from the cache NetworkUtil saves, so the cache
 * is written before the activity is set up.
 */
package app.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.net.NetworkUtil;

import com.evmevel.almanac.MainActivity;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentTest {

    /**
     * Reads the arguments as name and shift pairs, one ScheduleBean per pair: ("张三", "早班", "李四",
     * "夜班") gives two beans. The loop steps by two and reads the item after each name, so the
     * count must be even.
     */
    private static List<ScheduleBean> shifts(String... nameShift) {
        List<ScheduleBean> list = new ArrayList<>();
        for (int i = 0; i < nameShift.length; i += 2) {
            ScheduleBean bean = new ScheduleBean();
            bean.setUserInfo(new UserInfo(nameShift[i], "", "", "", ""));
            bean.setShiftName(nameShift[i + 1]);
            list.add(bean);
        }
        return list;
    }

    /**
     * Forces a measure and layout pass at a fixed 1080×1920 px so the holder for the position is
     * bound before it is looked up. A position that does not fit on that area has no holder, and
     * itemView then fails on null.
     */
    private static View row(RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void statsRowsAndFilters() {
        Calendar now = Calendar.getInstance();
        int y = now.get(Calendar.YEAR), m = now.get(Calendar.MONTH) + 1, today = now.get(Calendar.DAY_OF_MONTH);
        // Today and the same weekday one and two weeks away, all in this month: three weeks.
        int step = today > 14 ? -7 : 7;
        HashMap<String, List<ScheduleBean>> data = new HashMap<>();
        // Keys are "year-month-day" with no zero padding; the month is the 1-based value.
        data.put(y + "-" + m + "-" + today, shifts("张三", "早班", "李四", "夜班"));
        data.put(y + "-" + m + "-" + (today + step), shifts("王五", "午班", "张三", "加班"));
        data.put(y + "-" + m + "-" + (today + 2 * step), shifts("李四", "白班"));
        // Only the first three keys count: 2 + 2 + 1 shifts give the five rows asserted below, so
        // a date in another year, a month-only key and "bad" are all skipped.
        data.put((y + 1) + "-" + m + "-" + today, shifts("王五", "夜班"));
        data.put(y + "-" + m, shifts("王五", "夜班"));
        data.put("bad", shifts("王五", "夜班"));
        NetworkUtil.saveScheduleCache(RuntimeEnvironment.getApplication(), data);

        // lastClickTime is static and outlives a single activity, so it is zeroed before the tab
        // tap.
        MainActivity.lastClickTime = 0;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.tab_navigation_bottom_specail).performClick();
        // Runs the work posted to the main looper so the fragment is attached and has loaded the
        // cache before its views are read.
        shadowOf(getMainLooper()).idle();
        ScheduleFragment fragment = controller.get().scheduleFragment;
        View root = fragment.getView();

        assertEquals("3天", text(root, R.id.tv_days));
        // The 40 hours are spread over three days: 40 / 3 = 13.33…, shown with one decimal as
        // "13.3 h".
        assertEquals("40 h", text(root, R.id.tv_time));
        assertEquals("13.3 h", text(root, R.id.tv_average_duration));
        assertEquals(5, fragment.scheduleRecycler.getAdapter().getItemCount());

        RecyclerView tabs = fragment.shiftRecycler;
        // The first filter tab starts selected, and its list shows all five shifts.
        assertTrue(row(tabs, 0).findViewById(R.id.tv_type).isSelected());
        // Tab 3 narrows the list to the one 早班 shift, which is on today's date.
        row(tabs, 3).performClick();
        assertTrue(row(tabs, 3).findViewById(R.id.tv_type).isSelected());
        assertEquals(1, fragment.scheduleRecycler.getAdapter().getItemCount());
        View early = row(fragment.scheduleRecycler, 0);
        assertEquals(m + "月" + today + "日", text(early, R.id.tv_month));
        // The weekday is compared with the Chinese short weekday name for today.
        assertEquals(new SimpleDateFormat("E", Locale.CHINA).format(now.getTime()), text(early, R.id.tv_week));
        assertEquals("张三", text(early, R.id.tv_name));
        assertEquals("早班", text(early, R.id.tv_shifts));

        row(tabs, 1).performClick();
        assertEquals(2, fragment.scheduleRecycler.getAdapter().getItemCount());
        row(tabs, 2).performClick();
        assertEquals(5, fragment.scheduleRecycler.getAdapter().getItemCount());
        row(tabs, 6).performClick();
        assertEquals("李四", text(row(fragment.scheduleRecycler, 0), R.id.tv_name));
        assertEquals(1, fragment.scheduleRecycler.getAdapter().getItemCount());

        // Reloads on resume: with no days the average is "0 h".
        NetworkUtil.saveScheduleCache(RuntimeEnvironment.getApplication(), new HashMap<>());
        // The resume alone must reread the emptied cache; the list count dropping to 0 shows the
        // rows are rebuilt along with the stats.
        controller.pause().resume();
        assertEquals("0天", text(root, R.id.tv_days));
        assertEquals("0 h", text(root, R.id.tv_time));
        assertEquals("0 h", text(root, R.id.tv_average_duration));
        assertEquals(0, fragment.scheduleRecycler.getAdapter().getItemCount());
    }
}
