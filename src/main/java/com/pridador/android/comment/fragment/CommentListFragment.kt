/*
 * Lists products awaiting a first comment (type 0) or an additional comment (any other type),
 * fetched from CommentApi ten per page. onViewCreated registers a refresh observer, builds an
 * adapter with a binder for each product class, and requests page 1. Scrolling to the end
 * increments pageIndex and fetches the next page. refreshResult appends each non-empty page to
 * dataList, and a failure rolls the page back or shows the empty view. The
 * "noti_comment_add_refresh" notification runs resetView, which clears the items and reloads from
 * page 1.
 */
package com.pridador.android.comment.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.android.benlai.bean.Basebean
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.JsonUtils
import com.android.benlai.tool.NotificationCenter
import com.android.benlailife.activity.library.basic.BaseFragment
import com.android.benlailife.activity.library.util.ListUtils
import com.pridador.android.comment.R
import com.pridador.android.comment.api.CommentApi
import com.pridador.android.comment.bean.WaitingAdditionalCommentProduct
import com.pridador.android.comment.bean.WaitingCommentProduct
import com.pridador.android.comment.databinding.CommentListBinding
import com.pridador.android.comment.itembinder.WaitingAdditionalCommentItemBinder
import com.pridador.android.comment.itembinder.WaitingCommentItemBinder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import me.drakeet.multitype.MultiTypeAdapter
import java.util.Observable
import java.util.Observer

class CommentListFragment : BaseFragment() {
    companion object {
        fun create(type: Int): CommentListFragment {
            val fragment = CommentListFragment()
            val bundle = Bundle()
            bundle.putInt("type",type)
            fragment.arguments = bundle
            return fragment
        }
    }

    lateinit var binding: CommentListBinding
    /**
     * The default is replaced in onCreate from the arguments, where a missing key reads as 0.
     */
    var type:Int=1
    lateinit var adapter: MultiTypeAdapter
    /**
     * The page number is 1-based; getDataFail undoes the increment after a failed later page.
     */
    var pageIndex = 1
    /**
     * Holds every page received so far; on page 1 it is handed to the adapter as its items.
     */
    var dataList =
        arrayListOf<Any>()

    /*重置页面*/
    var refreshObserve =
        Observer { _: Observable?, _: Any? -> resetView() }

    /*获取列表失败*/
    private fun getDataFail() {
        // For example, if page 3 fails, pageIndex goes back to 2, so the next load-more asks for
        // page 3 again.
        if (pageIndex == 1) {
            showEmptyView()
        } else {
            pageIndex--
            binding.refreshLayout.finishLoadMore(false)
        }
    }

    /*加载列表*/
    private fun initRecyclerView() {
        adapter= MultiTypeAdapter().apply {
            register(
                WaitingCommentProduct::class.java,
                WaitingCommentItemBinder()
            )
            register(
                WaitingAdditionalCommentProduct::class.java,
                WaitingAdditionalCommentItemBinder()
            )
        }
        binding.recyclerView.adapter=adapter
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // With nothing listed yet, load-more does nothing and pageIndex stays the same.
                if (ListUtils.isEmpty(adapter.items))return
                pageIndex++
                getData()
            }

        })
    }
    /*载入结果*/
    private fun refreshResult(list: List<Any>) {
        // An empty first page shows the empty view, while an empty later page shows the
        // no-more-data state.
        if (ListUtils.isEmpty(list)) {
            if (pageIndex == 1) {
                showEmptyView()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        } else {
            dataList.addAll(list)
            // Only page 1 assigns the items; later pages add to dataList and just end the
            // load-more.
            if (pageIndex == 1) {
                adapter.items = dataList
            } else {
                binding.refreshLayout.finishLoadMore(true)
            }
            // For example, if the first page had 10 items and the second page brings 10 more,
            // dataList holds 20 and the inserted range starts at 10 with count 10.
            adapter.notifyItemRangeInserted(dataList.size - list.size, list.size)
        }
    }


    private fun resetView() {
        // Undoes showEmptyView by hiding the empty view and re-enabling load-more before
        // refetching page 1.
        adapter.items.clear()
        adapter.notifyDataSetChanged()
        binding.emptyView.visibility = View.GONE
        binding.refreshLayout.setEnableLoadMore(true)
        pageIndex = 1
        getData()
    }

    fun getData() {
        // Both branches request 10 items for the current page and send the parsed list to
        // refreshResult.
        if (type==0){
            CommentApi().getWaitingCommentList(pageIndex, 10, object:RequestCallback{
                override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                    toast(errorMsg)
                    getDataFail()
                }

                override fun onSuccess(bean: Basebean?, data: String?) {
                    val list:List<WaitingCommentProduct> = JsonUtils.parseList(data,
                        WaitingCommentProduct::class.java
                    )
                    refreshResult(list)
                }

            })
        }else{
            CommentApi().getWaitingAdditionalCommentList(pageIndex, 10, object:RequestCallback{
                override fun onFailure(errorCode: String?, errorMsg: String?, bean: Basebean?) {
                    toast(errorMsg)
                    getDataFail()
                }

                override fun onSuccess(bean: Basebean?, data: String?) {
                    val list:List<WaitingAdditionalCommentProduct> = JsonUtils.parseList(data,
                        WaitingAdditionalCommentProduct::class.java
                    )
                    refreshResult(list)
                }

            })
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read in onCreate so that type is set before onViewCreated first calls getData.
        type=requireArguments().getInt("type")
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bl_comment_fragment_comment_list,
            container,
            false
        )
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the addObserver in onViewCreated, so the observer stays registered only for
        // the lifetime of the view.
        NotificationCenter.getInstance().removeObserver("noti_comment_add_refresh",refreshObserve);
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NotificationCenter.getInstance().addObserver("noti_comment_add_refresh",refreshObserve);
        initRecyclerView()
        getData()
    }

    /**
     * Turning off load-more stops further page requests until resetView turns it back on.
     */
    override fun showEmptyView() {
        binding.emptyView.visibility=View.VISIBLE
        binding.refreshLayout.setEnableLoadMore(false)
    }

}
