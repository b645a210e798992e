/*
 * Product panel callback in which only goToBuy acts: it records the chosen product on the
 * activity, then asks the presenter to start the purchase. Both push callbacks are empty.
 */
package com.pridador.android.live.activity

import com.pridador.android.live.bean.BLiveProduct
import com.pridador.android.live.view.ProductBottomFragment

class ClickProductIconCallback(private val liveAudienceActivity: LiveAudienceActivity, private val presenter: LiveAudienceActivity.Presenter) : ProductBottomFragment.productCallBack {
    override fun pushProduct(basicSysNo: String, activityNo: String) {
    }

    override fun pushSpecial(specialSysNo: String) {
    }

    override fun goToBuy(liveProduct: BLiveProduct) {
        liveAudienceActivity.setRecordBasicSysNo(liveProduct)
        presenter.goToBuyProduct()
    }
}
