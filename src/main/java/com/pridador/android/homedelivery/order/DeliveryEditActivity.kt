/*
 * Gathers three values in an ActiveModel: addressSysNo from PeriodicRepo.checkAddress,
 * periodicConfigValue from the view model's valueLiveData and deliveryStartTime from its
 * timeLiveData. After each of the last two arrives, isCanActive decides whether the activate
 * button is enabled. The number in stepLiveData decides which step fragment sits in
 * edit_container. Tapping the enabled button sends the three values with the card id to
 * PeriodicRepo.activePeriodic.
 */
package com.pridador.android.homedelivery.order

import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlailife.activity.library.basic.BaseActivity
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.pridador.android.homedelivery.R
import com.pridador.android.homedelivery.bean.ActiveModel
import com.pridador.android.homedelivery.config.ConfigStep2Fragment
import com.pridador.android.homedelivery.config.ConfigStep3Fragment
import com.pridador.android.homedelivery.model.PeriodicShareViewModel
import com.pridador.android.homedelivery.repository.PeriodicRepo
import kotlinx.coroutines.launch

/**
 * Activates a periodic card ("sysNo"): the address it goes to (Periodic/CheckAddress), then the
 * configuration steps opened from their rows: the delivery model (step two), then the first
 * delivery date (step three). With all three the card can be activated, and the screen closes.
 */
@Route(path = "/homeDelivery/edit")
class DeliveryEditActivity : BaseActivity() {

    private val shareModel by viewModels<PeriodicShareViewModel>()
    /**
     * A plain field rebuilt with the activity; on recreation, the observers receive the latest
     * values again and onCreate repeats the address check, which refills it.
     */
    private val activeModel = ActiveModel()
    /**
     * Lazy, so each step fragment is created once per activity and reused when its step is shown
     * again.
     */
    private val step2 by lazy { ConfigStep2Fragment.newInstance() }
    private val step3 by lazy { ConfigStep3Fragment.newInstance() }
    private lateinit var activeButton: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_edit)
        val addressText: TextView = findViewById<TextView>(R.id.tv_edit_address)!!
        activeButton = findViewById<TextView>(R.id.btn_edit_active)!!
        // Starts disabled and can only turn on from the value or time observer.
        activeButton.isEnabled = false
        activeButton.setOnClickListener { active() }
        val modelText: TextView = findViewById<TextView>(R.id.tv_edit_model)!!
        val dateText: TextView = findViewById<TextView>(R.id.tv_edit_date)!!
        shareModel.deliveryLiveData?.observe(this) { modelText.text = it }
        shareModel.valueLiveData?.observe(this) {
            activeModel.periodicConfigValue = it
            activeButton.isEnabled = activeModel.isCanActive
        }
        shareModel.timeLiveData?.observe(this) {
            activeModel.deliveryStartTime = it
            dateText.text = it
            activeButton.isEnabled = activeModel.isCanActive
        }
        // Steps 2 and 3 replace the container's fragment; any other value, such as 0, removes
        // whatever step is showing.
        shareModel.stepLiveData.observe(this) {
            when (it) {
                2 -> show(step2)
                3 -> show(step3)
                else -> supportFragmentManager.findFragmentById(R.id.edit_container)?.let { step ->
                    supportFragmentManager.beginTransaction().remove(step).commitNow()
                }
            }
        }
        modelText.setOnClickListener { shareModel.stepLiveData.value = 2 }
        dateText.setOnClickListener {
            // Step three opens only once a model value has arrived; before that, the tap is
            // ignored.
            if (!activeModel.periodicConfigValue.isNullOrEmpty()) {
                shareModel.stepLiveData.value = 3
            }
        }
        // Without the extra, neither the address check nor loadPeriodicConfig runs.
        val sysNo = intent.getStringExtra("sysNo") ?: return
        lifecycleScope.launch {
            PeriodicRepo.checkAddress(sysNo).onSuccess {
                // A card that cannot be activated only shows the tips; the address and
                // configuration still load.
                if (!it.isCanActive) {
                    toast(it.tips)
                }
                // A null address leaves both the address text and addressSysNo untouched.
                it.address?.let { address ->
                    addressText.text = address.fullAreaName.orEmpty() + address.address.orEmpty()
                    activeModel.addressSysNo = address.sysNo
                }
                shareModel.loadPeriodicConfig(it.productBasicSysNo)
            }.onError { toast(it.msg) }
        }
    }

    private fun show(step: Fragment) {
        // commitNow swaps the fragment synchronously; like commit, it throws IllegalStateException
        // once the state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.edit_container, step).commitNow()
    }

    private fun active() {
        val sysNo = intent.getStringExtra("sysNo") ?: return
        // Checked again here as well as through the button's enabled state.
        if (!activeModel.isCanActive) return
        lifecycleScope.launch {
            PeriodicRepo.activePeriodic(
                activeModel.addressSysNo, sysNo, activeModel.deliveryStartTime, activeModel.periodicConfigValue
            ).onSuccess {
                // Only a successful activation closes the screen with RESULT_OK; an error leaves
                // it open.
                setResult(RESULT_OK)
                finish()
            }.onError { toast(it.msg) }
        }
    }
}
