/*
 * Handles a delete-subscription result. Success marks roomInfo as not subscribed and shows the
 * cancel toast, while failure toasts errorMsg. Because roomInfo is read with !!, success throws if
 * it has been cleared.
 */
package com.pridador.android.live.activity

import com.android.benlai.bean.NewBaseBean
import com.android.benlai.request.PeriodicCodeCallback
import com.pridador.android.live.R

class SubscriptionSuccessUnsubscribeCallback(private val liveAudienceActivity: LiveAudienceActivity) : PeriodicCodeCallback {
    override fun onFailure(errorCode: String?, errorMsg: String?, bean: NewBaseBean?) {
        liveAudienceActivity.toast(errorMsg)
    }

    override fun onSuccess(bean: NewBaseBean?, data: String?) {
        liveAudienceActivity.binding.roomInfo!!.isSubscriptionStatus = false
        liveAudienceActivity.toast(R.string.bl_live_subscription_cancel)
    }
}
