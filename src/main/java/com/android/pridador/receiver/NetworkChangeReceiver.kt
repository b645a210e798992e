/*
 * Listens for connectivity broadcasts, adds every network the ConnectivityManager reports into a
 * weighted sum, and notifies one registered listener when that sum equals 2. The listener must be
 * set with setListener before a broadcast arrives, otherwise the result is dropped.
 */
package com.android.pridador.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class NetworkChangeReceiver : BroadcastReceiver() {
    private val tag = "NetworkChangedReceiver"

    /**
     * Only one listener is held; a later setListener call replaces the earlier one.
     */
    private var listener: NetworkChangeListener? = null

    interface NetworkChangeListener {
        fun onMobileDataOnly()
    }

    fun setListener(listener: NetworkChangeListener) {
        this.listener = listener
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        // context is force-unwrapped, so a null context throws before any network is examined.
        val connectivityManager =
                context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networks = connectivityManager.allNetworks
        // mobile disconnected adds 1, mobile connected adds 2, any wifi adds 4
        var flags = 0
        for (network in networks) {
            val networkInfo = connectivityManager.getNetworkInfo(network)
            if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
                    && !networkInfo.isConnected
            ) {
                flags++
            }
            if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_MOBILE
                    && networkInfo.isConnected
            ) {
                flags += 2
            }
            if (networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI) {
                flags += 4
            }
        }
        // only a single connected mobile network
        if (flags == 2) {
            listener?.onMobileDataOnly()
        }
    }
}
