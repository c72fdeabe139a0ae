package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.zbpxxbzhizuo.databinding.ItemScheduleUserBinding;
import com.evmevel.zbpxxbzhizuo.databinding.ItemToolsUserBinding;

/**
 * People (UserInfo). kind 0 is SchedulingActivity's row of people (item_schedule_user: surname
 * initial and name), 1 the staff list (item_tools_user: surname initial, name, post, status). A
 * tap goes to itemClickListener.
 */
public final class UserAdapter extends KindListAdapter {

    public UserAdapter(int kind) {
        super(kind);
    }

    @Override
    public ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Any kind other than 0 gets the staff-list row.
        if (kind == 0) {
            return ItemScheduleUserBinding.inflate(inflater, parent, false);
        }
        return ItemToolsUserBinding.inflate(inflater, parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        UserInfo user = (UserInfo) items.get(position);
        // The name must not be null; isEmpty and substring below are called on it.
        String name = user.getName();
        // The round badge shows the first character of the name (the surname).
        String surname = name.isEmpty() ? "" : name.substring(0, 1);
        // The same test as in inflate, so the cast matches the binding made for this kind.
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
}
