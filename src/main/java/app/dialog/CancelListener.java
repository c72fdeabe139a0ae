package app.dialog;

import android.content.DialogInterface;

/**
 * Negative button of the delete dialogs: closes the dialog and changes nothing. type only tells
 * the dialogs apart.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final int type;

    public CancelListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Only dismisses; which button was pressed is ignored.
        dialogInterface.dismiss();
    }
}
