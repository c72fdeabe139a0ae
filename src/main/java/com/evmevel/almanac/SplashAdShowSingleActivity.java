package com.evmevel.almanac;

import android.app.Activity;

/**
 * The single-splash screen. Only its mode constant is used (by SplashAdSourceListener's log tag).
 */
public class SplashAdShowSingleActivity extends Activity {

    public static final int MODE_DEFAULT = 0;
}
