package com.pridador.android.live.activity

import com.pridador.android.live.listener.IMLVBLiveRoomListener

/**
 * Enter-room callback that ignores both outcomes: onSuccess and onError are empty.
 */
class ResumeEnterRoomCallback : IMLVBLiveRoomListener.EnterRoomCallback {
    override fun onSuccess() {}
    override fun onError(errCode: Int, errInfo: String?) {}
}
