/*
 * Opens InduceChargeWxCfbActivity from either row, and the only difference is the type extra.
 * Index 0 sends none, so the target falls back to the familyactys_one layout; any other index
 * sends type 1 and gets familyactys_new.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.os.Bundle;

import util.ClickTask;

public final class InduceChargeTask extends ClickTask {
    public final int index;
    public final InduceChargeActivity activity;

    public InduceChargeTask(InduceChargeActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(index) {
            case 0: {
                activity.toClass(InduceChargeWxCfbActivity.class);
                break;
            }
            default: {
                Bundle args = new Bundle();
                args.putInt("type", 1);
                activity.toClass(InduceChargeWxCfbActivity.class, args);
                break;
            }
        }
    }
}
