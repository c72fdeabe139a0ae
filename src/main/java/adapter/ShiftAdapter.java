package adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.ListBean;
import com.evmevel.zbpxxbzhizuo.databinding.ItemListLayoutBinding;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

/**
 * A row of shift labels (ListBean) in item_list_layout. kind 0 is ScheduleFragment's filter tabs,
 * 1 SchedulingActivity's shift picker. The label at selectedPosition is drawn as chosen; a tap
 * goes to itemClickListener, which moves selectedPosition.
 */
public final class ShiftAdapter extends RecyclerView.Adapter<ShiftAdapter.Holder> {
    public final int kind;
    public List items = new ArrayList();
    public OnItemClickListener itemClickListener;
    public int selectedPosition = -1;

    public ShiftAdapter(int kind) {
        this.kind = kind;
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Holder holder = new Holder(ItemListLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (itemClickListener != null && position != RecyclerView.NO_POSITION) {
                itemClickListener.onItemClick(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ListBean item = (ListBean) items.get(position);
        holder.binding.tvType.setText(item.getContent());
        boolean chosen = position == selectedPosition;
        holder.binding.tvType.setSelected(chosen);
        if (kind == 0) {
            // Filter tabs: the chosen one in the selected-tab colour, as on the bottom bar.
            holder.binding.tvType.setTextColor(holder.itemView.getContext().getColor(chosen ? R.color.tab_select : R.color.text_tab));
        } else {
            // Shift picker: the chosen shift takes the same look as a chosen status on the add
            // screen.
            holder.binding.tvType.setBackgroundResource(chosen ? R.drawable.round_corner_line02 : R.drawable.round_corner_line04);
            holder.binding.tvType.setTextColor(chosen ? Color.WHITE : Color.BLACK);
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemListLayoutBinding binding;

        public Holder(ItemListLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
