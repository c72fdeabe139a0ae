/*
 * Robolectric tests of AddActivity, a form that adds a person to UserStore or, given a person in
 * the USER_DATA extra, edits that person. The status is chosen with three mutually exclusive
 * buttons, and saving checks the name, stores the form and finishes. Each test clears the store's
 * held instance first. Tests that save clear it again before reading back, so the assertions see
 * what was persisted rather than what sits in memory.
 */
package com.evmevel.zbpxxbzhizuo.fragment.tools;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import app.user.UserStore;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddActivityTest {
    private AddActivity activity;

    @Before
    public void resetStore() {
        UserStore.loadedInstance = null;
    }

    private TextView view(int id) {
        return activity.findViewById(id);
    }

    private void type(int id, String text) {
        view(id).setText(text);
    }

    /** Only the given status button is highlighted. */
    private void assertHighlighted(int id) {
        // A highlighted status button has drawable round_corner_line02 and white text; the other
        // two have round_corner_line04 and black text.
        for (int other : new int[] {R.id.tv_incumbency, R.id.tv_vacation, R.id.tv_resignation}) {
            boolean on = other == id;
            assertEquals(on ? R.drawable.round_corner_line02 : R.drawable.round_corner_line04,
                    shadowOf(view(other).getBackground()).getCreatedFromResId());
            assertEquals(on ? Color.WHITE : Color.BLACK, view(other).getCurrentTextColor());
        }
    }

    @Test
    public void addNeedsANameTakesOneStatusAndSaves() {
        // Without an extra the form is in add mode, labelled 保存, with the first status (在职)
        // preselected.
        activity = Robolectric.buildActivity(AddActivity.class).setup().get();
        assertEquals("保存", view(R.id.tv_ok).getText().toString());
        assertHighlighted(R.id.tv_incumbency);

        // Saving with an empty name shows a prompt, stores nothing and keeps the screen open.
        view(R.id.tv_ok).performClick();
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        assertTrue(UserStore.load().getUsers().isEmpty());
        assertFalse(activity.isFinishing());

        // Each status click moves the highlight, so the last one chosen, 休假, is what gets saved.
        view(R.id.tv_resignation).performClick();
        assertHighlighted(R.id.tv_resignation);
        view(R.id.tv_vacation).performClick();
        assertHighlighted(R.id.tv_vacation);

        // Leading and trailing spaces are trimmed from the name before saving.
        type(R.id.ed_name, " Fritz ");
        type(R.id.ed_post, "厨师");
        type(R.id.ed_phone, "123");
        type(R.id.ed_email, "f@x.cn");
        view(R.id.tv_ok).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        // Clearing the held instance makes the next load read storage, proving the save was
        // persisted.
        UserStore.loadedInstance = null;
        List users = UserStore.load().getUsers();
        assertEquals(1, users.size());
        UserInfo saved = (UserInfo) users.get(0);
        assertEquals("Fritz", saved.getName());
        assertEquals("厨师", saved.getPost());
        assertEquals("123", saved.getPhone());
        assertEquals("f@x.cn", saved.getEmail());
        assertEquals("休假", saved.getStatus());
    }

    @Test
    public void editFillsTheFormAndReplacesThePersonOpened() {
        // Two people share a name but differ in phone, post, email and status; saveUsers persists
        // both.
        UserStore.load().getUsers().add(new UserInfo("Hanna", "111", "前台", "", "在职"));
        UserStore.load().getUsers().add(new UserInfo("Hanna", "555", "司机", "h@x.cn", "离职"));
        UserStore.load().saveUsers();
        // The intent carries a new object equal field by field to the second person, not the
        // stored instance itself.
        Intent intent = new Intent().putExtra("USER_DATA", new UserInfo("Hanna", "555", "司机", "h@x.cn", "离职"));
        activity = Robolectric.buildActivity(AddActivity.class, intent).setup().get();

        assertEquals("修改", view(R.id.tv_ok).getText().toString());
        assertEquals("Hanna", view(R.id.ed_name).getText().toString());
        assertEquals("司机", view(R.id.ed_post).getText().toString());
        assertEquals("555", view(R.id.ed_phone).getText().toString());
        assertEquals("h@x.cn", view(R.id.ed_email).getText().toString());
        // The form is filled from the extra, including the 离职 status highlight.
        assertHighlighted(R.id.tv_resignation);

        type(R.id.ed_name, "Hanne");
        view(R.id.tv_incumbency).performClick();
        view(R.id.tv_ok).performClick();
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
        UserStore.loadedInstance = null;
        List users = UserStore.load().getUsers();
        // Editing replaces in place: the count stays two and the edited person keeps position 1.
        assertEquals(2, users.size());
        // The other person of the same name stays as she was.
        assertEquals("Hanna", ((UserInfo) users.get(0)).getName());
        assertEquals("111", ((UserInfo) users.get(0)).getPhone());
        assertEquals("Hanne", ((UserInfo) users.get(1)).getName());
        assertEquals("在职", ((UserInfo) users.get(1)).getStatus());
    }

    @Test
    public void cancelDoesNothingAndBackCloses() {
        activity = Robolectric.buildActivity(AddActivity.class).setup().get();
        type(R.id.ed_name, "Ida");
        // Cancel neither closes the screen nor saves the typed name; only the back button closes
        // it.
        view(R.id.tv_cancelled).performClick();
        assertFalse(activity.isFinishing());
        assertTrue(UserStore.load().getUsers().isEmpty());
        activity.findViewById(R.id.iv_back).performClick();
        assertTrue(activity.isFinishing());
    }
}
