package app.user.ui;

import android.view.View;

import com.evmevel.zbpxxbzhizuo.fragment.tools.AddActivity;

public final class EmptyAddActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        // Reads the flag and does nothing else; clicks are swallowed.
        int defaultFlag = AddActivity.DEFAULT_FLAG;
    }
}
