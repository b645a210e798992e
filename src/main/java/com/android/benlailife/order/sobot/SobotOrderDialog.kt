/*
 * Shows a bottom-sheet list of orders, return/exchange orders or order products, chosen by
 * event.type, and lets the user pick from it. onCreateView inflates the binding; onActivityCreated
 * then sizes the sheet, sets the title, binders, retry and load-more handlers, and fires the first
 * request for the type. The three request paths share orderList, the adapter and pageIndex.
 * First-page requests replace the list, and the paged ones reset pageIndex; load-more requests
 * append and advance it. Every network callback does nothing once the host activity is destroyed
 * or finishing, and event is only read from onActivityCreated on.
 */
package com.android.benlailife.order.sobot

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.benlai.bean.Basebean
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.ClickUtils
import com.android.benlai.tool.JsonUtils
import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment
import com.android.benlailife.activity.library.util.ListUtils
import com.android.benlailife.order.databinding.OrderDialogSobotBinding
import com.android.benlailife.order.binder.OrderListItemViewBinder
import com.android.benlailife.order.binder.OrderProductItemViewBinder
import com.android.benlailife.order.binder.OrderRmaItemViewBinder
import com.android.benlai.request.OrderListRequest
import com.android.benlailife.order.net.request.OrderProductRequest
import com.android.benlailife.order.model.bean.OrderListItemBean
import com.android.benlailife.order.model.bean.OrderProductItemBean
import com.android.benlailife.order.model.bean.OrderRmaItemBean
import com.pridador.android.ui.util.DensityUtil
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.sobot.chat.event.BL2ZCInfoEvent
import base.common.app.config.AppConstants
import me.drakeet.multitype.MultiTypeAdapter

class SobotOrderDialog : BaseBottomSheetDialogFragment(), OrderDialogView {
    /**
     * Null until onCreateView; every access uses ?., so calls made before then change nothing.
     */
    private var binding: OrderDialogSobotBinding? = null
    /**
     * Last page loaded for the paged lists: reqOrderList and reqRmaList set it to 1, and each
     * load-more asks for pageIndex + 1 and increments it only in onSuccess.
     */
    private var pageIndex = 1
    private var tvNetRefresh: TextView? = null
    /**
     * Its type picks the title, the request and load-more mode, and each binder gets it; its id is
     * sent by the RMA and product requests.
     */
    private var event: BL2ZCInfoEvent? = null
    private val adapter by lazy {
        MultiTypeAdapter()
    }
    /**
     * Holds whatever bean type the current request returned; it is assigned as the adapter's items
     * and followed by notifyDataSetChanged after each change.
     */
    private val orderList = mutableListOf<Any>()
    /**
     * Network-error layout, looked up in initRecyclerView; null before that, so showNetErrorView
     * and hideNetErrorView do nothing until then.
     */
    private var error: RelativeLayout? = null

    fun setEvent(event: BL2ZCInfoEvent) {
        this.event = event
    }

