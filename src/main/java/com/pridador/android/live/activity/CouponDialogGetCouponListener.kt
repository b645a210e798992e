/*
 * Shows the coupon dialog's get-coupon message as a toast on the audience activity.
 */
package com.pridador.android.live.activity

import com.pridador.android.live.dialog.LiveCouponDialog

class CouponDialogGetCouponListener(private val liveAudienceActivity: LiveAudienceActivity) : LiveCouponDialog.getCouponListener {
    override fun onGetCoupon(message: String?) {
        liveAudienceActivity.toast(message)
    }

}
