/*
 * Feedback form with two modes chosen by the intent's type extra: general feedback, or an ad
 * complaint with a problem picker. FeedbackClickListener handles the back image and the picker,
 * and FeedbackSubmitTask validates the fields and posts them. SubmitCallback then ends the
 * request, and because it reads the activity's type, the mode set in setView also decides what
 * happens after a successful reply.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.schedule.callback.SchedulingCallbacks;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.GenericsCallback;
import com.evmevel.almanac.LCAppcation;
import com.evmevel.almanac.R;
import toast.ToastUtil;

import okhttp3.Call;

public class FeedBackActivity extends BaseActivity {
   public LinearLayout adProblemLayout;
   public TextView adProblemText;
   public TextView titleText;
   public EditText contentEdit;
   public EditText telEdit;
   // 1 when the screen was opened to complain about an ad
   public int type;

   @Override
   public final void setClick() {
      this.fvbi(R.id.main_right_img).setOnClickListener(new FeedbackClickListener(this, 0));
      this.adProblemText.setOnClickListener(new FeedbackClickListener(this, 1));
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
      this.contentEdit = this.fvbi(R.id.et_feedback);
      this.telEdit = this.fvbi(R.id.et_phone);
      this.adProblemLayout = this.fvbi(R.id.line_type);
      this.adProblemText = this.fvbi(R.id.tv_type);
      this.titleText = this.fvbi(R.id.tv_title);
      Intent intent = this.getIntent();
      // With no extras, as when MineMenuClickListener opens the form, type keeps its default 0 and
      // the title and picker visibility stay as the layout sets them.
      if (intent.getExtras() != null) {
         this.type = intent.getIntExtra("type", 0);
         if (this.type == 1) {
            // Only ad complaints show the problem picker.
            this.adProblemLayout.setVisibility(View.VISIBLE);
            this.titleText.setText("广告问题反馈");
            // The counter is set to 4 both here on opening and again after a successful ad
            // complaint.
            LCAppcation.adsUntilComplaintPrompt = 4;
         } else {
            this.adProblemLayout.setVisibility(View.GONE);
            this.titleText.setText("意见反馈");
         }
      }

   }

   // Ends the feedback request: on success (code 0) the screen closes.
   public static class SubmitCallback extends GenericsCallback<PublicData> {
      public final FeedBackActivity activity;

      public SubmitCallback(FeedBackActivity activity, SchedulingCallbacks serializer) {
         super(serializer);
         this.activity = activity;
      }

      @Override
      public void onError(Call call, Exception e, int i) {
         // Both callback paths call dissmiss to pair with the showDialog call FeedbackSubmitTask
         // makes before posting.
         this.activity.dissmiss();
         ToastUtil.show(e.getMessage());
      }

      @Override
      public void onResponse(PublicData data, int i) {
         this.activity.dissmiss();
         // The server message is shown for every reply, but only code 0 closes the form, so a
         // non-zero code leaves the entered text in place for another try.
         ToastUtil.show(data.getMsg());
         if (data.getCode() == 0) {
            if (this.activity.type == 1) {
               LCAppcation.adsUntilComplaintPrompt = 4;
               LCAppcation.currentApp.adComplaintSubmitted = true;
            }

            this.activity.finish();
         }

      }
   }
}
