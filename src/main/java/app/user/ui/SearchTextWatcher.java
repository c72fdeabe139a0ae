/*
 * Refilters the user list on every text change using the trimmed text. Input made only of spaces
 * therefore shows every user, just as an empty query does.
 */
package app.user.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class SearchTextWatcher implements TextWatcher {
    public final UserListFragment fragment;

    public SearchTextWatcher(UserListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {}

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        String searchText = s.toString().trim();
        fragment.filterUsers(searchText);
    }
}
