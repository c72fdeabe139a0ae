package w0;

import android.view.View;

import j.PrivacyDialogHolder;

/**
 * The consent dialog's two buttons: kind 0 (tv_quit) closes the dialog and leaves the app, kind 1
 * (btn_confirm) closes it and hands on to the holder's listener.
 */
public final class DialogButtonClickListener implements View.OnClickListener {

    /* 表示类型 */
    public final int kind;

    public final PrivacyDialogHolder holder;

    public DialogButtonClickListener(PrivacyDialogHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // Any kind other than 0 counts as agreeing.
        switch (kind) {
            case 0:
                // Dismissed before finish(), so the dialog window does not outlive its activity.
                holder.dialog.dismiss();
                holder.activity.finish();
                break;
            default:
                holder.dialog.dismiss();
                holder.listener.onAgree();
                break;
        }
    }
}
