/*
 * Profile tab fragment with three menu rows and a version label. Each row gets a
 * MineMenuClickListener whose index picks the screen it opens. initView must fill the fields
 * before initClick and initData use them, or those calls hit null views.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevik.common.base.BaseFragment;
import com.evmevel.almanac.R;

public class MineFragment extends BaseFragment {
   public LinearLayout agreementRow;
   public LinearLayout feedback;
   public LinearLayout complaint;
   public TextView versionText;

   @Override
   public final void initClick() {
      this.agreementRow.setOnClickListener(new MineMenuClickListener(this, 0));
      this.feedback.setOnClickListener(new MineMenuClickListener(this, 1));
      this.complaint.setOnClickListener(new MineMenuClickListener(this, 2));
   }

   @Override
   public final void initData() {
      // A fixed literal string, not read from the installed package.
      this.versionText.setText("V1.0.0");
   }

   @Override
   public final void initView() {
      this.agreementRow = this.fvbi(R.id.family);
      this.feedback = this.fvbi(R.id.feedback);
      this.complaint = this.fvbi(R.id.complaint);
      this.versionText = this.fvbi(R.id.tv_version);
   }

   @Override
   public final int setLayout() {
      return R.layout.fragment_mine;
   }
}
