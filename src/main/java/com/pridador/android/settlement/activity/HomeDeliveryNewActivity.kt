/*
 * Registers this activity with the router under the "/delivery/settlementnew" path and adds
 * nothing to its base activity.
 */
package com.pridador.android.settlement.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlailife.activity.library.basic.BaseActivity

@Route(path = "/delivery/settlementnew")
class HomeDeliveryNewActivity : BaseActivity()
