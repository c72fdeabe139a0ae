/*
 * Drives app launch. setView records the app name and channel, then shows a privacy-consent dialog
 * if consent is not stored; if it is stored, setView fetches the OAID, which leads to initAd.
 * initAd starts the ad-config and device-mode requests, and the ad-config callback calls
 * loadSplashAd whatever its outcome. loadSplashAd initializes the app, records consent, may load a
 * splash ad sized to 85% of the screen, and always posts LaunchStep after three seconds. The
 * splashAd field is created in loadSplashAd and detached in onDestroy.
 */
package com.evmevel.almanac;

import android.app.Dialog;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import revenue.AdRevenueLogger;

import com.anythink.core.api.ATAdInfo;
import com.anythink.splashad.api.ATSplashAd;
import com.calbevik.common.base.BaseActivity;
import com.calbevik.common.net.ApiUrls;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.umeng.commonsdk.UMConfigure;

import app.schedule.callback.SchedulingCallbacks;

import g.PrivacyResultListener;

import http.DeviceVersionCheck;

import j.PrivacyDialogHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.events.ArrayPool;

import prefs.PreferenceUtil;

import startup.AppInitializer;

import w0.DialogButtonClickListener;
import w0.PolicyLinkSpan;

public class StartActivity extends BaseActivity {
    /**
     * loadSplashAd builds a splash ad only when the app's splash mode is greater than this value.
     */
    public static final int MODE_DEFAULT = 0;

    /**
     * Set only by loadSplashAd, and only when the splash mode is above MODE_DEFAULT; otherwise it
     * stays null, which onDestroy checks for.
     */
    public ATSplashAd splashAd;

    /**
     * The channel config OaidFetchListener stores before it calls initAd.
     */
    public ResultDesc.Body channelConfig;

    @Override
    public final int setLayout() {
        return R.layout.activity_start;
    }

