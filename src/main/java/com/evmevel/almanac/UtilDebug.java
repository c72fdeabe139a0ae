/*
 * Writes a debug-level message to the Android log under the fixed tag UtilDebug.
 */
package com.evmevel.almanac;

import android.util.Log;

public class UtilDebug {
    public static void d(String msg) {
        Log.d("UtilDebug", msg);
    }
}
