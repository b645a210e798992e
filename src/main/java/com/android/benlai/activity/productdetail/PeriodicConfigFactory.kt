/*
 * A singleton producer that builds a new periodic configuration fragment each time it is invoked.
 */
package com.android.benlai.activity.productdetail

import com.pridador.android.homedelivery.config.PeriodicConfigFragment

internal object PeriodicConfigFactory : Function0<PeriodicConfigFragment> {
    override fun invoke(): PeriodicConfigFragment {
        return PeriodicConfigFragment.newInstance()
    }

}
