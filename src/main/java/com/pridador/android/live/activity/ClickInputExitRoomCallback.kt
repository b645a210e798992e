/*
 * After leaving the room succeeds, logs out of the live room and requests a user signature for the
 * same roomId; exit errors are ignored.
 */
package com.pridador.android.live.activity

import com.pridador.android.live.listener.IMLVBLiveRoomListener

class ClickInputExitRoomCallback(private val liveAudienceActivity: LiveAudienceActivity) : IMLVBLiveRoomListener.ExitRoomCallback {
    override fun onSuccess() {
        liveAudienceActivity.liveRoom.logout()
        liveAudienceActivity.liveRoom.getUserSig(liveAudienceActivity.roomId)
    }

    override fun onError(errCode: Int, errInfo: String?) {
    }
}
