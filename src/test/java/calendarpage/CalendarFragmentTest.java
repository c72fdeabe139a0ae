/*
 * Starts MainActivity on a 360×640 dp screen with two days of the current month cached, holding
 * two and three shifts, and checks the calendar tab shown at start. Tapping a day cell sets the
 * title to that date and lists its shifts, and paging to the next month selects its first day. A
 * shift cached while another tab is shown appears on return. The month page draws the first two
 * names of each marked day plus one hint on the three-shift day. Helpers find the visible page by
 * the pager children's tags and a day's cell by its index in the page's items.
 */
package calendarpage;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.calendar.CalendarDay;
import app.util.net.NetworkUtil;

import com.evmevel.almanac.MainActivity;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.zbpxxbzhizuo.view.FullMonthView;
import com.haibin.calendarview.MonthView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class CalendarFragmentTest {

    /**
     * Taken once when the test object is built; every key, date and expected title is based on it.
     */
    private final Calendar today = Calendar.getInstance();
    // two days of this month other than today: the first with two shifts, the second with three
    private int twoDay;
    private int threeDay;
    /**
     * Kept as a field so a test can add a day to it and save it again.
     */
    private final HashMap<String, List<ScheduleBean>> cache = new HashMap<>();
    private MainActivity activity;
    private CalendarFragment fragment;

    private static ScheduleBean shift(String name, String shiftName, int color) {
        ScheduleBean bean = new ScheduleBean();
        bean.setUserInfo(new UserInfo(name, "", "", "", ""));
        bean.setShiftName(shiftName);
        bean.setShiftColor(color);
        return bean;
    }

    private String key(int month, int day) {
        return today.get(Calendar.YEAR) + "-" + month + "-" + day;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Before
    public void start() {
        // Picks days 10 and 11, using 12 for whichever one equals today: today 10 gives 12 and 11,
        // and today 11 gives 10 and 12, so the three days always differ.
        twoDay = today.get(Calendar.DAY_OF_MONTH) == 10 ? 12 : 10;
        threeDay = today.get(Calendar.DAY_OF_MONTH) == 11 ? 12 : 11;
        int month = today.get(Calendar.MONTH) + 1;
        cache.put(key(month, twoDay), new ArrayList<>(Arrays.asList(
                shift("张三", "早班", 0xFFFF0000), shift("李四", "晚班", 0xFF0000FF))));
        cache.put(key(month, threeDay), new ArrayList<>(Arrays.asList(
                shift("王五", "早班", 0xFFFF0000), shift("赵六", "中班", 0xFF00FF00), shift("孙七", "晚班", 0xFF0000FF))));
        NetworkUtil.saveScheduleCache(RuntimeEnvironment.getApplication(), cache);
        // lastClickTime is static, so it is zeroed before any taps; no tab is tapped here, since
        // the calendar is the tab expected at start.
        MainActivity.lastClickTime = 0;
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        fragment = activity.calendarFragment;
    }

    private MonthView shownPage() {
        // Pager children are tagged with their Integer page index; the child whose tag equals the
        // current item is the page on screen.
        int item = fragment.calendarView.monthPager.getCurrentItem();
        for (int i = 0; i < fragment.calendarView.monthPager.getChildCount(); i++) {
            View child = fragment.calendarView.monthPager.getChildAt(i);
            if (Integer.valueOf(item).equals(child.getTag())) {
                return (MonthView) child;
            }
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Returns the index in page.items of the day's cell in the page's own month, skipping cells of
     * the months before and after, whose day numbers repeat.
     */
    private int cellOf(MonthView page, int day) {
        for (int i = 0; i < page.items.size(); i++) {
            CalendarDay cell = page.items.get(i);
            if (cell.currentMonth && cell.day == day) {
                return i;
            }
        }
        throw new AssertionError("no cell for day " + day);
    }

    /** The page's title bar, its top row. */
    private String title() {
        // The fragment's root must be a ViewGroup whose first child is the title TextView.
        return ((TextView) ((ViewGroup) fragment.getView()).getChildAt(0)).getText().toString();
    }

    /** "name shift" of each row the day list shows. */
    private List<String> rows() {
        // Reads only attached rows, so an empty list gives an empty result.
        RecyclerView list = fragment.getView().findViewById(R.id.rv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(((TextView) row.findViewById(R.id.tv_name)).getText() + " "
                    + ((TextView) row.findViewById(R.id.tv_shifts)).getText());
        }
        return rows;
    }

    private String date(int year, int month, int day) {
        // Zero-pads month and day: month 3 and day 7 come out as "/03/07" after the year.
        return String.format("%d/%02d/%02d", year, month, day);
    }

    @Test
    public void choosingADayListsItsShiftsAndSetsTheTitle() {
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH) + 1;
        assertEquals(FullMonthView.class, shownPage().getClass());
        assertEquals(date(year, month, today.get(Calendar.DAY_OF_MONTH)), title());

        // tap the day's cell
        MonthView page = shownPage();
        int cell = cellOf(page, twoDay);
        // Treats the page as 7 columns by 6 rows and aims at the cell's centre: cell 9 is column
        // 2, row 1, so x = 2.5·w/7 and y = 1.5·h/6.
        float x = (cell % 7 + 0.5f) * page.getWidth() / 7;
        float y = (cell / 7 + 0.5f) * page.getHeight() / 6;
        long now = SystemClock.uptimeMillis();
        page.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // A down and an up at the same point 50 ms apart make one tap; the idle lets the selection
        // update the title and list.
        page.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
        assertEquals(date(year, month, twoDay), title());
        assertEquals(Arrays.asList("张三 早班", "李四 晚班"), rows());

        // turning to the next month selects its first day, which has no shifts
        fragment.calendarView.monthPager.setCurrentItem(fragment.calendarView.monthPager.getCurrentItem() + 1, false);
        idle();
        Calendar next = (Calendar) today.clone();
        // Setting day 1 before adding a month keeps the date valid, and add rolls December into
        // January of the next year.
        next.set(Calendar.DAY_OF_MONTH, 1);
        next.add(Calendar.MONTH, 1);
        int nextYear = next.get(Calendar.YEAR);
        int nextMonth = next.get(Calendar.MONTH) + 1;
        assertEquals(date(nextYear, nextMonth, 1), title());
        assertEquals(Collections.emptyList(), rows());

        // a shift set while another tab is shown appears on return, listed and marked
        activity.findViewById(R.id.tab_navigation_bottom_lilv).performClick();
        idle();
        cache.put(nextYear + "-" + nextMonth + "-1", new ArrayList<>(Collections.singletonList(shift("周八", "夜班", 0xFF000000))));
        NetworkUtil.saveScheduleCache(activity, cache);
        // Zeroed again so the second tab tap is handled like the first.
        MainActivity.lastClickTime = 0;
        activity.findViewById(R.id.tab_navigation_bottom_rili).performClick();
        idle();
        assertEquals(Collections.singletonList("周八 夜班"), rows());
        // The new shift is also the first scheme of that cell, with the person's name as its text.
        assertEquals("周八", shownPage().items.get(cellOf(shownPage(), 1)).schemes.get(0).text);
    }

    /** Remembers the text drawn and where. */
    private static final class TextCanvas extends Canvas {
        /**
         * Parallel lists: the x at an index belongs to the text at the same index.
         */
        final List<String> texts = new ArrayList<>();
        final List<Float> xs = new ArrayList<>();

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            texts.add(text);
            xs.add(x);
        }
    }

    @Test
    public void aDayWithThreeShiftsDrawsTwoBarsAndTheHint() {
        MonthView page = shownPage();
        TextCanvas canvas = new TextCanvas();
        // Drawing onto a canvas with no bitmap is enough here, since only the recorded text and x
        // values are checked.
        page.draw(canvas);

        // bar texts: the first two people of each marked day; the third only in the hint
        assertTrue(canvas.texts.containsAll(Arrays.asList("张三", "李四", "王五", "赵六")));
        // 孙七 is the third shift of the three-shift day, so it gets no bar, and that day gets the
        // hint instead.
        assertEquals(-1, canvas.texts.indexOf("孙七"));
        assertEquals(1, Collections.frequency(canvas.texts, "点击查看详情"));
        int cell = cellOf(page, threeDay);
        float x = canvas.xs.get(canvas.texts.indexOf("点击查看详情"));
        // The hint's x must fall inside the three-shift day's column, from column·w/7 up to
        // (column + 1)·w/7.
        assertTrue(x > (cell % 7) * page.getWidth() / 7f && x < (cell % 7 + 1) * page.getWidth() / 7f);
    }
}
