/*
 * Base screen for the app's activities. onCreate sets up the window's soft-input mode, system bars
 * and status-bar icon colour. It then inflates the layout from setLayout, pushes the activity onto
 * AppManager.activityStack, and runs the subclass hooks setView, setData, setClick and initTime in
 * that order. onDestroy takes the activity off the stack again. Subclasses steer the bar setup by
 * overriding isUseFullScreenMode, getStatusBarColor and isUseBlackFontWithStatusBar, and use
 * helpers for view lookup, the title bar, a MessageDialog and activity launches. getResources
 * applies fontSize to every resource lookup.
 */
package com.calbevik.common.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.calbevik.common.R;

import callback.BackCallback;
import manager.AppManager;
import ui.MessageDialog;
import app.util.net.NetworkUtil;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;
import java.util.Stack;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Layout resource id for setContentView; returning 0 skips setContentView, and setView still
     * runs.
     */
    public abstract int setLayout();

    /**
     * Runs after setContentView and after the activity is on AppManager.activityStack, so view
     * lookups through fvbi work here.
     */
    public abstract void setView();

    public abstract void setData();

    public abstract void setClick();

    /**
     * Last hook in onCreate, after setClick; does nothing unless overridden.
     */
    public void initTime() {
    }

    protected Context mContext;
    private MessageDialog dialog;
    /**
     * Font scale that getResources forces when it is above 0.5; it starts at 0, which leaves the
     * system scale unchanged.
     */
    protected float fontSize;
    /**
     * Created per activity but never registered, so it receives nothing unless a
     * subclass registers it.
     */
    private BroadcastReceiver networkReceiver = new SystemStateReceiver(this, 0);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        /*软键盘弹出时平移窗口*/
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        super.onCreate(savedInstanceState);
        /*隐藏导航栏*/
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        mContext = this;
        // With the default (true) the content is laid out behind a transparent status bar;
        // setSystemUiVisibility replaces the whole flag set, so the flags set in this branch take
        // the place of the immersive and hide-navigation flags set just above.
        if (isUseFullScreenMode()) {
            Window window = getWindow();
            //清除透明状态栏
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            View decor = window.getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            // A subclass may override the colour applied below.
            int statusBarColor = getStatusBarColor();
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            //设置状态栏颜色
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(statusBarColor);
        }
        // Dark status-bar icons need ROM-specific handling: MIUI through a window extra flag, the
        // other types through statusbar.StatusBarTint.setTint, which is told whether the window is
        // in full-screen mode.
        if (isUseBlackFontWithStatusBar()) {
            boolean isFitsSystemWindows = isUseFullScreenMode();
            // The ROM type is detected once per process and cached in NetworkUtil.statusBarRomType; -1
            // means not yet detected.
            if (NetworkUtil.statusBarRomType == -1) {
                String display = Build.DISPLAY;
                int STATUSBAR_ANDROID = 3;
                int STATUSBAR_Mx = 2;
                int STATUSBAR_MIUI = 1;

                int result = STATUSBAR_ANDROID;
                if (!TextUtils.isEmpty(display) && display.contains("Flyme")) {//魅族
                    String[] words = display.split(" ");
                    for (String word : words) {
                        if (word.matches("^[4-9]\\.(\\d+\\.)+\\S*")) {//4.x以上的版本
                            result = STATUSBAR_Mx;
                            break;
                        }
                    }
                }
                // MIUI is checked only when Flyme was not found and isOtherRom returns false;
                // ro.miui.ui.version.code from build.prop in the system directory must parse to 4
                // or more, and a missing file, absent property or non-numeric value is swallowed,
                // leaving type 3.
                if (result != STATUSBAR_Mx && !device.DeviceVersionCheck.isOtherRom()) {//小米
                    try (FileInputStream buildProp = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"))) {
                        Properties properties = new Properties();
                        properties.load(buildProp);
                        String val = properties.getProperty("ro.miui.ui.version.code", null);
                        if (val != null && Integer.parseInt(val) >= 4) {
                            result = STATUSBAR_MIUI;
                        }
                    } catch (Exception e) {

                    }
                }
                // Cached even when the result stays 3, so later activities skip the Build.DISPLAY
                // parse and the file read.
                NetworkUtil.statusBarRomType = result;
            }
            // Cases match the constants above: 1 MIUI, 2 Flyme, 3 plain Android.
            switch (NetworkUtil.statusBarRomType) {
                case 1: {//miui
                    Window window = this.getWindow();
                    if (window != null) {
                        Class clazz = window.getClass();
                        try {
                            // MiuiWindowManager and setExtraFlags are not part of the public
                            // Android SDK, so they are reached by reflection; setExtraFlags(flag,
                            // flag) sets the dark-mode bit under a mask of that same bit, and any
                            // failure is swallowed.
                            int darkModeFlag = 0;
                            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                            darkModeFlag = field.getInt(layoutParams);
                            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                            extraFlagField.invoke(window, darkModeFlag, darkModeFlag);
                            // This call again replaces all visibility flags, now with
                            // light-status-bar and layout-fullscreen but without LAYOUT_STABLE.
                            if (device.DeviceVersionCheck.isOtherRom()) {
                                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                            }
                        } catch (Exception e) {

                        }
                    }
                }
                break;
                case 2: {//Meizu
                    statusbar.StatusBarTint.setTint(this, isFitsSystemWindows);
                }
                break;
                case 3: {//android
                    statusbar.StatusBarTint.setTint(this, isFitsSystemWindows);
                }
                break;
            }
        }
        // setLayout is called twice here, once for the test and once for the id.
        if (setLayout() != 0)
            setContentView(setLayout());

        // Lazily creates the shared manager and stack because nothing earlier guarantees they
        // exist.
        if (AppManager.instance == null) {
            AppManager.instance = new AppManager();
        }
        if (AppManager.activityStack == null) {
            AppManager.activityStack = new Stack<>();
        }
        // Pushed before the subclass hooks run, so code in setView or setData already finds this
        // activity on the stack.
        AppManager.activityStack.add(this);
        setView();
        setData();
        setClick();
        initTime();
    }

    /**
     * Requires the content layout to contain R.id.ac_title_title; otherwise fvbi returns null and
     * setTextColor throws a NullPointerException.
     */
    public void setTitle(String title, int color) {
        TextView titleTV = fvbi(R.id.ac_title_title);
        titleTV.setTextColor(color);
        titleTV.setText(title);
    }

    /**
     * A click on R.id.title_ll_back closes this activity through FinishClickListener kind 0.
     */
    public void setBack() {
        fvbi(R.id.title_ll_back).setOnClickListener(new FinishClickListener(this, 0));
    }

    public void setBack(BackCallback back) {
        fvbi(R.id.title_ll_back).setOnClickListener(new EmptyClickListener());
    }

    /**
     * Each call builds a new MessageDialog and replaces the field, so a later dissmiss closes only
     * the most recent one.
     */
    public void showDialog(String title, String message) {
        dialog = new MessageDialog(this,
                R.style.MyDialog);
        dialog.setTitle(title);
        dialog.setMessage(message);
        dialog.show();
    }

    public void setTitleBg(int color) {
        fvbi(R.id.title_ll_bg).setBackgroundColor(color);
    }

    /**
     * Passes a null Bundle, which the two-argument overload skips.
     */
    public void toClass(Class<? extends BaseActivity> mclass) {
        toClass(mclass, null);
    }

    public void toClass(Class<? extends BaseActivity> mclass, Bundle bundle) {

        Intent intent = new Intent(this, mclass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /**
     * The result comes back to this activity's onActivityResult with request as its request code.
     */
    public void toClass(Class<? extends BaseActivity> mclass, int request) {
        Intent intent = new Intent(this, mclass);
        startActivityForResult(intent, request);
    }

    public void toClass(Class<? extends BaseActivity> mclass, Bundle bundle, int request) {

        Intent intent = new Intent(this, mclass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivityForResult(intent, request);
    }

    /**
     * cls is a fully qualified class name resolved inside this app's package, so no compile-time
     * reference to the target class is needed.
     */
    public void toClass(String cls) {
        Intent intent = new Intent();
        intent.setClassName(this, cls);
        startActivity(intent);
    }

    /**
     * Behaves the same as toClass(String).
     */
    public void toCalss(String cls) {
        Intent intent = new Intent();
        intent.setClassName(this, cls);
        startActivity(intent);
    }

    public void toCalss(String cls,int request){
        Intent i = new Intent();
        i.setClassName(this, cls);
        startActivityForResult(i, request);
    }

    public void toClass(String cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.putExtras(bundle);
        intent.setClassName(this, cls);
        startActivity(intent);
    }

    public void toCalss(String cls, Bundle bundle) {
        Intent i = new Intent();
        i.setClassName(this, cls);
        i.putExtras(bundle);
        startActivity(i);
    }

    /**
     * Does nothing when no dialog has been created yet.
     */
    public void dissmiss() {
        if (dialog != null)
            dialog.dismiss();
    }

    /**
     * Reshows the last dialog if it is hidden; otherwise creates one with the common style and no
     * title or message.
     */
    public void showDialog() {
        if (dialog != null) {
            if (!dialog.isShowing())
                dialog.show();
        } else {
            dialog = new MessageDialog(this, R.style.MyDialog);
            dialog.show();
        }
    }

    /**
     * Unchecked cast: the caller's target type picks T, so a wrong view type fails with
     * ClassCastException at the caller's assignment, and an id missing from the layout yields
     * null.
     */
    public <T extends View> T fvbi(int id) {
        return (T) this.findViewById(id);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Creates AppManager.instance if it is missing, then removes this activity from the shared
     * stack that onCreate pushed it onto.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AppManager.instance == null) {
            AppManager.instance = new AppManager();
        }
        AppManager.activityStack.remove(this);
        finish();
    }

    /**
     * Default true gives a transparent status bar with content behind it; returning false uses
     * getStatusBarColor instead.
     */
    public boolean isUseFullScreenMode() {
        return true;
    }

    /**
     * Read only when isUseFullScreenMode returns false.
     */
    public int getStatusBarColor() {
        return getResources().getColor(R.color.title_bg_8_1);
    }

    /**
     * Default true makes onCreate run the ROM-specific dark-icon setup.
     */
    public boolean isUseBlackFontWithStatusBar() {
        return true;
    }

    /**
     * activity中有edittext时，点击输入框以外区域隐藏键盘
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only a press start is checked, and only while an EditText has focus; the event still
        // goes on to super, so the touched view receives it. The bounds are strict, so a touch
        // exactly on an edge counts as outside. Example: a field at window position (100,200), 300
        // wide and 50 high, spans x 100-400 and y 200-250, so a press at (150,300) falls below it
        // and hides the keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (v instanceof EditText) {
                int[] leftTop = {0, 0};
                //获取输入框当前的location位置
                v.getLocationInWindow(leftTop);
                EditText editText = (EditText) v;
                // Showing the cursor on every press undoes the hiding below once the user touches
                // the field again.
                editText.setCursorVisible(true);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                if (!(ev.getX() > left && ev.getX() < right
                        && ev.getY() > top && ev.getY() < bottom)) {
                    // 点击的不是输入框区域，隐藏键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    IBinder token = v.getWindowToken();
                    if (token != null) {
                        imm.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // The field keeps focus; only its cursor is hidden.
                    editText.setCursorVisible(false);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Returns false when there is no active network or when it is not connected.
     */
    public boolean isNetworkConnected(Context context) {
        boolean isNet = false;
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netWrokInfo = cm.getActiveNetworkInfo();
        // 获取NetworkInfo对象
        if (netWrokInfo != null) {
            isNet = netWrokInfo.isConnected();
        }
        return isNet;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();//获取资源对象

        Configuration configuration = resources.getConfiguration();//获取设置对象
        // Runs on every resource lookup, including getStatusBarColor in onCreate; with fontSize 0
        // the system scale stays, while 1.2 sets a font scale of 1.2 whatever the system setting.
        if (fontSize > 0.5) {
            configuration.fontScale = fontSize;//字体大小
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());//设置字体变更
        return resources;
    }

}
