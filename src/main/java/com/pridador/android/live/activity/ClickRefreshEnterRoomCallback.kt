/*
 * After re-entering the room succeeds, hides the error view and adds the pure view back; entry
 * errors are ignored.
 */
package com.pridador.android.live.activity

import com.pridador.android.live.listener.IMLVBLiveRoomListener

class ClickRefreshEnterRoomCallback(private val liveAudienceActivity: LiveAudienceActivity) : IMLVBLiveRoomListener.EnterRoomCallback {
    override fun onSuccess() {
        liveAudienceActivity.standardView.hideErrorView()
        liveAudienceActivity.addPureView()
    }

    override fun onError(errCode: Int, errInfo: String?) {
    }
}
