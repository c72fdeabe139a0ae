package util;

import android.view.View;

/**
 * A click listener whose work is its run(): every click runs it.
 */
public abstract class ClickTask implements View.OnClickListener, Runnable {

    @Override
    public void onClick(View view) {
        // The clicked view is not passed on; run() takes no arguments.
        run();
    }
}
