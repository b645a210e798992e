/*
 * Handles the reply to a request that toggles whether a product is collected on the product detail
 * screen. On failure, error code "100" sends the user to log in, and any other error shows its
 * message. On success it shows a toast, inverts the flag, and pushes the new state to the view
 * model, the detail bean, the video view and a notification.
 */
package com.android.benlai.activity.productdetail

import com.android.benlai.bean.Basebean
import com.android.pridador.bean.ProductDetailBean
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.NotificationCenter
import com.android.benlailife.activity.R

class CollectionCallback(private val collected: Boolean, private val activity: ProductDetailNewActivity) : RequestCallback {

    override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
        // "100" means the user has to log in first
        if ("100" == errorCode) {
            ProductDetailNewActivity.gotoLogin(activity)
        } else {
            activity.toast(errorMsg)
        }
    }

    override fun onSuccess(bean: Basebean?, data: String?) {
        if (collected) {
            activity.toast(R.string.bl_collection_cancel)
        } else {
            activity.toast(R.string.bl_collection_successful)
        }
        // The collected flag holds the state from before the request, so success means the
        // opposite: true gives false, after the cancel toast.
        val collection = !collected
        ProductDetailNewActivity.getViewModel(activity).wish.set(collection)
        ProductDetailNewActivity.getViewModel(activity).productDetail.get()?.let {
            it.setWish(collection)
        }
        ProductDetailNewActivity.getVideoView(activity)?.updateCollectState(collection)
        // Posted with no payload, so observers of this name must reload the state themselves.
        NotificationCenter.getInstance().postNotification("noti_collection_refresh", null)
    }
}
