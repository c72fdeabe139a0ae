package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.zbpxxbzhizuo.databinding.ItemScheduleUserBinding;
import com.evmevel.zbpxxbzhizuo.databinding.ItemToolsUserBinding;

import java.util.ArrayList;
import java.util.List;

import listener.OnItemClickListener;

/**
 * People (UserInfo). kind 0 is SchedulingActivity's row of people (item_schedule_user: surname
 * initial and name), 1 the staff list (item_tools_user: surname initial, name, post, status). A
 * tap goes to itemClickListener.
 */
public final class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {
    public final int kind;
    public List items = new ArrayList();
    public OnItemClickListener itemClickListener;

    public UserAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Keeps the given list itself, not a copy.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewBinding binding;
        if (kind == 0) {
            binding = ItemScheduleUserBinding.inflate(inflater, parent, false);
        } else {
            binding = ItemToolsUserBinding.inflate(inflater, parent, false);
        }
        Holder holder = new Holder(binding);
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
        UserInfo user = (UserInfo) items.get(position);
        String name = user.getName();
        // The round badge shows the first character of the name (the surname).
        String surname = name.isEmpty() ? "" : name.substring(0, 1);
        if (kind == 0) {
            ItemScheduleUserBinding b = (ItemScheduleUserBinding) holder.binding;
            b.tvPbSurname.setText(surname);
            b.tvPbName.setText(name);
        } else {
            ItemToolsUserBinding b = (ItemToolsUserBinding) holder.binding;
            b.tvSurname.setText(surname);
            b.tvName.setText(name);
            b.tvPost.setText(user.getPost());
            b.tvType.setText(user.getStatus());
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
