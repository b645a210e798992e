/*
 * A bottom-sheet dialog where the user types a coupon code and binds it to their account. The
 * layout's bind button calls ClickHandler.bindCoupon, which shows a progress indicator and sends
 * the code through a request API chosen by the type of the hosting activity. On success the
 * response is parsed into a ShoppingCouponBean, posted through NotificationCenter under "CODE",
 * and the sheet closes. On failure the progress indicator is hidden and the server message is
 * shown. onStart fixes the sheet height and peek height, and onViewCreated opens the keyboard on
 * the code field.
 */
package com.pridador.android.settlement.fragment.coupon

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import com.android.benlai.bean.Basebean
import com.android.benlai.bean.NewBaseBean
import com.android.pridador.bean.ShoppingCouponBean
import com.android.benlai.request.PeriodicCodeCallback
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.JsonUtils
import com.android.benlai.tool.NotificationCenter
import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment
import com.android.benlailife.activity.library.util.KeyboardUtils
import com.pridador.android.settlement.R
import com.pridador.android.settlement.activity.PeriodicActivity
import com.pridador.android.settlement.activity.SettlementActivity
import com.pridador.android.settlement.databinding.BindCouponBinding
import com.pridador.android.settlement.request.api.CantCodeRequest
import com.pridador.android.settlement.request.api.PeriodicBindCodeApi
import com.pridador.android.ui.util.DensityUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BindCouponFragment : BaseBottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; any use before the view is created throws.
     */
    lateinit var binding: BindCouponBinding
    /**
     * Only seeds the layout's password variable when the view is inflated; the code that is sent
     * is read back from the binding, not from this field.
     */
    private var pwd: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or it is not applied.
        setStyle(STYLE_NORMAL, R.style.TransBottomDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.bl_settlement_fragment_bind_coupon,
            container, false
        )
        binding.setHandler(ClickHandler())
        binding.setPassword(pwd)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
            // Looks up the Material bottom sheet container, and the !! throws if it is missing;
            // the sheet height is set to 580dp converted to pixels.
            val params = bottomSheet!!.layoutParams
            params.height = DensityUtil.dp2px(null, 580f)
        }
        // Posting defers the work until after layout, so measuredHeight is real and the collapsed
        // sheet shows the whole content.
        view?.post {
            val parent = view?.parent as View
            val params = parent.layoutParams as CoordinatorLayout.LayoutParams
            val behavior: CoordinatorLayout.Behavior<*>? = params.behavior
            val bottomSheetBehavior = behavior as BottomSheetBehavior<*>?
            view?.run {
                bottomSheetBehavior!!.peekHeight = measuredHeight
            }


        }
    }

    inner class ClickHandler {
        fun bindCoupon() {
            KeyboardUtils.hideKeyboard(binding.btnBind)
            binding.progressLoading.setVisibility(View.VISIBLE)
            // The host activity picks the request API, and both success paths do the same work;
            // the periodic callback's parameters are nullable.
            if (activity is SettlementActivity) {
                val request = CantCodeRequest()
                request.bindCode(binding.getPassword(), object : RequestCallback {
                    override fun onFailure(errorCode: String, errorMsg: String, bean: Basebean) {
                        binding.progressLoading.setVisibility(View.GONE)
                        toast(errorMsg)
                    }

                    override fun onSuccess(bean: Basebean, data: String) {
                        binding.progressLoading.setVisibility(View.GONE)
                        val shoppingCouponBean = JsonUtils.fromJson(data, ShoppingCouponBean::class.java)
                        // Hands the parsed coupon to any observer of "CODE" before the sheet is
                        // dismissed.
                        NotificationCenter.getInstance().postNotification("CODE", shoppingCouponBean)
                        dismiss()
                        toast("绑定成功")
                    }

                })
            }

            if (activity is PeriodicActivity) {
                val request = PeriodicBindCodeApi()
                request.bindCode(binding.getPassword(), object : PeriodicCodeCallback {
                    override fun onFailure(errorCode: String?, errorMsg: String?, bean: NewBaseBean?) {
                        binding.progressLoading.setVisibility(View.GONE)
                        toast(errorMsg)
                    }

                    override fun onSuccess(bean: NewBaseBean?, data: String?) {
                        binding.progressLoading.setVisibility(View.GONE)
                        val shoppingCouponBean = JsonUtils.fromJson(data, ShoppingCouponBean::class.java)
                        NotificationCenter.getInstance().postNotification("CODE", shoppingCouponBean)
                        dismiss()
                        toast("绑定成功")
                    }

                })
            }
        }

        fun dismiss() {
            // The label is required, because an unqualified dismiss() here would resolve to this
            // method and call itself.
            this@BindCouponFragment.dismiss()
        }

        fun clearInput() {
            binding.etCouponCode.setText("")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        /**
         * 弹起软键盘
         */
        binding.etCouponCode.post {
            // Runs inside a post on the field, so it executes once the field is attached and can
            // take focus.
            KeyboardUtils.showKeyboard(binding.etCouponCode)
        }
    }

}
