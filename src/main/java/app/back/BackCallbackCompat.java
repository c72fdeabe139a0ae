/*
 * Casts objects to the platform back-callback type and registers back handlers with a dispatcher
 * at overlay priority.
 */
package app.back;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackCompat {

    public static OnBackInvokedCallback asBackCallback(Object callback) {
        // A plain cast, so it throws ClassCastException for any other object.
        return (OnBackInvokedCallback) callback;
    }

    public static void registerBackCallback(
            OnBackInvokedDispatcher dispatcher,
            BackInvokedAction callback) {
        dispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, callback);
    }
}
