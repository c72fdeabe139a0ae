package app.callback;

import android.view.View;

/**
 * Click on a view inside a list row (the row's delete view); position is the row's place in the
 * adapter's items.
 */
public interface ClickCallback {
    /**
     * Callers here never pass NO_POSITION; such taps are dropped first.
     */
    void onDeleteItemClick(int position, View view);
}
