/*
 * Bottom sheet dialog that lists invoice order type options and reports the tapped one through
 * TypeSelectCallback. onCreateDialog inflates the layout and marks the option whose type matches
 * the current item as checked. It sizes the sheet from the option count and keeps it collapsed at
 * its full content height. Tapping an option calls the callback, moves the check mark and
 * dismisses the sheet. The lifecycle overrides pass each event on to Sensors Data fragment
 * tracking.
 */
package com.android.benlai.activity.invoice

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.pridador.bean.BInvoiceOptionResult
import com.android.benlailife.activity.R
import com.pridador.android.ui.util.DensityUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

import base.adapter.SimpleCodeAdapter
import base.adapter.BaseBindingAdapter.GiftCodeClickListener

/**
 * The constructor arguments are not saved in a Bundle. If the system recreates this fragment, it
 * uses the no-arg constructor that the defaults give, and the sheet comes back with no types.
 */
class InvoiceTypeBottomFragment(
    typeList: List<BInvoiceOptionResult.OrderTypeOption> = emptyList(),
    item: BInvoiceOptionResult.OrderTypeOption = BInvoiceOptionResult.OrderTypeOption(), callback:TypeSelectCallback? = null
) : BottomSheetDialogFragment(), GiftCodeClickListener {

    private var mClose: ImageView? = null
    private var mRecyclerView: RecyclerView? = null

    private var mCallBack: TypeSelectCallback? = null
    /**
     * parsaData rewrites the isCheck flag on these items, and the adapter is given this list to
     * display.
     */
    private var mTypeList = typeList
    /**
     * Only its type is read, and it is compared against each option to decide which one is
     * checked.
     */
    private var mCurrentItem = item
    private var adapter : SimpleCodeAdapter<BInvoiceOptionResult.OrderTypeOption>? = null

    /**
     * 设置弹窗父布局
     */
    protected var rootView: View? = null

    /**
     * bottomSheet的行为
     */
    protected var mBehavior: BottomSheetBehavior<*>? = null

    /**
     * BottomDialog
     */
    protected var bottomSheetDialog: BottomSheetDialog? = null

    interface TypeSelectCallback {
        fun onTypeSelected(giftCode: BInvoiceOptionResult.OrderTypeOption)
    }

    init {
        mCallBack = callback
    }

    @SuppressLint("RestrictedApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NORMAL, com.pridador.image.R.style.TransBottomDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        rootView = View.inflate(context, R.layout.fragment_bottom_invoice_type, null)

        initView(rootView!!)
        //设置弹窗内容
        bottomSheetDialog!!.setContentView(rootView!!)
        // The parent is the sheet container the dialog wraps the content in, and the behavior is
        // attached to it.
        val parent = rootView!!.parent as View
        mBehavior = BottomSheetBehavior.from(parent)
        mBehavior!!.setSkipCollapsed(true)
        mBehavior!!.setHideable(true)
        mBehavior!!.setBottomSheetCallback(mBottomSheetBehaviorCallback)

        bottomSheetDialog?.let { dialog ->
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // One 44dp row per option plus one more, and 10dp extra. For example, 3 options give
            // 44 * 4 + 10 = 186dp, converted to pixels.
            bottomSheet!!.layoutParams.height = DensityUtil.dpToPx(context, 44f * (mTypeList.size + 1) + 10)
        }
        // Posted so that the height is read after layout; the peek height then equals the whole
        // content, so collapsed shows the full sheet.
        rootView!!.post {
            mBehavior!!.peekHeight = rootView!!.height
        }
        return bottomSheetDialog!!
    }

    private fun initView(view: View) {
        // Check flags are set before the adapter gets the list, so the first draw shows the
        // current type as selected.
        parsaData()
        mRecyclerView = view.findViewById(R.id.rv_invoice_type_order)
        mClose = view.findViewById(R.id.iv_invoice_type_order_close)

        mClose!!.setOnClickListener { v ->
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        initRecyclerView()
    }


    private fun initRecyclerView() {
        adapter = SimpleCodeAdapter(context, R.layout.item_invoice_type)
        adapter!!.setOnItemClickListener(this)
        adapter!!.data = mTypeList
        mRecyclerView!!.layoutManager = LinearLayoutManager(context)
        mRecyclerView!!.adapter = adapter
    }

    /**
     * The callback gets the item before the checks move and before dismiss runs.
     */
    override fun onItemClick(item: BInvoiceOptionResult.OrderTypeOption) {
        mCallBack!!.onTypeSelected(item)
        mCurrentItem = item
        parsaData()
        dismiss()
    }
    override fun onStart() {
        super.onStart()
        // 保证加载状态为collapsed
        mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    // 监听BottomSheet的滑动事件
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Any drag snaps back to collapsed, so the user cannot drag the sheet down to hide it;
            // it closes through the close button or a selection.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    fun parsaData() {
        // For options with types A, B and C and a current type B, only B is checked. If nothing
        // matches, all are unchecked, and several options with the matching type are all checked.
        for (i in 0 until mTypeList!!.size) {
            mTypeList.get(i).isCheck = mTypeList.get(i).type == mCurrentItem.type
        }
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Tracking is called after super in this and each of the lifecycle overrides below.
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
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
