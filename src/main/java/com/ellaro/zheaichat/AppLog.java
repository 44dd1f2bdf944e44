/*
 * Wraps android.util.Log. d and log use the caller's tag, while logInfo and logError use the fixed
 * tag TAG.
 */
package com.ellaro.zheaichat;

import android.util.Log;

/** The app's logger. */
public class AppLog {
    private static final String TAG = "LoveChat";

    public static void d(String tag, String msg) {
        // String.valueOf turns a null message into "null" before it is handed to Log.
        Log.d(tag, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void logInfo(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void logError(Exception e) {
        // The exception is also passed as the throwable, so its stack trace is logged too.
        Log.e(TAG, String.valueOf(e), e);
    }
}
