/*
 * Reports ad impressions and runs the complaint prompt that those impressions drive. reportAdInfo
 * packs the impression's ATAdInfo together with the channel, oaid, eCPM and revenue into a JSON
 * body. When complaints are enabled, it also counts down LCAppcation.adsUntilComplaintPrompt, and
 * then it posts the body to ApiUrls.baseUrl with empty callbacks. showComplaintDialog keeps at
 * most one complaint dialog showing at a time, tracked in the static commonDialog, on the current
 * activity. Confirming opens FeedBackActivity, and declining restarts the countdown at 4.
 */
package com.evmevel.zbpxxbzhizuo.adtakubase.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import json.JsonUtil;

import com.anythink.core.api.ATAdInfo;
import com.calbevik.common.model.PublicData;
import com.calbevik.common.net.GenericsCallback;
import com.evmevel.almanac.LCAppcation;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.fragment.wode.FeedBackActivity;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import commondialog.ButtonClickListener;
import commondialog.CommonDialog;
import commondialog.CommonDialogListener;
import commondialog.TextClickListener;

import app.schedule.callback.SchedulingCallbacks;

import http.DeviceVersionCheck;

import com.calbevik.common.net.ApiUrls;

public  abstract  class BaseAdUtil {
    /**
     * Last complaint dialog shown, shared by all subclasses and callers. showComplaintDialog
     * checks it so that a second dialog is not opened while one is still showing.
     */
    static   CommonDialog commonDialog ;
    public static void reportAdInfo(ATAdInfo entity){
        Map<String,Object> params=new HashMap<>();
        params.put("platform", LCAppcation.channel);
        params.put("weishiAppId","YOUR_APP_ID");
        params.put("oaid", LCAppcation.oaid);
        params.put("aTAdInfo",JsonUtil.toJson(entity));
        // eCPM and revenue are sent as strings made by String.valueOf, not as JSON numbers.
        params.put("ecpm", String.valueOf(entity.getEcpm()));
        params.put("publisherRevenue", String.valueOf(entity.getPublisherRevenue()));

        // adsUntilComplaintPrompt is counted down once per impression. With adsUntilComplaintPrompt at 1, the next impression
        // takes it to 0 and opens the dialog. Values below zero also trigger it.
        if (LCAppcation.currentApp.isAdComplaintEnabled()){
            LCAppcation.adsUntilComplaintPrompt--;
            if (LCAppcation.adsUntilComplaintPrompt<=0){
                showComplaintDialog();
            }
        }

        // The request goes out after the countdown, so whether the dialog opens does not depend on
        // this call. Both callbacks are empty, so the outcome of the post is ignored.
        DeviceVersionCheck.post(ApiUrls.baseUrl)
                .content(JsonUtil.toJson(params))
                .build()
                .execute(new GenericsCallback<PublicData>(new SchedulingCallbacks()) {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(PublicData response, int id) {

                    }
                });
    }

    public static  void showComplaintDialog(){
        // A dialog that exists but is no longer showing does not block; a new one replaces it in
        // commonDialog.
        if (commonDialog != null && commonDialog.dialog != null && commonDialog.dialog.isShowing()){
                return  ;
        }
        // The dialog is attached to whichever activity LCAppcation holds as current, which must be
        // non-null here.
        Activity mContext=LCAppcation.currentApp.currentActivity;
        CommonDialog dialog = new CommonDialog();
        dialog.dialog = new Dialog(mContext);

        Window window = dialog.dialog.getWindow();
        if (null != window) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            //设置大小
            window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            //设置位置
            attributes.gravity = Gravity.CENTER;
            //设置背景
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setAttributes(attributes);
        }
        dialog.dialog.setContentView(LayoutInflater.from(mContext).inflate(R.layout.dialog_sure, null));
        // Back presses and taps outside the dialog leave it open.
        dialog.dialog.setCancelable(false);
        dialog.dialog.setCanceledOnTouchOutside(false);
        //初始化视图
        QMUIRoundButton cancel = dialog.dialog.findViewById(R.id.btn_cancel);
        QMUIRoundButton sure = dialog.dialog.findViewById(R.id.btn_sure);
        TextView message = dialog.dialog.findViewById(R.id.tv_message);
        TextView description = dialog.dialog.findViewById(R.id.tv_description);
        message.setText("确定投诉举报弹出的广告？");

        //设置事件
        cancel.setOnClickListener(new ButtonClickListener(dialog, 0));
        // Both buttons and the description text get handlers built on the same CommonDialog object
        // that later receives the listener, with 0 or 1 passed as the second argument.
        sure.setOnClickListener(new ButtonClickListener(dialog, 1));
        description.setOnClickListener(new TextClickListener(dialog, 0));
        //赋值给静态存储变量
        commonDialog = dialog;
        commonDialog.dialog.show();
        // The listener is set after show(), on the stored dialog, and both of its handlers dismiss
        // that dialog.
        commonDialog.listener = new CommonDialogListener() {
            @Override
            public void onSureClickListener() {
                Intent intent = new Intent(LCAppcation.currentApp.currentActivity, FeedBackActivity.class);
                intent.putExtra("type", 1);
                LCAppcation.currentApp.currentActivity.startActivity(intent);
                if (commonDialog.dialog != null) {
                    commonDialog.dialog.dismiss();
                }
            }

            @Override
            public void onQuitClickListener() {
                // Restarting at 4 means the next four impressions take the count to 3, 2, 1 and 0,
                // so the dialog opens again on the fourth one.
                LCAppcation.adsUntilComplaintPrompt=4;
                if (commonDialog.dialog != null) {
                    commonDialog.dialog.dismiss();
                }
            }
        };

    }
}
