package com.calbevik.common.base;

import android.view.View;

/**
 * Shared click handler that closes target; each screen that uses it has its own kind.
 */
public final class FinishClickListener implements View.OnClickListener {

    /* 表示类型 */
    public final int kind;

    public final BaseActivity target;

    public FinishClickListener(BaseActivity target, int kind) {
        this.kind = kind;
        this.target = target;
    }



    @Override
    public final void onClick(View view) {
        switch (kind) {
            // Kind 0 is used by BaseActivity.setBack.
            case 0:
                target.finish();
                break;
            case 1:
                target.finish();
                break;
            case 2:
                target.finish();
                break;
            case 3:
                target.finish();
                break;
            default:
                target.finish();
        }
    }

}
