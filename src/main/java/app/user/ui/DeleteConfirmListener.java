/*
 * When a delete dialog is confirmed, removes the user's schedules from a start date onward, then
 * the user's stored record, then refreshes the list screen and shows a toast. All steps run in
 * that order inside one try block. A failure after the schedules are trimmed therefore leaves the
 * user stored and only shows the failure toast.
 */
package app.user.ui;

import android.content.DialogInterface;

import app.schedule.callback.SchedulingCallbacks;
import app.user.UserStore;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    // SchedulingCallbacks 本质就是传了个 UserListFragment
    public final SchedulingCallbacks owner;
    
    public final UserInfo user;
    public final String startDate;

    public DeleteConfirmListener(SchedulingCallbacks owner, UserInfo user, String startDate) {
        this.owner = owner;
        this.user = user;
        this.startDate = startDate;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        UserInfo user = this.user;
        String startDate = this.startDate;
        UserListFragment fragment = (UserListFragment) this.owner.data;

        try {
            UserListFragment.removeUserSchedules(fragment, user, startDate);

            UserStore store = UserStore.load();
            List users = store.getUsers();
            
            // Finds the chosen user itself (the list rows are the stored records), not the first
            // of the same name; if none matches, index ends equal to the list size.
            int index = 0;
            while (true) {
                if (index < users.size()) {
                    UserInfo u = (UserInfo)users.get(index);
                    if (u == user) {
                        break;
                    }
                    ++index;
                    continue;
                }
                break;
            }

            UserStore currentStore = UserStore.load();
            // load() returns the same cached object, so users and storedUsers are one list and the
            // index found above stays valid for it.
            ArrayList storedUsers = (ArrayList) currentStore.users;
            if (storedUsers != null) {
                // If the user is not found, index equals the size, so nothing is removed or saved.
                // The screen still reloads and still reports the deletion.
                boolean isValid = (index >= 0 && index < storedUsers.size());
                if (isValid) {
                    storedUsers.remove(index);
                    currentStore.saveUsers();
                }
            }
            fragment.reloadUsers();
            ToastUtil.show(user.getName() + " 已删除");

        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.show("删除失败");
        }
    }
}
