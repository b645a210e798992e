/*
 * Inflates the delivery-centre layout and, on first creation only, puts a DeliveryListFragment
 * into its container. The activity then leaves the list to that fragment.
 */
package com.pridador.android.homedelivery

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlailife.activity.library.basic.BaseActivity
import com.pridador.android.homedelivery.databinding.ActivityDeliveryCenterBinding
import com.pridador.android.homedelivery.order.DeliveryListFragment

/**
 * The delivery centre (opened from an order's detail): hosts the list of the user's periodic
 * cards, unfiltered.
 */
@Route(path = "/homeDelivery/center")
class DeliveryCenterActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindContentView<ActivityDeliveryCenterBinding>(R.layout.activity_delivery_center)
        // After recreation the fragment manager restores the list fragment it already holds.
        // Adding it only when there is no saved state keeps that fragment instead of replacing it
        // with a fresh one. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.delivery_container, DeliveryListFragment.newInstance(-1))
                .commitNow()
        }
    }
}
