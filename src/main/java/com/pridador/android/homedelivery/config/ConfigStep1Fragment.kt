/*
 * Shows the first step of the periodic purchase form from the activity-scoped
 * PeriodicShareViewModel, which it shares with the other steps. Quantity, delivery model and date
 * text follow that model's LiveData, and tapping the model or the date sets stepLiveData to 2 or 3
 * to move on. The quantity buttons write back through setQuantity. confirm checks the chosen
 * config value and start time, builds a PeriodicInfoBean, passes it as JSON to the settlement
 * route and closes the enclosing PeriodicConfigFragment.
 */
package com.pridador.android.homedelivery.config

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.launcher.ARouter
import com.android.benlai.tool.JsonUtils
import com.pridador.android.homedelivery.R
import com.pridador.android.homedelivery.databinding.FragmentStepOneBinding
import com.pridador.android.homedelivery.model.PeriodicShareViewModel
import com.pridador.android.homedelivery.model.bean.PeriodicInfoBean
import com.pridador.android.homedelivery.model.bean.PeriodicProductBean

/**
 * First step of the periodic purchase: the product's price and quantity (not below its start
 * number), the delivery model (step two) and the first delivery date (step three). Confirming
 * with both chosen opens the periodic settlement with the order's info.
 */
class ConfigStep1Fragment : Fragment() {

    /**
     * Scoped to the activity, so this step and the others read and write the same state.
     */
    private val shareModel by activityViewModels<PeriodicShareViewModel>()

    private lateinit var mBinding: FragmentStepOneBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_one, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding.tvPrice.text = shareModel.rawModel.price
        // Each of these LiveData may be null, in which case its text is never filled.
        shareModel.quantityLiveData?.observe(viewLifecycleOwner) { mBinding.tvQuantity.text = it.toString() }
        shareModel.deliveryLiveData?.observe(viewLifecycleOwner) { mBinding.tvModel.text = it }
        shareModel.timeLiveData?.observe(viewLifecycleOwner) {
            // An empty time clears the text. Otherwise the current weekday value, or nothing if
            // there is none, is appended with no separator. The weekday is only read here, not
            // observed, so a change to it alone does not redraw.
            mBinding.tvDate.text = if (TextUtils.isEmpty(it)) "" else it + shareModel.weekLiveData?.value.orEmpty()
        }
        mBinding.btnMinus.setOnClickListener {
            // With no quantity set yet the start number is assumed, so the first minus does
            // nothing. With start 2, quantity 3 goes to 2, and at 2 it stays.
            val quantity = shareModel.quantityLiveData?.value ?: shareModel.rawModel.startSaleNumber
            if (quantity > shareModel.rawModel.startSaleNumber) {
                shareModel.setQuantity(quantity - 1)
            }
        }
        mBinding.btnPlus.setOnClickListener {
            // Plus has no upper bound here; from an unset quantity with start 2 it sets 3.
            shareModel.setQuantity((shareModel.quantityLiveData?.value ?: shareModel.rawModel.startSaleNumber) + 1)
        }
        mBinding.tvModel.setOnClickListener { shareModel.stepLiveData.value = 2 }
        mBinding.tvDate.setOnClickListener {
            // The date step needs a delivery model first, so with no value chosen only a hint is
            // shown.
            if (TextUtils.isEmpty(shareModel.valueLiveData?.value)) {
                toast(R.string.periodic_model_empty)
            } else {
                shareModel.stepLiveData.value = 3
            }
        }
        mBinding.btnConfirm.setOnClickListener { confirm() }
    }

    private fun confirm() {
        // The checks run in order, so a missing model is reported before a missing date.
        val value = shareModel.valueLiveData?.value
        val time = shareModel.timeLiveData?.value
        if (TextUtils.isEmpty(value)) {
            toast(R.string.periodic_model_empty)
            return
        }
        if (TextUtils.isEmpty(time)) {
            toast(R.string.periodic_date_empty)
            return
        }
        val model = shareModel.rawModel
        // Address and activity stay null. The config value and the product number become null when
        // they are not integers. The quantity is null when its LiveData is absent or holds no
        // value, unlike the buttons, which fall back to the start number.
        val info = PeriodicInfoBean(
            addressSysNo = null,
            activityId = null,
            deliveryStartTime = time,
            periodicConfigValue = value!!.toIntOrNull(),
            product = listOf(
                PeriodicProductBean(model.productBasicSysNo?.toIntOrNull(), null, shareModel.quantityLiveData?.value, null)
            )
        )
        // The order info travels as one JSON string under "orderInfo". The sheet is then closed
        // only when this fragment sits inside a PeriodicConfigFragment. dismissAllowingStateLoss
        // closes it even after its state has been saved.
        ARouter.getInstance().build("/delivery/settlementnew")
            .withString("orderInfo", JsonUtils.toJson(info))
            .navigation(requireActivity())
        (parentFragment as? PeriodicConfigFragment)?.dismissAllowingStateLoss()
    }

    private fun toast(message: Int) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        fun newInstance() = ConfigStep1Fragment()
    }
}
