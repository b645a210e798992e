package com.android.benlai.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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

    /** Whether every one of the permissions is granted. */
    public static boolean hasPermissions(android.content.Context context, String[] permissions) {
        // An empty array counts as all granted.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Request code of {@link #checkPermission}'s system prompt. */
    public static final int REQUEST_CODE_MEDIA = 0x4d45;

    /**
     * Whether storage and camera (to pick or take photos and videos) are granted; when not, asks
     * for them with the system prompt, whose answer reaches the activity's onRequestPermissionsResult.
     */
    public static boolean checkPermission(Activity activity) {
        // From Android 13 (TIRAMISU) photos and videos are read with the media permissions; below
        // it, the write-storage permission is used.
        String[] needed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA}
                : new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        for (String permission : needed) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // The whole set is requested, not only the permission that is missing.
                ActivityCompat.requestPermissions(activity, needed, REQUEST_CODE_MEDIA);
                // false means a prompt is pending. The caller must wait for
                // onRequestPermissionsResult with REQUEST_CODE_MEDIA.
                return false;
            }
        }
        return true;
    }
}
