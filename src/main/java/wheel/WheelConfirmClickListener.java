package wheel;

import android.app.Dialog;
import android.view.View;

import com.evmevel.zbpxxbzhizuo.fragment.wode.FeedbackClickListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import picker.PickerHolder;

/**
 * Confirm button of the feedback problem sheet: writes the wheel's current item into
 * FeedBackActivity's problem field (tv_type) and closes the sheet. holder.first is the sheet's
 * dialog; holder.second is the holder whose second is the FeedbackClickListener that opened it.
 */
public final class WheelConfirmClickListener implements View.OnClickListener {
    public final PickerHolder holder;
    public final WheelView wheel;

    public WheelConfirmClickListener(PickerHolder holder, WheelView wheel) {
        this.holder = holder;
        this.wheel = wheel;
    }

    @Override
    public final void onClick(View view) {
        // Two hops: holder.second must be a PickerHolder whose second is the opening listener; a
        // wrong type throws ClassCastException.
        FeedbackClickListener opener = (FeedbackClickListener) ((PickerHolder) holder.second).second;
        // The cast to Object selects String.valueOf(Object), so a null item shows as the text
        // "null" instead of throwing.
        opener.activity.adProblemText.setText(String.valueOf((Object) wheel.getCurrentItem()));
        ((Dialog) holder.first).dismiss();
    }
}
