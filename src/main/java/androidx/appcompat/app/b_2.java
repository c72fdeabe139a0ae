package androidx.appcompat.app;

import android.window.OnBackInvokedCallback;

/**
 * A platform back callback (Android 13+) that runs the action it was given when back is invoked.
 */
public final class b_2 implements OnBackInvokedCallback {

    public final Runnable action;

    public b_2(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onBackInvoked() {
        action.run();
    }
}
