package j;

import android.app.Dialog;

import com.evmevel.almanac.StartActivity;

import g.PrivacyResultListener;

/**
 * What the first-run consent dialog's buttons and links share: the screen that shows it, the
 * dialog itself and the listener that continues startup once the user agrees.
 */
public final class PrivacyDialogHolder {

    /**
     * All three fields must be set before the dialog shows; the click handlers use them without
     * null checks.
     */
    public StartActivity activity;

    public Dialog dialog;

    public PrivacyResultListener listener;

    public PrivacyDialogHolder() {
    }
}
