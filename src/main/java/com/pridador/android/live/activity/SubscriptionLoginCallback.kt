/*
 * Toggles the room subscription after a login check, for roomId. Nothing happens while room info
 * is null. Otherwise the current isSubscriptionStatus picks the request: a subscribed room is sent
 * deleteSubscription and an unsubscribed one addSubscription. The result callback then flips the
 * flag and shows a toast.
 */
package com.pridador.android.live.activity

import com.android.benlai.services.AccountServiceManager
import com.pridador.android.live.request.LiveRequest

class SubscriptionLoginCallback(private val liveAudienceActivity: LiveAudienceActivity) : AccountServiceManager.LoginStateCallback {
    override fun isLogin() {
        if (null != liveAudienceActivity.binding.roomInfo) {
            // Subscribed rooms are unsubscribed. For example, a status of true leads to
            // deleteSubscription, whose success sets the status to false.
            if (liveAudienceActivity.binding.roomInfo!!.isSubscriptionStatus) {
                LiveRequest.getInstance().deleteSubscription(liveAudienceActivity.roomId, SubscriptionLoginUnsubscribeCallback(liveAudienceActivity))
            } else {
                LiveRequest.getInstance().addSubscription(liveAudienceActivity.roomId, SubscriptionLoginSubscribeCallback(liveAudienceActivity))
            }
        }
    }

    /**
     * Same toggle as isLogin, using the Success-named result callbacks; onFail does nothing.
     */
    override fun onSuccess() {
        if (null != liveAudienceActivity.binding.roomInfo) {
            if (liveAudienceActivity.binding.roomInfo!!.isSubscriptionStatus) {
                LiveRequest.getInstance().deleteSubscription(liveAudienceActivity.roomId, SubscriptionSuccessUnsubscribeCallback(liveAudienceActivity))
            } else {
                LiveRequest.getInstance().addSubscription(liveAudienceActivity.roomId, SubscriptionSuccessSubscribeCallback(liveAudienceActivity))
            }
        }
    }

    override fun onFail() {
    }
}
