/*
 * Turns each received broadcast into a single listener call. It first reports the broadcast to the
 * analytics helper, then reads the active network from ConnectivityManager. It then calls
 * onWorkConnect or onWorkDisconnect on the listener set through setOnNetWorkChangeListener.
 */
package com.pridador.android.live.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper

class NetWorkChangeLiveReceiver : BroadcastReceiver() {

    private var listener: onNetWorkChangeListerner? = null

    /**
     * The context must be non-null, because !! throws otherwise. No active network counts as
     * disconnected, and when no listener is set the result is simply dropped.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent)
        val connectivityManager = context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        if (null != networkInfo && networkInfo.isConnected) {
            listener?.onWorkConnect()
        } else {
            listener?.onWorkDisconnect()
        }
    }

    fun setOnNetWorkChangeListener(listener: onNetWorkChangeListerner) {
        this.listener = listener
    }

    interface onNetWorkChangeListerner {

        fun onWorkConnect()

        fun onWorkDisconnect()
    }
}
