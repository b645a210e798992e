/*
 * Bottom-sheet dialog that hosts ConfigStep3Fragment for picking delivery dates of a periodic
 * card. Once its view exists, it fixes the sheet at 415dp, fully expanded and not draggable, and
 * blocks dismissal by back press or outside touch, which leaves the close icon as the way out. It
 * then places the step fragment in its container. shareModel is scoped to the activity, so other
 * fragments of that activity get the same PeriodicShareViewModel instance.
 */
package com.pridador.android.homedelivery.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.pridador.android.homedelivery.R
import com.pridador.android.homedelivery.config.ConfigStep3Fragment
import com.pridador.android.homedelivery.databinding.PeriodicConfigBinding
import com.pridador.android.homedelivery.model.PeriodicShareViewModel
import com.pridador.android.ui.util.DensityUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * @Description 周期卡选择配送日期 底部弹窗
 */
class PeriodicDateFragment : BottomSheetDialogFragment() {
    private lateinit var mBinding: PeriodicConfigBinding
    private val shareModel: PeriodicShareViewModel by activityViewModels()
    /**
     * Created on first use and kept for the life of this dialog instance.
     */
    private val step3Fragment: ConfigStep3Fragment by lazy { ConfigStep3Fragment.newInstance() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_periodic_config, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        behaviorIsDisable()
        init()
    }

    private fun behaviorIsDisable() {
        try {
            // design_bottom_sheet is the Material sheet container around the content; if the
            // dialog, window or view is missing, the exception is caught below and the sheet keeps
            // its default behaviour.
            dialog?.window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!!.also {
                it.layoutParams.height = DensityUtil.dp2px(context, 415.0f)
                val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.isDraggable = false
                // Makes back presses no longer close the dialog.
                dialog?.setCancelable(false)
                dialog?.setCanceledOnTouchOutside(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init() {
        // Allows the close icon to dismiss the dialog even after its state has been saved.
        mBinding.ivClose.setOnClickListener { dismissAllowingStateLoss() }
        mBinding.tvTitle.setText(R.string.periodic_data_select)//标题栏名字
        childFragmentManager.beginTransaction().run {
            // Uses the child manager, so the step fragment lives inside this dialog and goes away
            // with it.
            replace(R.id.container, step3Fragment, ConfigStep3Fragment.javaClass.simpleName)
            commit()
        }
    }

    companion object {
        fun newInstance(): PeriodicDateFragment = PeriodicDateFragment()
    }
}
