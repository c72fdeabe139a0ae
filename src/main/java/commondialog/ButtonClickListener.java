package commondialog;

import android.view.View;

/**
 * The confirm dialog's two buttons: kind 0 is cancel, any other kind is sure. The dialog's
 * listener is read at click time, since it may be attached after the buttons are wired.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final int kind;

    public ButtonClickListener(CommonDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only 0 means cancel; every other value acts as sure.
        switch (kind) {
            case 0:
                // The listener must be set before a click, or this throws NullPointerException.
                dialog.listener.onQuitClickListener();
                break;
            default:
                dialog.listener.onSureClickListener();
                break;
        }
    }
}
