/*
 * Static page whose layout is picked from the launching intent, with no views wired beyond the
 * back image.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.content.Intent;

import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.base.FinishClickListener;
import com.evmevel.almanac.R;

public class InduceChargeWxCfbActivity extends BaseActivity {
   @Override
   public final void setClick() {
      this.fvbi(R.id.main_right_img).setOnClickListener(new FinishClickListener(this, 3));
   }

   @Override
   public final void setData() {
   }

   @Override
   public final int setLayout() {
      Intent intent = this.getIntent();
      // getIntExtra defaults to 0, so a missing extras bundle or any type other than 1 gives
      // familyactys_one.
      return intent.getExtras() != null && intent.getIntExtra("type", 0) == 1 ? R.layout.familyactys_new : R.layout.familyactys_one;
   }

   @Override
   public final void setView() {
   }
}
