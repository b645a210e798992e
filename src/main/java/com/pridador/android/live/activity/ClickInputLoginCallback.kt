/*
 * Login-state callback for the chat-input action. In isLogin, nothing happens until room info is
 * loaded. Silenced users then get a silence toast. Everyone else must pass both the room-level
 * interact permission and the feature-level group comment permission before the input dialog
 * opens. onSuccess exits the room through ClickInputExitRoomCallback instead, and onFail does
 * nothing.
 */
package com.pridador.android.live.activity

import com.android.benlai.services.AccountServiceManager
import com.pridador.android.live.R
import com.pridador.android.live.utils.LivePermissionTool

class ClickInputLoginCallback(private val liveAudienceActivity: LiveAudienceActivity) : AccountServiceManager.LoginStateCallback {
    override fun isLogin() {
        if (null != liveAudienceActivity.binding.roomInfo) {
            if (liveAudienceActivity.isSilenced) {
                liveAudienceActivity.toast(R.string.bl_live_silence_tip)
            } else {
                // Failing either check shows the same interact-permission toast.
                if (!LivePermissionTool.haveInteractPermission(liveAudienceActivity.binding.roomInfo!!.permission) || !LivePermissionTool.haveGroupCommentPermission(liveAudienceActivity.features)) {
                    liveAudienceActivity.toast(R.string.bl_live_permission_interact)
                } else {
                    liveAudienceActivity.showInputMsgDialog()
                }
            }
        }
    }

    override fun onSuccess() {
        liveAudienceActivity.liveRoom.exitRoom(ClickInputExitRoomCallback(liveAudienceActivity))
    }

    override fun onFail() {
    }
}