    @Override
    public final void setView() {
        // The app name is stored before the dialog is built, because the dialog text includes it
        // three times.
        LCAppcation.appName = getApplicationInfo().loadLabel(LCAppcation.currentApp.getPackageManager()).toString();
        // This default is kept only when the package lookup throws NameNotFoundException.
        String channel = "Umeng";
        try {
            channel = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData.getString("UMENG_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {
            // 保留默认渠道
        }
        LCAppcation.channel = channel;
        // Defaults to false, so on first run the consent dialog is shown; loadSplashAd marks
        // "isAgree", so later launches skip it.
        boolean isAgree = (boolean) PreferenceUtil.get(false, "isAgree");
        if (!isAgree) {
            // The holder is shared by the two link spans, both button listeners and the result
            // listener, so each of them works on the same activity and dialog.
            PrivacyDialogHolder holder = new PrivacyDialogHolder();
            holder.activity = this;
            Dialog dialog = new Dialog(this);
            holder.dialog = dialog;
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                // With wrap-content size, centered gravity and a transparent window background,
                // only the inflated layout's own shape is visible.
                window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
                attributes.gravity = Gravity.CENTER;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
            dialog.setContentView(LayoutInflater.from(this).inflate(R.layout.dialog_first, null));
            // The dialog cannot be closed by back or an outside touch, so the user has to press
            // one of its two buttons.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            QMUIRoundButton roundButton = dialog.findViewById(R.id.btn_confirm);
            TextView actionText = dialog.findViewById(R.id.tv_quit);
            TextView contentText = dialog.findViewById(R.id.tv_title);
            contentText.setLineSpacing(8.0F, 1.0F);
            // Without LinkMovementMethod the ClickableSpan links appended below would not receive
            // taps.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText("\u6b22\u8fce\u4f7f\u7528" + LCAppcation.appName
                    + "\uff0c\u6211\u4eec\u975e\u5e38\u91cd\u89c6\u60a8\u7684\u9690\u79c1\u548c\u4e2a\u4eba\u4fe1\u606f\u4fdd\u62a4\u3002\u5728\u60a8\u4f7f\u7528"
                    + LCAppcation.appName + "\u524d\uff0c\u8bf7\u8ba4\u771f\u9605\u8bfb");
            SpannableString userAgreement = new SpannableString("\u300a\u7528\u6237\u534f\u8bae\u300b");
            // The span range 0 to 6 matches the string's six characters, so the whole string is
            // clickable.
            userAgreement.setSpan(new PolicyLinkSpan(holder, "\u300a\u7528\u6237\u534f\u8bae\u300b"), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.append(userAgreement);
            contentText.append("\u548c");
            SpannableString privacyPolicy = new SpannableString("\u300a\u9690\u79c1\u653f\u7b56\u300b");
            privacyPolicy.setSpan(new PolicyLinkSpan(holder, "\u300a\u9690\u79c1\u653f\u7b56\u300b"), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            contentText.append(privacyPolicy);
            contentText.append("\uff0c\u5176\u4e2d\u7684\u6761\u6b3e\u5bf9\u5e94\u7528\u83b7\u53d6\u7684\u4fe1\u606f\u7528\u9014\u8fdb\u884c\u8be6\u7ec6\u7684\u8bf4\u660e\uff0c\u4ee5\u4fbf\u4e8e\u60a8\u4e86\u89e3\u6570\u636e\u6536\u96c6\u4e8e\u4f20\u8f93\u7684\u5b89\u5168\u6027\u548c\u53ef\u9760\u6027\u3002\u60a8\u540c\u610f\u5e76\u63a5\u53d7\u5168\u90e8\u6761\u6b3e\u540e\uff0c\u5373\u53ef\u4f7f\u7528"
                    + LCAppcation.appName + "\u7684\u5b8c\u6574\u529f\u80fd\u3002");
            // The two buttons share one listener class and are told apart by the index, 0 for
            // tv_quit and 1 for btn_confirm.
            actionText.setOnClickListener(new DialogButtonClickListener(holder, 0));
            roundButton.setOnClickListener(new DialogButtonClickListener(holder, 1));
            dialog.show();
            PrivacyResultListener resultListener = new PrivacyResultListener();
            resultListener.activity = this;
            resultListener.holder = holder;
            holder.listener = resultListener;
        } else {
            // Consent is already stored, so launch goes straight to fetching the OAID; its
            // listener keeps channelConfig and then calls initAd.
            UMConfigure.getOaid(this, new OaidFetchListener(this));
        }

    }

    @Override
    public final void setData() {

    }

    @Override
    public final void setClick() {

    }

    /**
     * Starts the ad-config request, whose callback goes on to loadSplashAd, and the device-mode
     * config request.
     */
    public final void initAd() {
        // The two requests are independent and each sends the same channel and app id. Only the
        // ad-config callback continues launch, while the device callback only reports.
        HashMap<String, String> adParams = new HashMap<>();
        adParams.put("channel", LCAppcation.channel);
        adParams.put("weishiAppId", "10298");
        DeviceVersionCheck.paramsRequest(ApiUrls.adConfigUrl, adParams)
                .build().execute(new BaseAdCallback(this, new SchedulingCallbacks()));

        HashMap<String, String> deviceParams = new HashMap<>();
        deviceParams.put("channel", LCAppcation.channel);
        deviceParams.put("weishiAppId", "10298");
        DeviceVersionCheck.paramsRequest(ApiUrls.deviceModeConfigUrl, deviceParams)
                .build().execute(new DeviceInfoCallback(this, new SchedulingCallbacks()));
    }

    /**
     * Static, and called from BaseAdCallback on success, error and nonzero code alike, so it runs
     * once per ad-config reply.
     */
    public static void loadSplashAd(StartActivity activity) {
        AppInitializer.init(activity.getApplicationContext());
        PreferenceUtil.markKey("isAgree");

        int splashAdMode = LCAppcation.currentApp.getSplashAdMode();
        // A mode of 0 or below skips the ad entirely, but the delayed LaunchStep is still posted.
        if (splashAdMode > MODE_DEFAULT) {
            // 获取屏幕宽高
            Configuration configuration = activity.getResources().getConfiguration();
            DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            int heightPixels = displayMetrics.heightPixels;

            // Only the long side is cut to 85%. For example, portrait 1080x2400 becomes 1080x2040
            // (2400 * 0.85 = 2040); landscape 2400x1080 becomes 2040x1080.
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                widthPixels = (int) (widthPixels * 0.85);
            } else {
                heightPixels = (int) (heightPixels * 0.85);
            }
            // 设置ATSplashAd
            activity.splashAd = new ATSplashAd(activity, "YOUR_SPLASH_PLACEMENT_ID", new SplashAdExListener(1), 5000);
            Map<String, Object> localExtra = new HashMap<>();
            // The reduced size is passed to the SDK as the local extras key_width and key_height.
            localExtra.put("key_width", widthPixels);
            localExtra.put("key_height", heightPixels);
            activity.splashAd.setLocalExtra(localExtra);
            activity.splashAd.setAdSourceStatusListener(new SplashAdSourceListener(0));
            activity.splashAd.setAdRevenueListener(new AdRevenueLogger(11));
            // 加载开屏广告
            if (activity.splashAd != null) {
                ArrayPool pool = new ArrayPool(4);
                pool.target = activity.getApplicationContext();
                activity.splashAd.setNativeAdCustomRender(pool);
                activity.splashAd.loadAd();
            }
            // 校验是否有可用广告
            if (activity.splashAd.checkAdStatus().isReady()) {
                Log.i("StartActivity", "SplashAd is ready to show.");
            } else {
                Log.i("StartActivity", "SplashAd isn't ready to show.");
            }
            // A null result is logged as a cache size of 0, and the detail loop is skipped.
            List<ATAdInfo> checkValidAdCaches = activity.splashAd.checkValidAdCaches();
            int checkValidAdCachesSize = 0;
            if (checkValidAdCaches != null) {
                checkValidAdCachesSize = checkValidAdCaches.size();
            }
            Log.i("StartActivity", "Valid Cahce size:" + checkValidAdCachesSize);
            if (checkValidAdCaches != null) {
                for (ATAdInfo checkValidAdCache : checkValidAdCaches) {
                    Log.i("StartActivity", "\nCahce detail:" + checkValidAdCache.toString());
                }
            }
        }
        // new Handler() binds to the calling thread's Looper, so this method must run on a thread
        // that has one, such as the main thread. LaunchStep runs 3000 ms later whether or not an
        // ad loaded.
        new Handler().postDelayed(new LaunchStep(activity, 9), 3000);
    }

    @Override
    public final void onDestroy() {
        // The listeners are detached before super.onDestroy so that the ad object stops calling
        // back into listener objects once the activity is destroyed.
        if (splashAd != null) {
            splashAd.setAdListener(null);
            splashAd.setAdDownloadListener(null);
            splashAd.setAdSourceStatusListener(null);
            splashAd.setAdMultipleLoadedListener(null);
        }
        super.onDestroy();
    }
}
