package com.android.benlai.tool;

import android.app.ActivityManager;

/** Whether the app's process is in the foreground (a screen of it is shown). */
public final class ForegroundUtils {

    private ForegroundUtils() {
    }

    public static boolean isForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        // A lower importance value means more important, so visible or service-only processes do
        // not count.
        return info.importance <= ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