    /**
     * Sets the sheet container to 75% of screen height (a 2000 px screen gives 1500 px), expands
     * it and disables dragging. A null window or sheet view throws at !!, which the catch prints,
     * leaving the default sheet behaviour.
     */
    private fun behaviorIsHiddeable() {
        try {
            val window = dialog?.window
            val view = window!!.findViewById<View>(R.id.design_bottom_sheet)!!
            val params = view.layoutParams
            val screenHeight = DensityUtil.getScreenHeight(view.context)
            val height = (screenHeight * 0.75).toInt()
            params.height = height
            val behavior = BottomSheetBehavior.from(view)
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.isDraggable = false
            // Cancelling the sheet finishes the host activity too, matching closeDialog.
            dialog?.setOnCancelListener {
                activity?.finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Dismisses and then finishes the host; used by the close icon, and the item binders are
     * handed this dialog as well.
     */
    override fun closeDialog() {
        dialog?.dismiss()
        activity?.finish()
    }


    private fun hideNetErrorView() {
        error?.visibility = View.GONE
    }

    override fun hideProgress() {
        binding?.progressBar?.visibility = View.GONE
    }

    /**
     * The existing comment's type codes also drive which request retry sends and whether load-more
     * is enabled below.
     */
    private fun initRecyclerView() {
        // 288: return/exchange orders, 281: products to return/exchange, 289: products to consult about
        when (event?.type) {
            288 -> {
                binding?.tvTitle?.text = "退换货订单"
            }
            281 -> {
                binding?.tvTitle?.text = "选择申请退换货商品"
            }
            289 -> {
                binding?.tvTitle?.text = "选择咨询商品"
            }
            else -> {
                binding?.tvTitle?.text = "我的订单"
            }
        }
        binding?.ivClose?.setOnClickListener { closeDialog() }
        // One binder per bean class, so the adapter picks the row layout from each item's class;
        // each binder gets this dialog and the event.
        adapter.register(
            OrderListItemBean::class.java,
            OrderListItemViewBinder(this, event)
        )
        adapter.register(
            OrderRmaItemBean::class.java,
            OrderRmaItemViewBinder(this,event)
        )
        adapter.register(
            OrderProductItemBean::class.java,
            OrderProductItemViewBinder(this,event)
        )
        adapter.items = orderList

        binding?.recyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.apply {
            // Draws a divider one dp resource thick between rows.
            addItemDecoration(
                com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder(this@SobotOrderDialog.context).sizeResId(
                    com.android.benlailife.order.R.dimen.dp1
                ).build()
            )

        }

        val rootView = binding?.root
        // These two views are found by id in the inflated root rather than through binding fields.
        error = rootView?.findViewById(com.android.benlailife.order.R.id.rl_net_error)
        tvNetRefresh = rootView?.findViewById(com.android.benlailife.order.R.id.tv_net_refresh)
        // ClickUtils.isFastClick drops repeated taps, so one retry does not start several
        // requests. The retry repeats the first request that matches event.type.
        tvNetRefresh?.setOnClickListener {
            // Hiding the error view before the request means a second failure shows it again
            // through showNetErrorView.
            if (!ClickUtils.isFastClick(tvNetRefresh)) {
                hideNetErrorView()
                when (event?.type) {
                    288 -> reqRmaList()
                    289, 281 -> reqOrderProductList()
                    else -> reqOrderList()
                }
            }
        }
        // Product lists (281, 289) are requested without a page number, so paging is turned off
        // and the listener cleared; every other type pages through loadMore.
        if (event?.type == 281 || event?.type == 289) {
            binding?.refreshLayout?.setEnableLoadMore(false)
            binding?.refreshLayout?.setOnLoadMoreListener(null)
        } else {
            binding?.refreshLayout?.setEnableLoadMore(true)
            binding?.refreshLayout?.setOnLoadMoreListener { loadMore() }
        }
    }

    /**
     * Requests the order list page after pageIndex, with the same first and third arguments as
     * reqOrderList.
     */
    private fun loadListMore() {
        val orderListRequest = OrderListRequest()
        orderListRequest.loadOrderList(0,pageIndex + 1,null, object :RequestCallback{
            override fun onError(errorCode: String?, errorMsg: String?) {
                activity?.apply {
                    // The return leaves onError itself, so a closing activity gets no UI updates;
                    // a null activity skips the block entirely.
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    // Ends the load-more spinner as failed; pageIndex stays put, so the next pull
                    // asks for the same page again.
                    binding?.refreshLayout?.finishLoadMore(false)
                }
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    binding?.refreshLayout?.finishLoadMore(false)
                }
            }

            override fun onSuccess(bean: Basebean?, data: String?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    val list = JsonUtils.parseList(data, OrderListItemBean::class.java)
                    if (!ListUtils.isEmpty(list)) {
                        orderList.addAll(list!!)
                        adapter.notifyDataSetChanged()
                        binding?.refreshLayout?.finishLoadMore(true)
                    } else {
                        // An empty page marks the end of data, yet pageIndex below still
                        // increments.
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                    pageIndex++
                }
            }
        })
    }

    /**
     * Only reachable for types other than 281 and 289; 288 pages return/exchange orders,
     * everything else pages the order list.
     */
    private fun loadMore() {
        if (event?.type == 288) {
            loadRmaMore()
        } else {
            loadListMore()
        }
    }

    /**
     * Same flow as loadListMore, but for return/exchange orders filtered by event.id and
     * ORDER_TYPE_RMA.
     */
    private fun loadRmaMore() {
        val orderListRequest = OrderListRequest()
        orderListRequest.loadRmaList(event?.id,pageIndex + 1,AppConstants.ORDER_TYPE_RMA, object :RequestCallback{
            override fun onError(errorCode: String?, errorMsg: String?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    binding?.refreshLayout?.finishLoadMore(false)
                }
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    binding?.refreshLayout?.finishLoadMore(false)
                }
            }

            override fun onSuccess(bean: Basebean?, data: String?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    val list = JsonUtils.parseList(data, OrderRmaItemBean::class.java)
                    if (!ListUtils.isEmpty(list)) {
                        orderList.addAll(list!!)
                        adapter.notifyDataSetChanged()
                        binding?.refreshLayout?.finishLoadMore(true)
                    } else {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    }
                    pageIndex++
                }
            }
        })
    }

    /**
     * First page of the order list: pageIndex is reset before the call, so a following load-more
     * asks for page 2.
     */
    private fun reqOrderList() {
        pageIndex = 1
        val orderListRequest = OrderListRequest()
        showProgress()
        orderListRequest.loadOrderList(0, pageIndex, null, object : RequestCallback {
            override fun onError(errorCode: String?, errorMsg: String?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    hideProgress()
                    // Shows the retry layout; its button sends this request again.
                    showNetErrorView()
                }
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    hideProgress()
                    showNetErrorView()
                }
            }

            override fun onSuccess(bean: Basebean?, data: String?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    val list = JsonUtils.parseList(data, OrderListItemBean::class.java)
                    if (!ListUtils.isEmpty(list)) {
                        // Clearing first keeps a retry or repeat request from duplicating rows.
                        orderList.clear()
                        orderList.addAll(list!!)
                        adapter.notifyDataSetChanged()
                        binding?.layoutEmpty?.visibility = View.GONE
                    } else {
                        // An empty first page shows the empty layout, which also turns load-more
                        // off; the old orderList contents are not cleared here.
                        showEmptyView()
                    }
                    // Progress is hidden on every path that gets past the activity check.
                    hideProgress()
                }
            }
        })
    }

    /**
     * Loads the product list in a single request keyed by event.id and event.sobotType; it never
     * reads or changes pageIndex.
     */
    private fun reqOrderProductList() {
        val orderProductRequest = OrderProductRequest()
        showProgress()
        orderProductRequest.loadProductList(event?.id, event?.sobotType, object : RequestCallback {
            override fun onError(errorCode: String?, errorMsg: String?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    hideProgress()
                    showNetErrorView()
                }
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    hideProgress()
                    showNetErrorView()
                }
            }

            override fun onSuccess(bean: Basebean?, data: String?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    val list = JsonUtils.parseList(data, OrderProductItemBean::class.java)
                    if (!ListUtils.isEmpty(list)) {
                        orderList.clear()
                        orderList.addAll(list!!)
                        adapter.notifyDataSetChanged()
                        binding?.layoutEmpty?.visibility = View.GONE
                    } else {
                        showEmptyView()
                    }
                    hideProgress()
                }
            }
        })
    }

    /**
     * First page of return/exchange orders; same reset, error and empty handling as reqOrderList,
     * with RMA beans.
     */
    private fun reqRmaList() {
        pageIndex = 1
        val orderListRequest = OrderListRequest()
        showProgress()
        orderListRequest.loadRmaList(event?.id, pageIndex, AppConstants.ORDER_TYPE_RMA, object : RequestCallback {
            override fun onError(errorCode: String?, errorMsg: String?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    hideProgress()
                    showNetErrorView()
                }
            }

            override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    hideProgress()
                    showNetErrorView()
                }
            }

            override fun onSuccess(bean: Basebean?, data: String?) {
                activity?.apply {
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    val list = JsonUtils.parseList(data, OrderRmaItemBean::class.java)
                    if (!ListUtils.isEmpty(list)) {
                        orderList.clear()
                        orderList.addAll(list!!)
                        adapter.notifyDataSetChanged()
                        binding?.layoutEmpty?.visibility = View.GONE
                    } else {
                        showEmptyView()
                    }
                    hideProgress()
                }
            }
        })
    }

    /**
     * Order matters: the dialog window must exist before sizing the sheet, and initRecyclerView
     * must have set the adapter and error view before any request callback can use them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        behaviorIsHiddeable()
        initRecyclerView()
        // Same type-to-request mapping as the retry button, so a retry repeats exactly this first
        // load.
        when(event?.type) {
            288 -> {
                reqRmaList()
            }
            289,281 -> {
                reqOrderProductList()
            }
            else -> {
                reqOrderList()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept for later use; its root is returned as the fragment view.
        binding =
            DataBindingUtil.inflate(inflater, com.android.benlailife.order.R.layout.bl_order_dialog_sobot, container, false)
        return binding?.root
    }

    /**
     * Calls setEnableLoadMore(false) on the refresh layout, the same call initRecyclerView makes for types 281 and
     * 289.
     */
    override fun showEmptyView() {
        // Only a later non-empty first-page load hides this layout again.
        binding?.layoutEmpty?.visibility = View.VISIBLE
        binding?.refreshLayout?.setEnableLoadMore(false)
    }

    override fun showNetErrorView() {
        // Shown by first-page request failures only; load-more failures just end the spinner.
        error?.visibility = View.VISIBLE
    }

    override fun showProgress() {
        // Paired with hideProgress in every callback of the three first-page requests.
        binding?.progressBar?.visibility = View.VISIBLE
    }
}
