/*
 * Robolectric tests of MineFragment hosted in a bare FragmentActivity. The first test checks the
 * version label and that three rows start the agreement, feedback (general mode, no type) and
 * complaint screens. The second checks that a fragment added while not user-visible leaves its
 * content empty. It then checks that the content fills once the visible hint turns true, even
 * after the view was torn down and rebuilt.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.evmevel.almanac.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Test
    public void showsVersionAndRowsOpenTheirScreens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // commitNow runs the transaction synchronously, so the fragment's view exists on the next
        // line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("V1.0.0", ((TextView) fragment.getView().findViewById(R.id.tv_version)).getText().toString());

        fragment.getView().findViewById(R.id.family).performClick();
        assertEquals(AgreementActivity.class.getName(), next(host).getComponent().getClassName());
        fragment.getView().findViewById(R.id.feedback).performClick();
        Intent feedback = next(host);
        assertEquals(FeedBackActivity.class.getName(), feedback.getComponent().getClassName());
        // Feedback from this screen opens general mode, so no type extra is sent.
        assertFalse(feedback.hasExtra("type"));
        fragment.getView().findViewById(R.id.complaint).performClick();
        assertEquals(ComplaintActivity.class.getName(), next(host).getComponent().getClassName());
    }

    @Test
    public void aPageWhoseViewWentBeforeItWasSeenLoadsWhenShown() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment fragment = new MineFragment();
        // Marked not visible before it is added, so creation must leave the content unloaded.
        fragment.setUserVisibleHint(false);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TextView version = fragment.getView().findViewById(R.id.tv_version);
        assertEquals("", version.getText().toString());

        // Detaching and attaching tears down and rebuilds the fragment's view while it is still
        // hidden.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        fragment.setUserVisibleHint(true);
        assertEquals("V1.0.0", version.getText().toString());
    }

    /**
     * Pops the next intent the host recorded as started; a fragment's startActivity goes through
     * its host activity.
     */
    private static Intent next(FragmentActivity host) {
        return shadowOf(host).getNextStartedActivity();
    }
}
