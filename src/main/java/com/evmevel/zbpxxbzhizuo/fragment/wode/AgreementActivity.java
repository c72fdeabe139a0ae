/*
 * Screen listing the legal documents: a back image and four rows. Three rows open web pages
 * through AgreementClickListener, and the fourth opens the sharing-information screen through
 * FeedbackSubmitTask. setView must run before setClick, since setClick attaches listeners to the
 * row fields that setView fills.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.widget.LinearLayout;

import com.calbevik.common.base.BaseActivity;
import com.evmevel.almanac.R;

public class AgreementActivity extends BaseActivity {
   public LinearLayout userAgreementRow;
   public LinearLayout privacyPolicyRow;
   public LinearLayout sdkListRow;
   public LinearLayout sharingInfoRow;

   @Override
   public final void setClick() {
      this.fvbi(R.id.main_right_img).setOnClickListener(new AgreementClickListener(this, 0));
      this.userAgreementRow.setOnClickListener(new AgreementClickListener(this, 1));
      this.privacyPolicyRow.setOnClickListener(new AgreementClickListener(this, 2));
      this.sdkListRow.setOnClickListener(new AgreementClickListener(this, 3));
      // FeedbackSubmitTask with index 1 casts its activity to AgreementActivity, so this activity
      // is the one it expects here.
      this.sharingInfoRow.setOnClickListener(new FeedbackSubmitTask(this, 1));
   }

   @Override
   public final void setData() {
   }

   @Override
   public final int setLayout() {
      return R.layout.familyacty_newpage;
   }

   @Override
   public final void setView() {
      this.userAgreementRow = this.fvbi(R.id.month);
      this.privacyPolicyRow = this.fvbi(R.id.most);
      this.sdkListRow = this.fvbi(R.id.yesterday);
      this.sharingInfoRow = this.fvbi(R.id.year);
   }
}
