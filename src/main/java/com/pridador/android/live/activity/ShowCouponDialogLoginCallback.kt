/*
 * Picks what to show after a login check. If the shared coupon info has advertising type 1, it
 * shows the coupon dialog; any other type opens the live window with 100. isLogin and onSuccess
 * run the same branch, and onFail does nothing.
 */
package com.pridador.android.live.activity

import com.android.benlai.services.AccountServiceManager
import com.pridador.android.live.LiveGroupDataMgr
import com.pridador.android.live.dialog.LiveCouponDialog
import kotlin.jvm.internal.Ref

/**
 * The dialog is read from the ObjectRef's element when the callback fires, so whatever is stored
 * there at that moment is shown.
 */
class ShowCouponDialogLoginCallback(private val couponDialog: Ref.ObjectRef<LiveCouponDialog>, private val liveAudienceActivity: LiveAudienceActivity) : AccountServiceManager.LoginStateCallback {
    override fun isLogin() {
        if (LiveGroupDataMgr.getInstance().getCouponInfo().getAdvertisingType() == 1) {
            couponDialog.element.show()
        } else {
            liveAudienceActivity.showLiveWindow(100)
        }
    }

    override fun onSuccess() {
        if (LiveGroupDataMgr.getInstance().getCouponInfo().getAdvertisingType() == 1) {
            couponDialog.element.show()
        } else {
            liveAudienceActivity.showLiveWindow(100)
        }
    }

    override fun onFail() {
    }
}
