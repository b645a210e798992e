package com.android.benlai.permission;

import android.app.Activity;

/**
 * Short entries to PermissionHelper for the storage (album) and camera permissions.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    public static void requestStorage(Activity activity, PermissionCallback callback) {
        PermissionHelper.INSTANCE.requestStoragePermission(activity, callback);
    }

    public static void requestCamera(Activity activity, PermissionCallback callback) {
        PermissionHelper.INSTANCE.requestCamera(activity, callback);
    }
}
