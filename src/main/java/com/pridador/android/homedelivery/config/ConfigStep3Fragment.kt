/*
 * Third configuration step: a month calendar that only lets the user pick dates from the shared
 * model's optionalItems, then stores the pick as time and week and sets the step to 1.
 * onViewCreated builds curSchemes and the calendar range. The intercept callback blocks dates
 * missing from curSchemes. onResume and onCalendarSelect enable confirm only for an available
 * scheme date.
 */
package com.pridador.android.homedelivery.config

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.pridador.android.homedelivery.R
import com.pridador.android.homedelivery.databinding.FragmentStepThreeBinding
import com.pridador.android.homedelivery.util.DateHelper
import com.pridador.android.homedelivery.model.PeriodicShareViewModel
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.haibin.calendarview.CalendarUtil
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class ConfigStep3Fragment : Fragment(),
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnCalendarInterceptListener {

    companion object {
        fun newInstance() = ConfigStep3Fragment()
    }

    private val shareModel by activityViewModels<PeriodicShareViewModel>()

    private lateinit var mBinding: FragmentStepThreeBinding

    /**
     * Keys are Calendar.toString() of allowed dates; assigned on each view creation, empty when
     * there are no optional items.
     */
    private lateinit var curSchemes: Map<String, Calendar>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_step_three, container, false)
        return mBinding.root
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        val calendar = mBinding.calendar.selectedCalendar
        // curSchemes is first set in onViewCreated, which runs before this. A selection that is
        // unavailable or outside the schemes is cleared and confirm is disabled.
        if (calendar != null && calendar.isAvailable && curSchemes.containsKey(calendar.toString())) {
            mBinding.confirmButton.isEnabled = true
            mBinding.calendar.scrollToSelectCalendar()
        } else {
            mBinding.confirmButton.isEnabled = false
            mBinding.calendar.clearSelectState()
        }
        // Posted so the month list is read on a later main-thread pass rather than during resume.
        mBinding.calendar.post {
            setDateText()
        }
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setDateRange()
        setListener()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * 设置有效可选日期范围
     */
    private fun setDateRange() {
        val optionalItems = shareModel.optionalItems
        // Assigned even when the list is null or empty, since onResume and onCalendarIntercept
        // read it.
        curSchemes = DateHelper.getSchemes(dates = optionalItems)
        if (!optionalItems.isNullOrEmpty()) {
            // The first and last items set the range, so the list is treated as sorted. For
            // example, first in March and last in May gives March 1 to May 31.
            val startYear = DateHelper.getYear(startDate = optionalItems[0])
            val startMonth = DateHelper.getMonth(startDate = optionalItems[0])

            val endYear = DateHelper.getYear(startDate = optionalItems[optionalItems.size - 1])
            val endMonth = DateHelper.getMonth(startDate = optionalItems[optionalItems.size - 1])
            val endDay = CalendarUtil.getMonthDaysCount(endYear, endMonth)

            mBinding.calendar.setRange(startYear, startMonth, 1, endYear, endMonth, endDay)
            mBinding.calendar.setSchemeDate(curSchemes)
        }
    }

    /**
     * 更改当前年月
     */
    private fun setDateText() {
        val calendarList = mBinding.calendar.currentMonthCalendars
        if (calendarList.isNullOrEmpty()) {
            return
        }
        // The grid also holds days of neighbouring months, so only an isCurrentMonth entry names
        // the shown month. Without one, the heading is left as it is.
        val calendar = calendarList.find { it.isCurrentMonth } ?: return
        setDateText(calendar.year, calendar.month)
    }

    @SuppressLint("SetTextI18n")
    private fun setDateText(year: Int?, month: Int?) {
        // The heading is year then 年, month then 月, with no zero padding.
        mBinding.dateText.text = "${year}年${month}月"
    }

    /**
     * 设置监听
     */
    private fun setListener() {
        mBinding.calendar.setOnCalendarSelectListener(this)
        mBinding.calendar.setOnCalendarInterceptListener(this)
        mBinding.confirmButton.setOnClickListener {
            // Confirm is enabled only for a selected scheme date. The unpadded string ends in -3-5
            // for March 5.
            val selectedCalendar = mBinding.calendar.selectedCalendar
            shareModel.setTimeAndWeek(
                selectedCalendar.year.toString() + "-" + selectedCalendar.month + "-" + selectedCalendar.day,
                selectedCalendar.week
            )
            shareModel.stepLiveData.value = 1
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.prevButton.setOnClickListener {
            mBinding.calendar.scrollToPre()
            setDateText()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.nextButton.setOnClickListener {
            mBinding.calendar.scrollToNext()
            setDateText()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    /**
     * Left empty: tapping a blocked date triggers no action here.
     */
    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {

    }

    /**
     * Left empty as well: a date outside the range gets no handling.
     */
    override fun onCalendarOutOfRange(calendar: Calendar?) {

    }

    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        // Returning true blocks the date. Keys are matched by Calendar.toString(), the same form
        // used in onResume and onCalendarSelect.
        return !curSchemes.containsKey(calendar.toString())
    }

    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        // Only user clicks change confirm. Selections made by the calendar itself leave it as
        // onResume set it.
        if (isClick) {
            mBinding.confirmButton.isEnabled =
                calendar != null && calendar.isAvailable && curSchemes.containsKey(calendar.toString())
        }
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        // These remaining overrides call super, then pass the event to FragmentTrackHelper.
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
}
