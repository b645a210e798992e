package com.android.benlai.permission;

/**
 * Answer of a permission request made through PermissionHelper or PermissionUtils.
 */
public interface PermissionCallback {

    /** Every asked permission is held; allGranted is always true here. */
    void onGranted(boolean allGranted);

    /**
     * At least one asked permission was refused. permanently is true when the system will not ask
     * again ("don't ask again"), so only the app settings can grant it.
     */
    default void onDenied(boolean permanently) {
    }
}
