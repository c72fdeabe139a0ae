package commondialog;

import android.view.View;

/**
 * The confirm dialog's description text: tapping it goes on to the complaint as the sure button
 * does.
 */
public final class TextClickListener implements View.OnClickListener {
    public final CommonDialog dialog;
    public final int kind;

    public TextClickListener(CommonDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The listener must be set before a tap, or this throws NullPointerException.
        dialog.listener.onSureClickListener();
    }
}
