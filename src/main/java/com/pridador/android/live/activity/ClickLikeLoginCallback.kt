/*
 * Handles a like tap once room info is loaded. Both the room like permission and the feature-level
 * group like permission must be granted, otherwise a like-permission toast is shown. Each allowed
 * tap is counted, raises the shown like total by one and joins a batch that is sent as a single
 * TapLike message. onSuccess exits the room through ClickLikeExitRoomCallback.
 */
package com.pridador.android.live.activity

import android.os.Handler
import com.android.benlai.services.AccountServiceManager
import com.pridador.android.live.R
import com.pridador.android.live.utils.LivePermissionTool

class ClickLikeLoginCallback(private val liveAudienceActivity: LiveAudienceActivity) : AccountServiceManager.LoginStateCallback {
    override fun isLogin() {
        if (null != liveAudienceActivity.binding.roomInfo) {
            if (!LivePermissionTool.haveLikePermission(liveAudienceActivity.binding.roomInfo!!.permission) || !LivePermissionTool.haveGroupLikePermission(liveAudienceActivity.features)) {
                liveAudienceActivity.toast(R.string.bl_live_permission_like)
            } else {
                // Taps within 5 seconds are sent together as one message
                if (liveAudienceActivity.tapClickCount == 0) {
                    // Only the first tap of a batch, when the count is 0, schedules the send. For
                    // example, three taps within 5000 ms send "3" and then reset the count to 0
                    // for the next batch.
                    Handler().postDelayed(Runnable {
                        liveAudienceActivity.liveRoom.sendRoomCustomMsg("TapLike", null, null, liveAudienceActivity.tapClickCount.toString(), null, null)
                        liveAudienceActivity.tapClickCount = 0
                    }, 5000)
                }
                // This runs after the check above, so the tap that scheduled the send is counted
                // too.
                liveAudienceActivity.tapClickCount = liveAudienceActivity.tapClickCount + 1
                liveAudienceActivity.likeCount = liveAudienceActivity.likeCount + 1
                // The view gets a step of 1 along with the new running total.
                liveAudienceActivity.standardView.changeLikeNumber(1, liveAudienceActivity.likeCount)
            }
        }
    }

    override fun onSuccess() {
        liveAudienceActivity.liveRoom.exitRoom(ClickLikeExitRoomCallback(liveAudienceActivity))
    }

    override fun onFail() {
    }
}
