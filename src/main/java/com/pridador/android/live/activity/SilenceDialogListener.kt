/*
 * Confirming the dialog adds the userId of the message given at construction to the activity's
 * black list; cancelling does nothing.
 */
package com.pridador.android.live.activity

import com.android.benlailife.activity.library.listener.ConfirmDialogListener
import com.pridador.android.live.bean.CustomMessage

class SilenceDialogListener(private val liveAudienceActivity: LiveAudienceActivity, private val customMessage: CustomMessage) : ConfirmDialogListener {
    override fun onConfirm() {
        liveAudienceActivity.addBlackList(customMessage.userId)
    }

    override fun onCancel() {
    }
}
