/*
 * Serves the user list for both row taps and swipe-menu creation, and leaves the look of the
 * delete item to UserListFragment.
 */
package app.user.ui;

import android.os.Bundle;

import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.zbpxxbzhizuo.fragment.tools.AddActivity;

import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;

import listener.OnItemClickListener;

public final class UserItemClickListener implements OnItemClickListener, SwipeMenuCreator {
    public final UserListFragment fragment;

    public UserItemClickListener(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(int position) {
        UserListFragment fragment = this.fragment;
        // The position indexes filteredUsers, which matches the rows because filterUsers gives the
        // adapter a copy of that same list.
        UserInfo user = (UserInfo) fragment.filteredUsers.get(position);
        Bundle bundle = new Bundle();
        bundle.putSerializable("USER_DATA", user);
        fragment.toClass(AddActivity.class, bundle);
    }

    /**
     * Each staff row gets the delete item on its right side.
     */
    @Override
    public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
        UserListFragment.addDeleteMenuItem(this.fragment, rightMenu);
    }
}
