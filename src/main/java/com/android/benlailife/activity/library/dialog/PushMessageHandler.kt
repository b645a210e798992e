package com.android.benlailife.activity.library.dialog

import android.app.Activity
import android.content.DialogInterface
import com.android.pridador.bean.PushMessageInfo
import com.android.pridador.request.HomeRequest

/**
 * The pushed message among the start-up pop-ups (DialogActivity task 254): reports it to the server as
 * delivered (Push/Message, the same report BaseActivity sends on "update_pushmessage"), then lets a host
 * that runs pop-ups one after the other (an OnDismissListener such as DialogActivity) go on with the next.
 */
object PushMessageHandler {

    /**
     * The delivery report is sent only with a non-empty message id. The host is moved on even when
     * nothing was reported.
     */
    fun showPushMessage(activity: Activity, data: PushMessageInfo?) {
        if (data != null && !data.pushMessageId.isNullOrEmpty()) {
            HomeRequest(activity).getPushMessage(data.pushMessageId, data.pushMessageType)
        }
        // Only a host that is an OnDismissListener is moved on. onDismiss gets null because no
        // dialog is involved.
        if (activity is DialogInterface.OnDismissListener) {
            // posted: the host removes the running task after this returns
            activity.window.decorView.post { if (!activity.isFinishing) activity.onDismiss(null) }
        }
    }
}
