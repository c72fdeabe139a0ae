/*
 * Hosts UserListFragment on its own in a plain FragmentActivity and checks the staff list against
 * users saved through UserStore. It covers case-insensitive sorting, the count, name search,
 * adding and editing through AddActivity, and deleting from a row's swipe menu. The delete also
 * strips that person's shifts from today on out of the schedule cache. One test calls UserStore's
 * item-click forwarding directly on a SwipeRecyclerView with a header row. @Config sets an
 * 800dp-tall screen, and a @Before method clears the cached UserStore before each test.
 */
package app.user.ui;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import adapter.UserAdapter;
import app.user.UserStore;
import app.util.net.NetworkUtil;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.zbpxxbzhizuo.fragment.tools.AddActivity;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class UserListFragmentTest {
    private ActivityController<FragmentActivity> host;
    private UserListFragment fragment;

    @Before
    public void resetStore() {
        // A null loadedInstance makes UserStore.load() read storage again instead of a list cached
        // by an earlier test.
        UserStore.loadedInstance = null;
    }

    private void showList() {
        // commitNow attaches the fragment synchronously, so its views exist once showList returns;
        // the idle then runs any posted loading.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment = new UserListFragment();
        host.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void store(UserInfo... users) {
        // Appends each user to the list that UserStore.load() returns, then saves that list.
        for (UserInfo u : users) UserStore.load().getUsers().add(u);
        UserStore.load().saveUsers();
    }

    /** A finger dragging a row to the left. */
    private void swipeLeft(View row) {
        // y is the row's middle in the list's coordinates, because getTop is relative to the
        // parent. The finger goes down near the right edge and moves 200 px left in 10 ms steps,
        // and each event goes to the list so it passes through the list's own touch handling.
        float y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        int w = row.getWidth();
        float[] xs = {w - 20, w - 40, w - 80, w - 140, w - 220};
        for (int i = 0; i < xs.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            fragment.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, xs[i], y, 0));
        }
        fragment.recyclerView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, w - 220, y, 0));
    }

    /** Lets animations run out and draws one frame (Robolectric does not draw by itself). */
    private void frame() {
        // Advances the main looper clock by 500 ms so running animations reach their end, then
        // draws the decor view onto a bitmap of its own size.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        View root = host.get().getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    private View row(int i) {
        // This is the child index among the attached rows, not an adapter position.
        return fragment.recyclerView.getChildAt(i);
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private int count() {
        // The count view's text must be a plain integer, or parseInt throws.
        return Integer.parseInt(fragment.countView.getText().toString());
    }

    /** A user's return from another screen. */
    private void comeBack() {
        // The pause and resume trigger the fragment's reload, and the idle lets it finish.
        host.pause().resume();
        idle();
    }

    private static String dateKey(int dayOffset) {
        Calendar c = Calendar.getInstance();
        // Calendar.add rolls over month and year, so an offset of 40 always lands in a later
        // month; the key is "year-month-day" without padding.
        c.add(Calendar.DAY_OF_MONTH, dayOffset);
        return c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DAY_OF_MONTH);
    }

    private static List<ScheduleBean> shifts(String... names) {
        List<ScheduleBean> list = new ArrayList<>();
        for (String n : names) {
            ScheduleBean s = new ScheduleBean();
            s.setShiftName("早班");
            // Every shift is 早班, and each person has the status 在职.
            s.setUserInfo(new UserInfo(n, "", "", "", "在职"));
            list.add(s);
        }
        return list;
    }

    private static List<String> names(List<ScheduleBean> list) {
        List<String> out = new ArrayList<>();
        for (ScheduleBean s : list) out.add(s.getUserInfo().getName());
        return out;
    }

    @Test
    public void listIsSortedCountedAndFilteredByName() {
        store(new UserInfo("Carl", "1", "护士", "", "休假"), new UserInfo("anton", "", "", "", "在职"),
                new UserInfo("Bea", "", "", "", "离职"), new UserInfo("Anna", "", "", "", "在职"));
        showList();

        assertEquals(4, count());
        // The order ignores case: anton sits between Anna and Bea, whereas plain String order
        // would put every capitalised name before it.
        assertEquals("Anna", text(row(0), R.id.tv_name));
        assertEquals("anton", text(row(1), R.id.tv_name));
        View carl = row(3);
        // The surname view shows the first letter of the name.
        assertEquals("C", text(carl, R.id.tv_surname));
        assertEquals("Carl", text(carl, R.id.tv_name));
        assertEquals("护士", text(carl, R.id.tv_post));
        assertEquals("休假", text(carl, R.id.tv_type));

        // Case-sensitive substring of the name; surrounding spaces are trimmed.
        fragment.searchInput.setText(" An ");
        idle();
        // " An " trims to "An", which matches Anna but not anton, whose a is lower case.
        assertEquals(1, count());
        assertEquals("Anna", text(row(0), R.id.tv_name));
        fragment.searchInput.setText("n");
        idle();
        // "n" matches Anna and anton; Bea and Carl have no n.
        assertEquals(2, count());
        fragment.searchInput.setText("");
        idle();
        assertEquals(4, count());

        fragment.searchInput.setText("Bea ");
        idle();
        assertEquals("Bea", text(row(0), R.id.tv_name));
        // The clear button empties the search box and lists everyone again.
        fragment.clearButton.performClick();
        idle();
        assertEquals("", fragment.searchInput.getText().toString());
        assertEquals(4, count());
    }

    @Test
    public void aRecyclerViewsItemClicksAreForwardedWithoutItsHeaderRows() {
        // The list has one header view, so adapter position 0 is that header.
        SwipeRecyclerView list = new SwipeRecyclerView(RuntimeEnvironment.getApplication());
        list.addHeaderView(new View(RuntimeEnvironment.getApplication()));
        list.setAdapter(new UserAdapter(1));
        List<Integer> clicked = new ArrayList<>();
        UserStore forwarder = new UserStore();
        forwarder.users = list;
        // Position 0 (the header) is not forwarded, and position 2 arrives as 1 after the header
        // count is subtracted.
        forwarder.store = (OnItemClickListener) (view, position) -> clicked.add(position);
        forwarder.onItemClick(null, 0);
        forwarder.onItemClick(null, 2);
        assertEquals(List.of(1), clicked);
    }

    @Test
    public void addThenEditThenDeleteThroughTheScreens() {
        showList();
        assertEquals(0, count());

        // Add: the add button opens an empty form.
        fragment.addButton.performClick();
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(AddActivity.class.getName(), intent.getComponent().getClassName());
        // An intent without extras opens an empty form for a new person.
        assertNull(intent.getExtras());
        // The form is built from the very intent the list started, so it sees the same extras.
        AddActivity add = Robolectric.buildActivity(AddActivity.class, intent).setup().get();
        ((TextView) add.findViewById(R.id.ed_name)).setText("Dora");
        ((TextView) add.findViewById(R.id.ed_post)).setText("前台");
        add.findViewById(R.id.tv_ok).performClick();
        assertTrue(add.isFinishing());
        comeBack();
        assertEquals(1, count());
        assertEquals("前台", text(row(0), R.id.tv_post));

        // Edit: a tap on the row opens the form with that person.
        ((ViewGroup) row(0).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        intent = shadowOf(host.get()).getNextStartedActivity();
        // Edit passes the tapped person as a serializable UserInfo under USER_DATA.
        assertEquals("Dora", ((UserInfo) intent.getSerializableExtra("USER_DATA")).getName());
        AddActivity edit = Robolectric.buildActivity(AddActivity.class, intent).setup().get();
        assertEquals("Dora", ((TextView) edit.findViewById(R.id.ed_name)).getText().toString());
        ((TextView) edit.findViewById(R.id.ed_name)).setText("Dori");
        edit.findViewById(R.id.tv_ok).performClick();
        assertTrue(edit.isFinishing());
        comeBack();
        assertEquals(1, count());
        assertEquals("Dori", text(row(0), R.id.tv_name));

        // Delete: the swipe menu item asks, then removes that Dori (not the other one) and the
        // shifts of a Dori from today on.
        store(new UserInfo("Dori", "", "保洁", "", "在职"), new UserInfo("Egon", "", "", "", "在职"));
        comeBack();
        // Shifts for yesterday, today and 40 days ahead, each naming Dori and Egon.
        HashMap<String, List<ScheduleBean>> cache = new HashMap<>();
        cache.put(dateKey(-1), shifts("Dori", "Egon"));
        cache.put(dateKey(0), shifts("Dori", "Egon"));
        cache.put(dateKey(40), shifts("Egon", "Dori"));
        NetworkUtil.saveScheduleCache(host.get(), cache);

        // With two people named Dori, the one with post 保洁 is the second row, and that row is the
        // one swiped.
        assertEquals("保洁", text(row(1), R.id.tv_post));
        SwipeMenuLayout swiped = (SwipeMenuLayout) row(1);
        assertTrue(swiped.hasRightMenu());
        swipeLeft(swiped);
        assertTrue(swiped.isRightMenuOpen());
        ((ViewGroup) swiped.findViewById(R.id.swipe_right)).getChildAt(0).performClick();
        frame();
        assertFalse(swiped.isMenuOpen());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("确定删除【Dori】吗？"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();

        assertEquals(2, count());
        assertEquals("前台", text(row(0), R.id.tv_post));
        assertEquals("Egon", text(row(1), R.id.tv_name));
        assertEquals("Dori 已删除", ShadowToast.getTextOfLatestToast());
        // Clearing loadedInstance makes load() reread storage, so the size checks what was saved,
        // not the list in memory.
        UserStore.loadedInstance = null;
        assertEquals(2, UserStore.load().getUsers().size());
        cache = NetworkUtil.loadScheduleCache(host.get());
        // Yesterday keeps [Dori, Egon]; today's [Dori, Egon] and day 40's [Egon, Dori] both become
        // [Egon].
        assertEquals(List.of("Dori", "Egon"), names(cache.get(dateKey(-1))));
        assertEquals(List.of("Egon"), names(cache.get(dateKey(0))));
        assertEquals(List.of("Egon"), names(cache.get(dateKey(40))));
    }
}
