package com.android.benlai.tool;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.app.NotificationManagerCompat;

import com.android.benlai.basic.BasicApplication;

/**
 * Network state, the device id sent with requests, and whether the app may post notifications.
 */
public final class NetworkUtils {

    /**
     * This is created eagerly. It holds no state, so sharing it is harmless.
     */
    private static final NetworkUtils INSTANCE = new NetworkUtils();

    private NetworkUtils() {
    }

    public static NetworkUtils getInstance() {
        return INSTANCE;
    }

    /** Whether the device has a connected network. */
    @SuppressWarnings("deprecation")
    public static boolean isConnected(Context context) {
        if (context == null) {
            return false;
        }
        // The application context is used, so the system service is not tied to the caller's
        // activity.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // "Connected" means the active network's link is up. It does not prove the internet is
        // reachable.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isConnected() {
        // The no-argument methods check through the application instance and need no caller
        // context.
        return isConnected(BasicApplication.getInstance());
    }

    /**
     * This is an alias of isConnected(), in both the instance and static forms.
     */
    public boolean isNetworkAvailable() {
        return isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isConnected(context);
    }

    /** Version name of the installed app. */
    public static String getVersionName() {
        return AppInfo.getInstance().getVersion();
    }

    /** Screen width in pixels. */
    public static int getScreenWidth() {
        return BasicApplication.getInstance().getResources().getDisplayMetrics().widthPixels;
    }

    /** Whether some installed app can handle the intent. */
    public static boolean isIntentAvailable(Intent intent) {
        // MATCH_DEFAULT_ONLY counts only activities that startActivity would resolve for an
        // implicit intent. A null intent gives false.
        return intent != null && !BasicApplication.getInstance().getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).isEmpty();
    }

    /** Id of this device (see {@link AppInfo#getUniqueDeviceId()}). */
    public static String getDeviceId() {
        return AppInfo.getInstance().getUniqueDeviceId();
    }

    /** Whether the user lets the app post notifications. */
    public static boolean getNotificationState(Context context) {
        // A null context gives false rather than throwing.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }
}
