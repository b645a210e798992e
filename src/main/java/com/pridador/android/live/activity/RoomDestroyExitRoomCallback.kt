package com.pridador.android.live.activity

import com.pridador.android.live.listener.IMLVBLiveRoomListener

/**
 * Exit-room callback that ignores both outcomes: onSuccess and onError are empty.
 */
class RoomDestroyExitRoomCallback : IMLVBLiveRoomListener.ExitRoomCallback {
    override fun onSuccess() {}
    override fun onError(errCode: Int, errInfo: String?) {}
}
