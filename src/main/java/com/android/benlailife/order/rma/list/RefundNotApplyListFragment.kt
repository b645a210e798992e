/*
 * Shows a list of orders for which an after-sales refund can be requested, with a search box that
 * filters it by keyword. Fetches go through RefundRequestViewModel, whose LiveData (list, search
 * state, toasts, empty flag) are observed in onViewCreated and drive the adapter and the empty
 * view. Every onResume reloads: it repeats the search when the view model reports search mode, and
 * otherwise fetches the full list. Rows are RmaListBean items framed by two RmaOtherBean entries,
 * and a tapped request button opens the refund request screen through CommonUtils.
 */
package com.android.benlailife.order.rma.list

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.common.CommonUtils
import com.android.benlailife.activity.library.util.ListUtils
import com.android.benlailife.activity.library.util.KeyboardUtils
import com.android.benlailife.order.R
import com.android.benlailife.order.databinding.FragmentRefundNotApplyListBinding
import com.android.benlailife.order.adapter.RmaListItemBinder
import com.android.benlailife.order.adapter.UrlRouter
import com.pridador.android.order.model.RefundRequestViewModel
import com.pridador.android.order.model.bean.RmaListBean
import com.pridador.android.order.model.bean.RmaOtherBean
import com.pridador.android.order.model.factory.RefundRequestViewModelFactory
import com.sobot.chat.utils.Tools
import me.drakeet.multitype.MultiTypeAdapter

/**
 * 售后申请
 */
class RefundNotApplyListFragment : BaseFragment(), View.OnClickListener {

    private lateinit var mBinding: FragmentRefundNotApplyListBinding
    /**
     * Mirrors the view model's searchState. It decides between a search and a full fetch on
     * refresh, and which empty-state content is shown.
     */
    private var isSearch: Boolean = false

    private val viewModel: RefundRequestViewModel by viewModels {
        RefundRequestViewModelFactory(
        )
    }

    /**
     * Item types are registered in onViewCreated, so items must only be set after that.
     */
    private var mAdapter = MultiTypeAdapter()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRefundNotApplyListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binder receives this fragment, whose onClick handles the request button.
        mAdapter.register(RmaListBean::class.java, RmaListItemBinder(this))
        mAdapter.register(RmaOtherBean::class.java, UrlRouter())

        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerView.layoutManager = LinearLayoutManager(activity)


        // The search, done and go IME actions, or a hardware Enter key, each trigger the search.
        // Returning true consumes the event; any other action returns false and is left to the
        // default handling.
        mBinding.searchEdit.setOnEditorActionListener({ v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || actionId == EditorInfo.IME_ACTION_GO
                || event != null && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                search()
                return@setOnEditorActionListener true
            }
            false
        })


        // A null list is treated as empty, which leads updateList to the empty view.
        viewModel.listBean.observe(viewLifecycleOwner, {
            updateList(it ?: emptyList())
        })
        viewModel.searchState.observe(viewLifecycleOwner, {
            isSearch = it
        })


        viewModel.toast.observe(viewLifecycleOwner, {
            toast(it)
        })

        // The empty view can be shown either by this flag or by an empty list arriving through
        // listBean.
        viewModel.showEmpty.observe(viewLifecycleOwner, {
            if (it) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        })
    }

    private fun hideEmptyView() {
        mBinding.recyclerView.visibility = View.VISIBLE
        mBinding.emptyView.visibility = View.GONE
    }

    /**
     * Called from onResume, so the list reloads each time the fragment returns to the foreground.
     * For example, when returning from the refund screen while searching, the same keyword is
     * queried again.
     */
    fun refreshData() {

        if (isSearch) {
            search()
        } else {
            initData()
        }
    }

    private fun initData() {
        viewModel.fetchRmaListInfo()
    }


    private fun search() {
        KeyboardUtils.hideKeyboard(mBinding.searchEdit)
        // Trimming drops leading and trailing spaces and control characters. Input of only spaces,
        // such as "   ", becomes empty and fetches the full list instead of searching.
        val editString = mBinding.searchEdit.text.toString().trim { it <= ' ' }
        if (TextUtils.isEmpty(editString)) {
            viewModel.fetchRmaListInfo()
        } else {
            viewModel.fetchRmaListInfoWithKeyWord(editString)
        }
    }


    /**
     * For three beans the adapter gets five items: the header marker, the three beans and the
     * footer marker. The whole list is replaced and redrawn at once.
     */
    private fun updateList(beans: List<RmaListBean>) {
        if (ListUtils.isEmpty(beans)) {
            showEmptyView()
        } else {
            hideEmptyView()
            val items = arrayListOf<Any>()
            // header and footer items around the order list
            items.add(RmaOtherBean(0))
            items.addAll(beans)
            items.add(RmaOtherBean(1))
            mAdapter.setItems(items)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun showEmptyView() {
        mBinding.recyclerView.visibility = View.GONE
        mBinding.emptyView.visibility = View.VISIBLE

        // Outside search mode, the search header is hidden and the action button closes the host
        // activity. In search mode, the header stays visible so the user can change the query, and
        // the action button is disabled.
        if (!isSearch) {
            mBinding.searchHeader.visibility = View.GONE
            mBinding.emptyView.setEmptySrc(R.drawable.bl_order_ic_list_empty)
            mBinding.emptyView.setTitle("没有相关订单")
            mBinding.emptyView.setSubTitle("去其他地方逛逛吧！")
            mBinding.emptyView.setActionName("去逛逛")
            mBinding.emptyView.setActionClickListener { v: View? ->
                if (!Tools.isFastDoubleClick(v)) {
                    activity?.finish()
                }
            }
        } else {
            mBinding.searchHeader.visibility = View.VISIBLE
            mBinding.emptyView.setEmptySrc(R.drawable.bl_order_ic_product_empty)
            mBinding.emptyView.setTitle("没有找到对应商品")
            mBinding.emptyView.setSubTitle("请修改您的搜索或筛选条件")
            mBinding.emptyView.setEnableAction(false)
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_request) {
            // The clicked view's tag must hold the RmaListBean of its row. Its order and product
            // numbers are passed to the refund request.
            val rmaListBean = v.tag as RmaListBean
            CommonUtils.startRefundRequest(
                activity,
                rmaListBean.orderSysNo,
                rmaListBean.productSysNo,
                272
            )
        }
    }
}
