package commondialog;

import android.app.Dialog;

/**
 * Holds a shown confirm dialog and the listener its buttons hand on to.
 */
public class CommonDialog {
    public Dialog dialog;
    /**
     * Read at each click, so it can be set or swapped after wiring.
     */
    public CommonDialogListener listener;
}
