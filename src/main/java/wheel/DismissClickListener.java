package wheel;

import android.app.Dialog;
import android.view.View;

import picker.PickerHolder;

/**
 * Cancel button of a picker sheet: closes the dialog held in holder.first.
 */
public final class DismissClickListener implements View.OnClickListener {
    public final PickerHolder holder;
    public final int kind;

    public DismissClickListener(PickerHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    /**
     * holder.first must be a Dialog; anything else throws ClassCastException on tap.
     */
    @Override
    public final void onClick(View view) {
        ((Dialog) holder.first).dismiss();
    }
}
