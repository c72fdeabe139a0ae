/*
 * Screen with two rows that both lead to InduceChargeWxCfbActivity through InduceChargeTask. The
 * first row passes no extras and the second passes type 1, which selects a different layout there.
 * setView fills the row fields that setClick then uses.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.widget.LinearLayout;

import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.base.FinishClickListener;
import com.evmevel.almanac.R;

public class InduceChargeActivity extends BaseActivity {
   public LinearLayout wechatPayRow;
   public LinearLayout alipayRow;

   @Override
   public final void setClick() {
      this.fvbi(R.id.main_right_img).setOnClickListener(new FinishClickListener(this, 2));
      this.wechatPayRow.setOnClickListener(new InduceChargeTask(this, 0));
      this.alipayRow.setOnClickListener(new InduceChargeTask(this, 1));
   }

   @Override
   public final void setData() {
   }

   @Override
   public final int setLayout() {
      return R.layout.familyactys_page;
   }

   @Override
   public final void setView() {
      this.wechatPayRow = this.fvbi(R.id.line_wx);
      this.alipayRow = this.fvbi(R.id.frequently);
   }
}
