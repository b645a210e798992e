/*
 * Runs a three-step setup flow inside a bottom sheet that has a fixed height and cannot be
 * dismissed by the user. The current step is held in stepLiveData, a view model scoped to the
 * hosting activity, so anything sharing that activity's model can change the step. Each change to
 * that value swaps the matching child fragment into the container and sets the title. The back
 * button either returns to step 1 or closes the sheet. onViewCreated locks the sheet first, then
 * wires the listener and observer and starts at step 1.
 */
package com.pridador.android.homedelivery.config

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import com.pridador.android.homedelivery.R
import com.pridador.android.homedelivery.databinding.PeriodicConfigBinding
import com.pridador.android.homedelivery.model.PeriodicShareViewModel
import com.pridador.android.ui.util.DensityUtil
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class PeriodicConfigFragment : BottomSheetDialogFragment() {
    private lateinit var mBinding: PeriodicConfigBinding
    /**
     * Because the model is scoped to the activity, its step value outlives this fragment's view.
     */
    private val shareModel by activityViewModels<PeriodicShareViewModel>()
    /**
     * Lazy, so each step fragment is created on its first display and reused whenever that step is
     * shown again.
     */
    private val step1Fragment by lazy { ConfigStep1Fragment.newInstance() }
    private val step2Fragment by lazy { ConfigStep2Fragment.newInstance() }
    private val step3Fragment by lazy { ConfigStep3Fragment.newInstance() }

    companion object {
        fun newInstance() = PeriodicConfigFragment()
    }

    // Fixes the sheet height and keeps it from being dragged or dismissed.
    private fun behaviorIsDisable() {
        try {
            // Each !! throws if the dialog, window or sheet view is absent; the catch then only
            // prints the trace and the sheet keeps its default behaviour.
            val bottomSheet = dialog?.window!!.findViewById<View>(MaterialR.id.design_bottom_sheet)!!
            bottomSheet.layoutParams.height = DensityUtil.dpToPx(context, 415f)
            bottomSheet.background = ColorDrawable(Color.TRANSPARENT)
            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Expanded and not draggable, so the sheet cannot be collapsed or swiped away.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            // With back-key and outside-touch cancelling off, the back button's handler is this
            // fragment's own way to close the sheet.
            dialog?.setCancelable(false)
            dialog?.setCanceledOnTouchOutside(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun init() {
        // Closes the sheet on step 1, otherwise goes back to step 1.
        mBinding.btnBack.setOnClickListener { view ->
            when (shareModel.stepLiveData.value) {
                1 -> dismissAllowingStateLoss()
                2 -> shareModel.stepLiveData.value = 1
                3 -> shareModel.stepLiveData.value = 1
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Tied to the view lifecycle, so updates stop when the view is destroyed. For example,
        // pressing back on step 3 sets the value to 1, and this calls loadStep1, which swaps
        // step1Fragment in.
        shareModel.stepLiveData.observe(viewLifecycleOwner) {
            when (it) {
                1 -> loadStep1()
                2 -> loadStep2()
                3 -> loadStep3()
            }
        }

        // Resets the flow to step 1 on every view creation, even if the shared model still holds a
        // later step.
        shareModel.stepLiveData.value = 1
    }


    private fun loadStep1() {
        mBinding.tvTitle.setText(R.string.periodic_select)
        val ft = childFragmentManager.beginTransaction()
        ft.replace(
            R.id.container,
            step1Fragment,
            ConfigStep1Fragment.Companion.javaClass.simpleName
        )
        // commitNow applies the replace synchronously, so the child is in place before the
        // observer returns.
        ft.commitNow()
    }

    private fun loadStep2() {
        mBinding.tvTitle.setText(R.string.periodic_model_select)
        val ft = childFragmentManager.beginTransaction()
        ft.replace(
            R.id.container,
            step2Fragment,
            ConfigStep2Fragment.Companion.javaClass.simpleName
        )
        ft.commitNow()
    }

    private fun loadStep3() {
        mBinding.tvTitle.setText(R.string.periodic_data_select)
        val ft = childFragmentManager.beginTransaction()
        ft.replace(
            R.id.container,
            step3Fragment,
            ConfigStep3Fragment.Companion.javaClass.simpleName
        )
        ft.commitNow()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_periodic_config, container, false)
        return mBinding.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog exists by this point, and init needs mBinding from onCreateView.
        behaviorIsDisable()
        init()
        // Passes the view-created event to the analytics tracker, as the lifecycle overrides below
        // do for their own events.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
