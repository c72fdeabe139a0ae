/*
 * Static page reached from the agreement screen's sharing row via FeedbackSubmitTask; it only
 * inflates familyadomp and gives the back image a FinishClickListener.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.base.FinishClickListener;
import com.evmevel.almanac.R;

public class SharingInformationActivity extends BaseActivity {
   @Override
   public final void setClick() {
      this.fvbi(R.id.main_right_img).setOnClickListener(new FinishClickListener(this, 4));
   }

   @Override
   public final void setData() {
   }

   @Override
   public final int setLayout() {
      return R.layout.familyadomp;
   }

   @Override
   public final void setView() {
   }
}
