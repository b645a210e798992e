/*
 * Shows, in a bottom sheet, the paged list of users who liked the item identified by sysNo.
 * newInstance puts sysNo into the arguments, and onActivityCreated then sets up the sheet
 * behavior, the Callback, the list, and the first request, in that order. Requests run as
 * coroutines in the MainScope this fragment delegates to, and onDestroy cancels them. lastSysNo
 * holds the paging state: zero means a first page that replaces likeList, and any other value is a
 * cursor whose results are appended.
 */
package com.pridador.android.community.view.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.pridador.android.community.R
import com.pridador.android.community.bean.CommunityLikeInfo
import com.pridador.android.community.databinding.BlCommunityDialogUserOfLikeTopicBinding
import com.pridador.android.community.holder.UserOfLikeTopicHolder
import com.pridador.android.community.recycler_view.DividerItemDecoration
import com.pridador.android.community.repository.CommunityRepo
import com.pridador.android.ui.util.DensityUtils
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import me.drakeet.multitype.MultiTypeAdapter

class UserOfLikeTopicBottomDialog : BaseBottomSheetDialogFragment(), CoroutineScope by MainScope() {

    /**
     * With no arguments bundle this falls back to -1; with a bundle that lacks the key, getInt
     * gives 0.
     */
    private val sysNo by lazy { arguments?.getInt("sysNo") ?: -1 }

    private var binding: BlCommunityDialogUserOfLikeTopicBinding? = null
    private val adapter by lazy { MultiTypeAdapter() }

    private val likeList = ArrayList<CommunityLikeInfo>()
    /**
     * Cursor sent with every request; 0 marks a first load or refresh.
     */
    private var lastSysNo: Int = 0

    companion object {
        fun newInstance(sysNo: Int): UserOfLikeTopicBottomDialog {
            val dialog = UserOfLikeTopicBottomDialog()
            val bundle = Bundle()
            bundle.putInt("sysNo", sysNo)
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * 设置Behavior
     */
    private fun behaviorIsHideable() {
        try {
            // Either !! throws when the dialog or its window is absent, and the catch below
            // swallows that, leaving the default sheet behavior.
            val bottomSheet = dialog?.window!!.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // 拖动时恢复为折叠状态
                    if (newState == BottomSheetBehavior.STATE_DRAGGING)
                        // Any drag snaps the sheet back to collapsed, so the user can neither
                        // expand it further nor swipe it away.
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The title feature has to be requested before content is set, so this runs before
        // inflation.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DataBindingUtil.inflate(inflater, R.layout.bl_community_dialog_user_of_like_topic, container, false)
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        behaviorIsHideable()
        binding?.callback = object : Callback {
            override fun dismissDialog() {
                dismissAllowingStateLoss()
            }
            override fun refreshLikeList() {
                // Resetting the cursor makes the next response replace the list, and
                // resetNoMoreData re-enables load-more after the end was reached.
                lastSysNo = 0
                binding?.smartRefreshLayout?.resetNoMoreData()
                reqLikesList()
            }
            override fun showErrorInfo(errorMsg: String?) {
                toast(errorMsg)
            }
        }
        initRecyclerView()
        reqLikesList()
    }

    private fun initRecyclerView() {
        // The holder receives the callback assigned just before in onActivityCreated, so this must
        // run after that assignment.
        adapter.register(CommunityLikeInfo::class.java, UserOfLikeTopicHolder(binding?.callback))
        binding?.recyclerView!!.layoutManager = LinearLayoutManager(context)
        binding?.recyclerView!!.adapter = adapter
        binding?.recyclerView!!.addItemDecoration(DividerItemDecoration(context, DensityUtils.dp2px(context, 15f), DensityUtils.dp2px(context, 15f)))

        // 以最后一条的用户id作为下一页的起点
        binding?.smartRefreshLayout!!.setOnLoadMoreListener {
            // On an empty list a load-more gesture sends nothing and never calls finishLoadMore.
            if (likeList.size > 0) {
                // Example: if the last loaded row has userId 57, the next request asks for the
                // page after 57.
                lastSysNo = likeList[likeList.size - 1].userId
                reqLikesList()
            }
        }
    }

    private fun reqLikesList() {
        launch {
            val communityLikeBeanResp = CommunityRepo.getLikeCustomers(sysNo, lastSysNo)
            communityLikeBeanResp.onSuccess { communityLikeBean ->
                if (lastSysNo == 0) {
                    binding?.data = communityLikeBean
                    if (communityLikeBean.results != null) {
                        likeList.clear()
                        likeList.addAll(communityLikeBean.results)
                        adapter.items = likeList
                        adapter.notifyDataSetChanged()
                        binding?.smartRefreshLayout?.finishLoadMore()
                    }
                } else {
                    if (communityLikeBean.results == null) {
                        binding?.smartRefreshLayout!!.finishLoadMore(false)
                    } else {
                        // An empty page means the end was reached, so the footer switches to
                        // no-more-data instead of appending.
                        if (communityLikeBean.results.size > 0) {
                            binding?.smartRefreshLayout!!.finishLoadMore(true)
                            likeList.addAll(communityLikeBean.results)
                            adapter.items = likeList
                            adapter.notifyDataSetChanged()
                        } else {
                            binding?.smartRefreshLayout!!.finishLoadMoreWithNoMoreData()
                        }
                    }
                }
            }.onError { error ->
                toast(error.msg)
                // A failed first page only shows the toast, while a failed load-more also marks
                // the footer as failed so it can be retried.
                if (lastSysNo != 0) {
                    binding?.smartRefreshLayout!!.finishLoadMore(false)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope so a late response cannot touch the binding of a destroyed
        // fragment.
        cancel()
    }

    /**
     * Implemented inline in onActivityCreated and handed both to the data binding and to each row
     * holder.
     */
    interface Callback {
        /**
         * 关闭页面
         */
        fun dismissDialog()

        /**
         * 刷新列表
         */
        fun refreshLikeList()

        /**
         * 显示错误信息
         */
        fun showErrorInfo(errorMsg: String?)
    }
}
