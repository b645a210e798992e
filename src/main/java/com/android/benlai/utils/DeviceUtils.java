package com.android.benlai.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import androidx.core.app.NotificationManagerCompat;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.tool.AppInfo;

/**
 * The device and app facts that the older statistics (com.android.benlai.mobstat.StatService) report:
 * app version and channel, device id, screen, brand and model, carrier and network type.
 */
public final class DeviceUtils {

    /** Network types as the statistics report them. */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;

    private DeviceUtils() {
    }

    public static String getAppVersion() {
        return AppInfo.getInstance().getAppVersion();
    }

    public static String getAppChannel() {
        return AppInfo.getInstance().getAppChannel();
    }

    public static String getDeviceId() {
        return AppInfo.getInstance().getUniqueDeviceId();
    }

    /** The SIM's serial is not readable without a privileged permission: empty. */
    public static String getSimNumber() {
        return "";
    }

    /** "width*height" in pixels. */
    public static String getResolution() {
        // Reads the application's resources, so BasicApplication must already exist. Example:
        // "1080*1920".
        DisplayMetrics dm = BasicApplication.getThis().getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getDeviceType() {
        return Build.MODEL;
    }

    /** The SIM's operator name. */
    public static String getUseOperator() {
        TelephonyManager tm = (TelephonyManager) BasicApplication.getThis().getSystemService(Context.TELEPHONY_SERVICE);
        // Empty text when there is no telephony service.
        return tm == null ? "" : String.valueOf(tm.getSimOperatorName());
    }

    /** The network's operator name. */
    public static String getNetOperator() {
        TelephonyManager tm = (TelephonyManager) BasicApplication.getThis().getSystemService(Context.TELEPHONY_SERVICE);
        return tm == null ? "" : String.valueOf(tm.getNetworkOperatorName());
    }

    /** NETWORK_WIFI, NETWORK_MOBILE or NETWORK_NONE. */
    public static int getNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) BasicApplication.getThis().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both a missing connectivity service and an active network without capabilities count as
        // NETWORK_NONE.
        NetworkCapabilities caps = cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
        if (caps == null) {
            return NETWORK_NONE;
        }
        // Every transport but Wi-Fi, such as cellular, Ethernet or Bluetooth, is reported as
        // NETWORK_MOBILE.
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? NETWORK_WIFI : NETWORK_MOBILE;
    }

    /** 1 when the app may show notifications, else 0. */
    public static int getNotificationStatus(Context context) {
        // The app-wide switch as a number, the form the statistics report.
        return NotificationManagerCompat.from(context).areNotificationsEnabled() ? 1 : 0;
    }
}
