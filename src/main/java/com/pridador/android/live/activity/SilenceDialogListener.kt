package com.pridador.android.live.activity

import com.android.benlailife.activity.library.d.b
import com.pridador.android.live.bean.CustomMessage

/**
 * Confirming the dialog blacklists the user who sent customMessage; cancelling does nothing.
 */
class SilenceDialogListener(private val liveAudienceActivity: LiveAudienceActivity, private val customMessage: CustomMessage) : b {
    override fun onConfirm() {
        liveAudienceActivity.addBlackList(customMessage.userId)
    }

    override fun onCancel() {
    }
}
