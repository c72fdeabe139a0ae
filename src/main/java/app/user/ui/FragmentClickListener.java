package app.user.ui;

import android.view.View;

import com.evmevel.zbpxxbzhizuo.fragment.tools.AddActivity;

public final class FragmentClickListener implements View.OnClickListener {
    public final int action;
    public final UserListFragment fragment;

    public FragmentClickListener(UserListFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 opens an empty add screen; any other action clears the search text and re-runs
        // the filter on it.
        switch (action) {
            case 0:
                fragment.toClass(AddActivity.class);
                break;
            default:
                fragment.searchInput.setText("");
                String searchText = fragment.searchInput.getText().toString().trim();
                fragment.filterUsers(searchText);
                break;
        }
    }
}
