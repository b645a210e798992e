/*
 * Loads one periodic plan by its "sysNo" extra through PeriodicRepo.getDeliveryDetail and shows
 * it. The loaded bean is kept in detail, which nextPlan, the address button and changeDate all
 * read, so both buttons do nothing until a load has succeeded and a plan with status 0 exists.
 * Changing the date first asks PeriodicRepo.address for the offered days and shows them in a
 * DeliveryTimeSelectDialog. It then sends the picked day through modifyAddress and reloads on
 * success. An OK result from the address screen also triggers load again.
 */
package com.pridador.android.homedelivery

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.benlailife.activity.library.common.CommonUtils
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.homedelivery.bean.PeriodicDetail
import com.pridador.android.homedelivery.bean.PeriodicMonthOrder
import com.pridador.android.homedelivery.databinding.ActivityDeliveryDetailBinding
import com.pridador.android.homedelivery.order.DeliveryTimeSelectDialog
import com.pridador.android.homedelivery.repository.PeriodicRepo
import kotlinx.coroutines.launch

/**
 * One periodic plan ("sysNo": the card, or the order it came from): product, model, next delivery
 * date and address. The next delivery still to come can be moved to another offered day, or sent
 * to another address (the address screen, request 102).
 */
@Route(path = "/homeDelivery/detail")
class DeliveryDetailActivity : BaseActivity() {

    private lateinit var binding: ActivityDeliveryDetailBinding
    /**
     * Last successfully loaded plan: null until the first load succeeds, and replaced on each
     * reload.
     */
    private var detail: PeriodicDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindContentView(R.layout.activity_delivery_detail)
        binding.btnChangeDate.setOnClickListener { changeDate() }
        binding.btnChangeAddress.setOnClickListener {
            val plan = nextPlan() ?: return@setOnClickListener
            CommonUtils.startAddressSelect(this, plan.periodicOrderPlanSysNo, detail!!.periodicCardId)
        }
        load()
    }

    private fun load() {
        // Without the extra nothing is requested and the screen stays empty.
        val sysNo = intent.getStringExtra("sysNo") ?: return
        lifecycleScope.launch {
            PeriodicRepo.getDeliveryDetail(sysNo)
                .onSuccess { show(it) }
                .onError { toast(it.msg) }
        }
    }

    private fun show(bean: PeriodicDetail) {
        detail = bean
        binding.tvName.text = bean.name
        binding.tvStatus.text = bean.statusText
        // Model and description are joined with a space, and whichever is null is left out. For
        // example, "Weekly" with a null description shows just "Weekly".
        binding.tvModel.text = listOfNotNull(bean.deliveryModel, bean.deliveryDescribe).joinToString(" ")
        // detail is set first so that nextPlan reads this bean. The next pending delivery's
        // showDeliveryDate wins, falling back to the plan's own deliveryDate when no delivery is
        // pending.
        binding.tvDate.text = nextPlan()?.showDeliveryDate ?: bean.deliveryDate
        // With no address the text is set to null; a null area name or street part counts as
        // empty.
        binding.tvAddress.text = bean.address?.let { it.fullAreaName.orEmpty() + it.address.orEmpty() }
    }

    /** The first delivery of the plan still to come (status 0), in calendar order. */
    private fun nextPlan(): PeriodicMonthOrder? =
        detail?.calendars?.flatMap { it.orders.orEmpty() }?.firstOrNull { it.status == 0 }

    private fun changeDate() {
        val bean = detail ?: return
        val plan = nextPlan() ?: return
        lifecycleScope.launch {
            // The offered days come from the answer to the address request, so the dialog is built
            // only after that request succeeds. The dialog's callback launches a second request.
            PeriodicRepo.address(plan.periodicOrderPlanSysNo, bean.periodicCardId).onSuccess { delivery ->
                DeliveryTimeSelectDialog(this@DeliveryDetailActivity, delivery.optionDays) { day ->
                    lifecycleScope.launch {
                        // No address is passed, only the chosen day's name. On success the whole
                        // plan is reloaded, so the date shown comes from the fresh detail.
                        PeriodicRepo.modifyAddress(null, plan.periodicOrderPlanSysNo, bean.periodicCardId, day.name)
                            .onSuccess { load() }
                            .onError { toast(it.msg) }
                    }
                }.show()
            }.onError { toast(it.msg) }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 102 reloads the plan, so the new address is shown. A
        // cancel leaves the current view as it is.
        if (requestCode == 102 && resultCode == RESULT_OK) {
            load()
        }
    }
}
