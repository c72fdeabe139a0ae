package com.evmevel.zbpxxbzhizuo.fragment.wode;

import app.schedule.callback.SchedulingCallbacks;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.GenericsCallback;
import com.evmevel.almanac.LCAppcation;
import toast.ToastUtil;

import okhttp3.Call;

class FeedBackActivity$4 extends GenericsCallback<PublicData> {
   public final FeedBackActivity activity;

   public FeedBackActivity$4(FeedBackActivity activity, SchedulingCallbacks serializer) {
      super(serializer);
      this.activity = activity;
   }

   @Override
   public void onError(Call call, Exception e, int i) {
      // The progress dialog opened before the request must be dismissed on both paths.
      this.activity.dissmiss();
      ToastUtil.show(e.getMessage());
   }

   @Override
   public void onResponse(PublicData data, int i) {
      this.activity.dissmiss();
      ToastUtil.show(data.getMsg());
      // Code 0 counts as success and closes the screen; on any other code the message is shown and
      // the user stays to retry.
      if (data.getCode() == 0) {
         if (this.activity.type == 1) {
            LCAppcation.maxTabs = 4;
            LCAppcation.currentApp.splashShown = true;
         }

         this.activity.finish();
      }

   }
}
