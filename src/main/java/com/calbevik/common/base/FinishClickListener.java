package com.calbevik.common.base;

import android.view.View;

import com.evmevel.zbpxxbzhizuo.fragment.wode.ComplaintActivity;
import com.evmevel.zbpxxbzhizuo.fragment.wode.InduceChargeActivity;
import com.evmevel.zbpxxbzhizuo.fragment.wode.InduceChargeWxCfbActivity;
import com.evmevel.zbpxxbzhizuo.fragment.wode.SharingInformationActivity;

/**
 * Shared click handler whose kind picks how target is closed; kinds 1 to 3 and any other value
 * cast target to a specific activity, so a mismatched target throws ClassCastException on click.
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
            // Kind 0 is used by BaseActivity.setBack and works for any BaseActivity.
            case 0:
                target.finish();
                break;
            case 1:
                ((ComplaintActivity) target).finish();
                break;
            case 2:
                ((InduceChargeActivity) target).finish();
                break;
            case 3:
                ((InduceChargeWxCfbActivity) target).finish();
                break;
            default:
                ((SharingInformationActivity) target).finish();
        }
    }

}
