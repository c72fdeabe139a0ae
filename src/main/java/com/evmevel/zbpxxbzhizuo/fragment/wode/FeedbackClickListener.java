/*
 * Handles the feedback form's back image (index 0) and, for any other index, the ad problem label,
 * which opens a bottom sheet wheel listing five ad problems. The choices live in the shared
 * OptionHolder list. Two PickerHolder objects link the dialog, the wheel's confirm and cancel
 * listeners and this listener together.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.evmevel.almanac.R;
import util.OptionHolder;
import picker.PickerHolder;
import wheel.DismissClickListener;
import wheel.WheelConfirmClickListener;

import java.util.ArrayList;

public final class FeedbackClickListener implements View.OnClickListener {
    public final int index;
    public final FeedBackActivity activity;

    public FeedbackClickListener(FeedBackActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch(index) {
            case 0: {
                activity.finish();
                break;
            }
            default: {
                // OptionHolder.instance is created once and reused, so later clicks refill the
                // same list.
                if(OptionHolder.instance == null) {
                    OptionHolder holder = new OptionHolder(0);
                    holder.items = new ArrayList<String>();
                    OptionHolder.instance = holder;
                }
                ArrayList<String> items = OptionHolder.instance.items;
                // Clearing before adding keeps the list at five entries; without it each click
                // would append another five, giving ten on the second open.
                items.clear();
                items.add("虚假广告");
                items.add("广告内容违规");
                items.add("广告重复骚扰");
                items.add("广告质量差");
                items.add("不感兴趣");
                // bottom sheet with a wheel to pick the ad problem
                PickerHolder pickerHolder = new PickerHolder();
                BottomSheetDialog dialog = new BottomSheetDialog(activity);
                pickerHolder.first = dialog;
                dialog.setContentView(LayoutInflater.from(activity).inflate(R.layout.layout_bottom_sheet_content, null));
                TextView cancelButton = dialog.findViewById(R.id.btn_cancel);
                TextView confirmButton = dialog.findViewById(R.id.btn_confirm);
                TextView titleText = dialog.findViewById(R.id.tv_title);
                WheelView wheelView = dialog.findViewById(R.id.wheel_view_bottomSheetActivity);
                titleText.setText("广告问题");
                wheelView.setData(items);
                cancelButton.setOnClickListener(new DismissClickListener(pickerHolder, 1));
                confirmButton.setOnClickListener(new WheelConfirmClickListener(pickerHolder, wheelView));
                dialog.show();
                // The link from pickerHolder to holder1 is made after show(). It is still visible
                // to the cancel and confirm listeners, since they were given the same pickerHolder
                // object and clicks are handled after this method returns.
                PickerHolder holder1 = new PickerHolder();
                holder1.second = this;
                holder1.first = pickerHolder;
                pickerHolder.second = holder1;
            }
        }
    }
}
