/*
 * Second configuration step: shows the delivery options from the shared PeriodicShareViewModel as
 * a list where checking one clears the rest, and on submit writes the choice back and sets the
 * shared step to 3. onViewCreated hands mList to the adapter. onResume refills mList from configs
 * and re-applies the stored value. checkModel keeps the check flags and the submit button's
 * enabled state in step. Lifecycle overrides also report to the analytics helpers.
 */
package com.pridador.android.homedelivery.config

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridador.android.homedelivery.R
import com.pridador.android.homedelivery.databinding.FragmentStepTwoBinding
import com.pridador.android.homedelivery.model.PeriodicItemViewBinder
import com.pridador.android.homedelivery.model.PeriodicShareViewModel
import com.pridador.android.homedelivery.model.bean.PeriodicConfigBean
import com.android.benlai.tool.JsonUtils
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import me.drakeet.multitype.MultiTypeAdapter
import java.util.NoSuchElementException

class ConfigStep2Fragment : Fragment(), View.OnClickListener {

    /**
     * Scoped to the activity, so ConfigStep3Fragment reads the same model and step.
     */
    private val shareModel by activityViewModels<PeriodicShareViewModel>()
    private val mAdapter = MultiTypeAdapter()
    /**
     * A val that onResume clears and refills in place; it is never reassigned.
     */
    private val mList = mutableListOf<PeriodicConfigBean>()

    private lateinit var mBinding: FragmentStepTwoBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_two, container, false)
        return mBinding.root
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        // When configs is null the previous list is left untouched.
        shareModel.configs?.let {
            mList.clear()
            // Turns configs into a JSON string and parses it back as PeriodicConfigBean items,
            // whose check flags checkModel then changes.
            mList.addAll(JsonUtils.parseArray(JsonUtils.toJson(it), PeriodicConfigBean::class.java))
            mAdapter.notifyDataSetChanged()
            val value = shareModel.valueLiveData?.value
            if (!TextUtils.isEmpty(value)) {
                // Re-applies the stored value through checkModel, which flips the matching item
                // and clears all others.
                checkModel(checkModel = value!!)
            }
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter.register(PeriodicConfigBean::class.java, PeriodicItemViewBinder(this))
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mAdapter.items = mList
        mBinding.submitButton.setOnClickListener(this)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * 选中
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun checkModel(checkModel: String) {
        // With A checked, picking A leaves nothing checked and picking B leaves only B checked;
        // every item whose value matches is flipped.
        mList.forEach {
            if (TextUtils.equals(it.value, checkModel)) {
                it.check = !it.check
            } else {
                it.check = false
            }
        }
        mAdapter.notifyDataSetChanged()
        // Submit stays enabled only while some item is checked.
        mBinding.submitButton.isEnabled = mList.any { it.check }
    }

    @SuppressLint("NonConstantResourceId")
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // A null v gives a null id, which matches no branch, so the !! below only ever sees a
        // non-null view; its tag holds the option value.
        when (v?.id) {
            R.id.check_model -> {
                checkModel(checkModel = v!!.tag.toString())
            }
            R.id.tv_model_submit -> {
                // With nothing checked, the click is tracked and NoSuchElementException is thrown
                // before the model is touched.
                val periodicConfigBean = mList.firstOrNull { it.check }
                    ?: run {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v)
                        throw NoSuchElementException("Collection contains no element matching the predicate.")
                    }
                // Stores the choice and its optional dates, clears time and week to "" and 0, then
                // sets the step to 3.
                shareModel.setDeliveryAndValue(periodicConfigBean)
                shareModel.setOptionalItems(periodicConfigBean.optional)
                shareModel.setTimeAndWeek("", 0)
                shareModel.stepLiveData.value = 3
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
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
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        fun newInstance() = ConfigStep2Fragment()
    }
}
