package cn.rongcloud.im.wrapper.utils;

import android.util.Log;

import java.util.Arrays;

/** Thin android.util.Log wrapper for the wrapper's diagnostics. */
public class RCWrapperLog {
    private static final String TAG = "RCIMWrapper";

    public static void log(String method, int code, String msg) {
        Log.i(TAG, method + " code=" + code + " " + msg);
    }

    /** Logs an error; keys are '|'-separated names of the values that follow. */
    public static void logE(String method, String keys, Object... values) {
        Log.e(TAG, method + " " + keys + "=" + Arrays.toString(values));
    }
}
