package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calbevik.common.base.BaseActivity;
import com.evmevel.almanac.LCAppcation;
import com.evmevel.almanac.R;

public class FeedBackActivity extends BaseActivity {
   public LinearLayout adProblemLayout;
   public TextView failing;
   public TextView cue;
   public EditText contentEdit;
   public EditText telEdit;
   // 1 when the screen was opened to complain about an ad
   public int type;

   @Override
   public final void setClick() {
      this.fvbi(R.id.main_right_img).setOnClickListener(new FeedbackClickListener(this, 0));
      this.failing.setOnClickListener(new FeedbackClickListener(this, 1));
      // FeedbackSubmitTask index 0 checks the picker text, content and contact fields, then posts
      // the feedback.
      this.fvbi(R.id.btn_submit).setOnClickListener(new FeedbackSubmitTask(this, 0));
   }

   @Override
   public final void setData() {
   }

   @Override
   public final int setLayout() {
      return R.layout.acty_feed_back;
   }

   @Override
   public final void setView() {
      this.contentEdit = (EditText)this.fvbi(R.id.et_feedback);
      this.telEdit = (EditText)this.fvbi(R.id.et_phone);
      this.adProblemLayout = (LinearLayout)this.fvbi(R.id.line_type);
      this.failing = (TextView)this.fvbi(R.id.tv_type);
      this.cue = (TextView)this.fvbi(R.id.tv_title);
      Intent intent = this.getIntent();
      // Without extras neither branch runs, so visibility and title keep their layout defaults.
      if (intent.getExtras() != null) {
         this.type = intent.getIntExtra("type", 0);
         if (this.type == 1) {
            // 0 is View.VISIBLE and 8 is View.GONE; only ad complaints show the problem picker.
            this.adProblemLayout.setVisibility(0);
            this.cue.setText("广告问题反馈");
            LCAppcation.maxTabs = 4;
         } else {
            this.adProblemLayout.setVisibility(8);
            this.cue.setText("意见反馈");
         }
      }

   }
}
