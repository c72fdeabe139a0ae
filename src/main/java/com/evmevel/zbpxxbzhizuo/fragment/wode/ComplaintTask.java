/*
 * Runs the complaint menu's choices: index 0 opens feedback as an ad complaint, and any other
 * index opens the induced-charge screen.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.os.Bundle;

import util.ClickTask;

public final class ComplaintTask extends ClickTask {
    public final int index;
    public final ComplaintActivity activity;

    public ComplaintTask(ComplaintActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(index) {
            case 0: {
                Bundle args = new Bundle();
                // type 1 makes FeedBackActivity show the ad problem picker and require a choice
                // before submitting.
                args.putInt("type", 1);
                activity.toClass(FeedBackActivity.class, args);
                break;
            }
            default: {
                activity.toClass(InduceChargeActivity.class);
                break;
            }
        }
    }
}
