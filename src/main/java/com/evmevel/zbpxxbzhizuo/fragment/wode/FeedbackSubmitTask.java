/*
 * Click task used by two screens: index 0 validates and sends the feedback form, and any other
 * index opens the sharing-information screen. The activity is stored as BaseActivity and cast in
 * each branch. Index 0 must therefore come with a FeedBackActivity and other indexes with an
 * AgreementActivity, or the cast throws ClassCastException.
 */
package com.evmevel.zbpxxbzhizuo.fragment.wode;

import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.net.ApiUrls;
import com.evmevel.almanac.LCAppcation;
import app.schedule.callback.SchedulingCallbacks;
import json.JsonUtil;
import util.ClickTask;
import toast.ToastUtil;
import http.DeviceVersionCheck;

import java.util.HashMap;

public final class FeedbackSubmitTask extends ClickTask {
    public final int index;
    public final BaseActivity activity;

    public FeedbackSubmitTask(BaseActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch(index) {
            case 0: {
                // Checks run in order and stop at the first failure with a toast: first an ad
                // complaint still showing the placeholder text 请选择, then empty content, then an
                // empty contact. For example, type 0 with empty content toasts the content prompt
                // and sends nothing.
                if(((FeedBackActivity)activity).type == 1 && ((FeedBackActivity)activity).adProblemText.getText().toString().equals("请选择")) {
                    ToastUtil.show("请选择广告问题");
                    return;
                } else if(((FeedBackActivity)activity).contentEdit.getText().toString().isEmpty()) {
                    ToastUtil.show("请先输入反馈内容~");
                    return;
                } else if(((FeedBackActivity)activity).telEdit.getText().toString().isEmpty()) {
                    ToastUtil.show("请输入联系方式");
                    return;
                } else {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("feedbackContent", ((FeedBackActivity)activity).contentEdit.getText().toString());
                    map.put("tel", ((FeedBackActivity)activity).telEdit.getText().toString());
                    map.put("oaid", LCAppcation.oaid);
                    map.put("channel", LCAppcation.channel);
                    map.put("weishiAppId", "YOUR_WEISHI_APP_ID");
                    if (((FeedBackActivity)activity).type == 1) {
                        // Only ad complaints send the chosen problem text.
                        map.put("adComplain", ((FeedBackActivity)activity).adProblemText.getText().toString());
                    }
                    ((FeedBackActivity)activity).showDialog();
                    // The map is serialized to a JSON body and posted; SubmitCallback calls
                    // dissmiss after the showDialog on the line above.
                    DeviceVersionCheck.postString(ApiUrls.feedbackUrl).content(JsonUtil.toJson(map)).build().execute(new FeedBackActivity.SubmitCallback(((FeedBackActivity)activity), new SchedulingCallbacks()));
                }
                break;
            }
            default: {
                ((AgreementActivity) activity).toClass(SharingInformationActivity.class);
                break;
            }
        }
    }
}
