/*
 * Shows a bottom-sheet dialog holding a lottery prize address form bound to a BLotteryAddress, and
 * submits it through LiveRequest.setPodiumAddress. onCreate sets the style, and onCreateDialog
 * inflates and binds the layout, wires the clicks, fixes the sheet height and configures the
 * behavior. onStart then collapses the sheet, relying on mBehavior set earlier. A successful
 * submit notifies the listener and closes the sheet, while a failure only shows a toast and leaves
 * it open.
 */
package com.pridador.android.live.view

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import helper.common.widget.toast.ToastUtils
import com.android.benlai.bean.NewBaseBean
import com.android.benlai.request.PeriodicCodeCallback
import com.pridador.android.live.R
import com.pridador.android.live.bean.BLotteryAddress
import com.pridador.android.live.databinding.BlLiveLotteryAddressBottomBinding
import com.pridador.android.live.request.LiveRequest
import com.pridador.android.ui.util.DensityUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 * The constructor arguments are held only in fields, not in arguments, so they are not restored if
 * the system recreates the fragment: it uses the no-arg constructor that the defaults give.
 */
class LotteryAddressBottomFragment(private var mRoomId: Int = 0, private var mLotteryId: String = "",
                                   private var mLotteryAddress: BLotteryAddress = BLotteryAddress(),
                                   private var mListener: onPodiumAddressListener? = null) : BottomSheetDialogFragment() {
    var binding: BlLiveLotteryAddressBottomBinding? = null
    protected var dialog: BottomSheetDialog? = null
    protected var mBehavior: BottomSheetBehavior<*>? = null
    protected var rootView: View? = null

    private fun initView() {
        binding?.ivLotteryAddressClose?.setOnClickListener { view ->
            this@LotteryAddressBottomFragment.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding?.tvLotteryAddressBottom?.setOnClickListener { view ->
            setAddress()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun setAddress() {
        // Mobile, address and name are read from the bound data object at click time, so they
        // reflect what the binding holds then. The forced reads assume onCreateDialog has already
        // bound the view.
        LiveRequest.getInstance().setPodiumAddress(mRoomId, mLotteryId, binding!!.data!!.mobile, binding!!.data!!.address, binding!!.data!!.name, object : PeriodicCodeCallback {
            override fun onFailure(errorCode: String?, errorMsg: String?, bean: NewBaseBean?) {
                ToastUtils.makeText(context, errorMsg, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(bean: NewBaseBean?, data: String?) {
                // The listener is called before dismiss, so it runs while the fragment is still
                // shown.
                mListener?.onAddressed()
                dismiss()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateDialog, which builds the dialog with this theme.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransBottomDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        rootView = View.inflate(context, R.layout.bl_live_lottery_address_bottom, null)
        binding = DataBindingUtil.bind(rootView!!)
        binding!!.data = mLotteryAddress
        initView()
        dialog!!.setContentView(rootView!!)
        // rootView gets a parent only after setContentView, so this must follow the line above.
        // That parent is the sheet container the behavior is attached to.
        mBehavior = BottomSheetBehavior.from(rootView!!.parent as View)
        mBehavior!!.skipCollapsed = true
        mBehavior!!.isHideable = true
        mBehavior!!.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        if (dialog != null) {
            val layoutParams = dialog!!.findViewById<View>(R.id.design_bottom_sheet)!!.layoutParams
            // A fixed 440 dp is converted to pixels for the device density.
            layoutParams.height = DensityUtils.dp2px(context, 440f)
        }
        // The post waits until the view has been laid out, so height is the measured value rather
        // than 0. A peek equal to the full content height makes the collapsed state show the whole
        // sheet.
        rootView!!.post { mBehavior!!.peekHeight = rootView!!.height }
        return dialog!!
    }

    override fun onStart() {
        super.onStart()
        // Works only because onCreateDialog has already run and set mBehavior.
        mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Dragging is not allowed: snap the sheet back to the collapsed state
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    interface onPodiumAddressListener {
        fun onAddressed()
    }
}
