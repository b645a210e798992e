// Stand-in for EasyDeviceInfo (github.nisrulz.easydeviceinfo; not served by any registry here): only the members this app calls.
package github.nisrulz.easydeviceinfo.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** Network facts of the device. */
public class EasyNetworkMod {
    private final Context context;

    public EasyNetworkMod(Context context) {
        this.context = context;
    }

    /** Whether the active network goes over Wi-Fi. */
    public final boolean isWifiEnabled() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        Network network = cm.getActiveNetwork();
        NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }
}
