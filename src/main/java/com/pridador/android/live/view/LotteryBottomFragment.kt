/*
 * Shows a room's lottery entries in a fixed-height bottom sheet, fetched over the network when the
 * dialog is created. onCreateDialog inflates and binds the layout, and initView starts getData. On
 * success, initLotteryData matches the group's running lottery (status 2), starts a one-second
 * countdown or marks it ended (status 6), and sets the same enable flag on every row.
 * initRecyclerView then shows the rows with a LotteryPresenter, whose clickLottery starts a
 * lottery and dismisses the sheet on success; onDestroy cancels the countdown.
 */
package com.pridador.android.live.view

import android.app.Dialog
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import recycler.adapter.BaseBindingAdapter
import recycler.adapter.SingleTypeAdapter
import helper.common.widget.toast.ToastUtils
import com.android.benlai.bean.NewBaseBean
import com.android.benlai.request.PeriodicCodeCallback
import com.android.benlai.tool.JsonUtils
import com.android.benlailife.activity.library.util.CollectionUtils
import com.pridador.android.live.LiveGroupDataMgr
import com.pridador.android.live.R
import com.pridador.android.live.bean.BLotteryInfo
import com.pridador.android.live.databinding.BlLiveLotteryBottomBinding
import com.pridador.android.live.request.LiveRequest
import com.pridador.android.live.utils.LiveTool
import com.pridador.android.ui.util.DensityUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class LotteryBottomFragment internal constructor(private var mRoomId: Int) : BottomSheetDialogFragment() {
    var binding: BlLiveLotteryBottomBinding? = null
    protected var rootView: View? = null

    protected var bottomSheetDialog: BottomSheetDialog? = null
    protected var mBehavior: BottomSheetBehavior<*>? = null
    private var timer: CountDownTimer? = null
    /**
     * Position of the running lottery in the current list, or -1 when none matched; it is only
     * ever set, never reset to -1.
     */
    private var currentLotteryIndex = -1

    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // Any drag snaps the sheet back to collapsed, so the user cannot drag it away.
                mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {

        }
    }

    /**
     * Example: duration 5 and startTime T make the end time T + 5 * 60 * 1000 = T + 300000 ms; at
     * T + 120000 a 180000 ms countdown starts, and at T + 400000 the row is marked 6 at once.
     */
    private fun initLotteryData(info: MutableList<BLotteryInfo>) {
        var enable = true
        if (LiveGroupDataMgr.getInstance().groupLotteryInfo != null &&
                LiveGroupDataMgr.getInstance().groupLotteryInfo.status == 2
        ) {

            //有正在进行的夺宝
            val size = info.size
            if (size > 0) {
                for (i in 0 until size) {
                    // With duplicate ids the last match wins.
                    if (LiveGroupDataMgr.getInstance().groupLotteryInfo.sysNo.equals(info[i].lotteryId)) {
                        currentLotteryIndex = i
                    }
                }
            }

            if (currentLotteryIndex != -1) {
                if (System.currentTimeMillis() > LiveGroupDataMgr.getInstance().groupLotteryInfo.duration * 60 * 1000 + LiveGroupDataMgr.getInstance().groupLotteryInfo.startTime) {
                    //已经开奖
                    info[currentLotteryIndex].status = 6
                } else {
                    //处于未开奖状态
                    val updataMillis = LiveGroupDataMgr.getInstance().groupLotteryInfo.duration * 60 * 1000 +
                            LiveGroupDataMgr.getInstance().groupLotteryInfo.startTime -
                            System.currentTimeMillis()

                    //初始化时间倒计时
                    timer = object : CountDownTimer(updataMillis, 1000) {
                        override fun onTick(millisUntilFinished: Long) {
                            // Writes the formatted remaining time into the list item itself, which
                            // the adapter holds by reference.
                            info[currentLotteryIndex].endTimeLine = LiveTool.getEndTime(millisUntilFinished)
                        }

                        override fun onFinish() {
                            info[currentLotteryIndex].status = 6
                        }
                    }.start()
                }
                // Any matched running lottery disables every row, not just the matched one, so no
                // second lottery can be started while one runs.
                enable = false
            }
        }
        val size = info.size
        if (size > 0) {
            for (i in 0 until size) {
                // Every row gets the same flag, true unless a running lottery matched above.
                info[i].enable = enable
            }
        }

        initRecyclerView(info)
    }

    private fun initRecyclerView(info: MutableList<BLotteryInfo>) {
        // Each row uses the item layout, with the presenter below handed to the adapter for click
        // handling.
        val adapter = SingleTypeAdapter<BLotteryInfo>(context, R.layout.bl_live_item_lottery_info)
        adapter.setList(info)
        adapter.setPresenter(LotteryPresenter())
        binding?.rvLiveLotteryFragment!!.layoutManager = LinearLayoutManager(context)
        binding?.rvLiveLotteryFragment!!.adapter = adapter
    }

    private fun initView() {
        binding?.ivLiveLotteryFragmentClose?.setOnClickListener {
            dismiss()
        }
        getData()
    }

    //网络请求获取列表数据
    fun getData() {
        binding?.loadingLiveLottery?.visibility = View.VISIBLE
        // Hides the loading view only on success, then shows either the list or the empty text.
        LiveRequest.getInstance().getLotteryList(mRoomId, object : PeriodicCodeCallback {
            override fun onSuccess(bean: NewBaseBean, msg: String?) {
                binding?.loadingLiveLottery?.visibility = View.GONE
                val infos = JsonUtils.parseList(bean.value, BLotteryInfo::class.java)
                // Covers both a null and an empty parse result.
                if (CollectionUtils.isEmpty(infos)) {
                    //无数据
                    binding?.rvLiveLotteryFragment!!.visibility = View.GONE
                    binding?.tvLiveLotteryFragmentEmpty!!.visibility = View.VISIBLE
                } else {
                    binding?.rvLiveLotteryFragment!!.visibility = View.VISIBLE
                    binding?.tvLiveLotteryFragmentEmpty?.visibility = View.GONE
                    initLotteryData(infos)
                }
            }

            override fun onFailure(errCode: String?, errMsg: String?, bean: NewBaseBean?) {
                binding?.rvLiveLotteryFragment!!.visibility = View.GONE
                binding?.tvLiveLotteryFragmentEmpty!!.visibility = View.VISIBLE
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        rootView = View.inflate(context, R.layout.bl_live_lottery_bottom, null)
        // The binding is ready before initView, so the close button and loading view exist when
        // the request starts.
        binding = DataBindingUtil.bind(rootView!!)
        initView()
        bottomSheetDialog!!.setContentView(rootView!!)
        // Must follow setContentView, since only then is rootView's parent the sheet container the
        // behavior is attached to.
        mBehavior = BottomSheetBehavior.from(rootView!!.parent as View)
        mBehavior!!.skipCollapsed = true
        mBehavior!!.isHideable = true
        mBehavior!!.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        if (bottomSheetDialog != null) {
            val bottomSheet = bottomSheetDialog!!
                    .findViewById<View>(R.id.design_bottom_sheet)
            // Fixes the sheet at 404 dp, converted to pixels for the current screen density.
            bottomSheet!!.layoutParams.height = DensityUtils.dp2px(context, 404f)
        }
        // The height is known only after layout, so it is read in a posted runnable; a peek height
        // equal to the full content height makes the collapsed state show the whole sheet.
        rootView!!.post {
            mBehavior!!.peekHeight = rootView!!.height
        }
        return bottomSheetDialog!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from writing to the list after the fragment is
        // gone.
        if (timer != null) {
            timer!!.cancel()
        }
        timer = null
    }

    override fun onStart() {
        super.onStart()
        // Assumes onCreateDialog has already set mBehavior; collapsed here shows the full sheet
        // once the peek height is set.
        mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    inner class LotteryPresenter : BaseBindingAdapter.Presenter {
        /**
         * On failure the sheet stays open and the server's error message is shown as a short
         * toast.
         */
        fun clickLottery(lotteryInfo: BLotteryInfo) {
            LiveRequest.getInstance().startLottery(lotteryInfo.lotteryId, object : PeriodicCodeCallback {
                override fun onSuccess(bean: NewBaseBean?, msg: String?) {
                    dismiss()
                }

                override fun onFailure(errCode: String?, errMsg: String?, bean: NewBaseBean?) {
                    ToastUtils.makeText(context, errMsg, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

}
