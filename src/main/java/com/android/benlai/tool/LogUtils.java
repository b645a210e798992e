package com.android.benlai.tool;

import android.util.Log;

/**
 * The app's logging to logcat. Debug output can be switched off as a whole.
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "App";

    /** Whether debug and log lines are written; errors are always written. */
    public static boolean enabled = true;

    private LogUtils() {
    }

    /**
     * The d and debug overloads behave the same and obey enabled.
     */
    public static void d(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void d(String tag, String msg) {
        debug(tag, msg);
    }

    public static void debug(String msg) {
        debug(DEFAULT_TAG, msg);
    }

    public static void debug(String tag, String msg) {
        if (enabled) {
            // String.valueOf writes a null message as the text "null", because Log rejects null
            // messages.
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void log(String msg) {
        log(DEFAULT_TAG, msg);
    }

    public static void log(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    /**
     * The throwable's toString is the message, and the stack trace follows. Errors ignore enabled.
     */
    public static void error(String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }

    public static void error(String tag, String msg, Throwable e) {
        Log.e(tag, String.valueOf(msg), e);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
