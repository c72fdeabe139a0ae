package app.user.ui;

import android.view.View;

public final class EmptyAddActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Does nothing; clicks are swallowed.
    }
}
