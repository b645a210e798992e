// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetWorkUtils {
    private NetWorkUtils() {
    }

    private static NetworkCapabilities active(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    public static boolean checkNetworkAvailable(Context context) {
        NetworkCapabilities caps = active(context);
        return caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isWifiActive(Context context) {
        NetworkCapabilities caps = active(context);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
