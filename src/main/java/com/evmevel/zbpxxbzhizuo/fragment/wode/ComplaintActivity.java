/*
 * Complaint menu screen with two rows, both handled through ComplaintTask: the ad complaint row
 * opens FeedBackActivity in ad mode, and the induced-charge row opens InduceChargeActivity. The
 * row fields come from setView and must be set before setClick attaches listeners.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.widget.LinearLayout;

import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.base.FinishClickListener;
import com.evmevel.almanac.R;

public class ComplaintActivity extends BaseActivity {
   public LinearLayout adComplaintRow;
   public LinearLayout induceChargeRow;

   @Override
   public final void setClick() {
      this.fvbi(R.id.main_right_img).setOnClickListener(new FinishClickListener(this, 1));
      this.adComplaintRow.setOnClickListener(new ComplaintTask(this, 0));
      this.induceChargeRow.setOnClickListener(new ComplaintTask(this, 1));
   }

   @Override
   public final void setData() {
   }

   @Override
   public final int setLayout() {
      return R.layout.familyactyst_page;
   }

   @Override
   public final void setView() {
      this.adComplaintRow = this.fvbi(R.id.likeCharges);
      this.induceChargeRow = this.fvbi(R.id.negative);
   }
}
