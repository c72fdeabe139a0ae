package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.ListBean;
import com.evmevel.zbpxxbzhizuo.databinding.ItemListLayoutBinding;

/**
 * A row of shift labels (ListBean) in item_list_layout. kind 0 is ScheduleFragment's filter tabs,
 * 1 SchedulingActivity's shift picker. The label at selectedPosition is drawn as chosen; a tap
 * goes to itemClickListener, which moves selectedPosition.
 */
public final class ShiftAdapter extends KindListAdapter {
    /**
     * -1 means nothing is chosen, so every label draws unchosen until a tap sets this. Changing it
     * does not redraw; the caller has to notify.
     */
    public int selectedPosition = -1;

    public ShiftAdapter(int kind) {
        super(kind);
    }

    @Override
    public ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return ItemListLayoutBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ListBean item = (ListBean) items.get(position);
        ItemListLayoutBinding b = (ItemListLayoutBinding) holder.binding;
        b.tvType.setText(item.getContent());
        boolean chosen = position == selectedPosition;
        b.tvType.setSelected(chosen);
        // Both branches set each property for chosen and unchosen alike, because reused rows would
        // otherwise keep a former row's look.
        if (kind == 0) {
            // Filter tabs: the chosen one in the selected-tab colour, as on the bottom bar.
            b.tvType.setTextColor(holder.itemView.getContext().getColor(chosen ? R.color.tab_select : R.color.text_tab));
        } else {
            // Shift picker: the chosen shift takes the same look as a chosen status on the add
            // screen.
            b.tvType.setBackgroundResource(chosen ? R.drawable.round_corner_line02 : R.drawable.round_corner_line04);
            b.tvType.setTextColor(chosen ? Color.WHITE : Color.BLACK);
        }
    }
}
