/*
 * Routes the profile tab's rows through the fragment's toClass: index 0 to the agreement screen, 1
 * to feedback, and any other value to the complaint menu.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.view.View;

public final class MineMenuClickListener implements View.OnClickListener {
    public final int index;
    public final MineFragment fragment;

    public MineMenuClickListener(MineFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch(index) {
            case 0: {
                fragment.toClass(AgreementActivity.class);
                break;
            }
            case 1: {
                // No extras are passed, so FeedBackActivity opens with type 0, general feedback.
                fragment.toClass(FeedBackActivity.class);
                break;
            }
            default: {
                fragment.toClass(ComplaintActivity.class);
                break;
            }
        }
    }
}
