package app.back;

import android.window.OnBackInvokedCallback;

/**
 * A platform back callback (Android 13+) that runs the action it was given when back is invoked.
 */
public final class BackInvokedAction implements OnBackInvokedCallback {

    public final Runnable action;

    public BackInvokedAction(Runnable action) {
        this.action = action;
    }

    @Override
    public final void onBackInvoked() {
        // Runs each time back is invoked while registered, not just once; action must not be null.
        action.run();
    }
}
