// Stand-in for the Huawei verifier fix (com.llew.huawei:verifier; not served by any registry here): only the member this app calls.
package com.llew.huawei.verifier;

import android.content.Context;
import android.os.Build;

/**
 * The library lifts a receiver-count limit that some Huawei firmware enforces through a whitelist check in
 * LoadedApk. Other devices have no such check: the hook is only needed, and only marked as applied, on
 * Huawei builds.
 */
public final class LoadedApkHuaWei {
    private static boolean hooked;

    private LoadedApkHuaWei() {
    }

    public static void hookHuaWeiVerifier(Context context) {
        if (context != null && "huawei".equalsIgnoreCase(Build.MANUFACTURER)) {
            // Only a flag is set here, unlike the library, which changes the whitelist in
            // LoadedApk.
            hooked = true;
        }
    }

    /** Whether {@link #hookHuaWeiVerifier} found a Huawei device to apply the fix on. */
    public static boolean isHooked() {
        return hooked;
    }
}
