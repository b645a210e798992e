/*
 * Binds one recently received community message row and wires its clicks. The item is pushed into
 * the data binding, and the name line is filled by message type. An event object handles the
 * follow button, avatar and row clicks. A follow click requires login first. The item's relation
 * value then either triggers a follow at once or, after a confirm dialog, an unfollow.
 * followFriend and deleteFriend show loading on the follow view and call the repository in a
 * main-dispatcher coroutine. They write the returned follow status back into the item, and errors
 * go to the constructor callback as a toast.
 */
package com.pridador.android.community.holder

import android.view.View
import com.android.pridador.request.doError
import com.android.pridador.request.doSuccess
import com.android.benlai.services.AccountServiceManager
import com.android.benlailife.activity.library.common.LifeNavigator
import com.android.benlailife.activity.library.listener.ConfirmDialogListener as ConfirmCallback
import com.pridador.android.community.CommunityFollowView
import com.pridador.android.community.R
import com.pridador.android.community.activity.CommunityMessageActivity
import com.pridador.android.community.bean.CommunityMessageData
import com.pridador.android.community.databinding.BlCommunityItemRecentlyMessageBinding
import com.pridador.android.community.dialog.CancelEditDialog
import com.pridador.android.community.repository.CommunityRepo
import com.pridador.android.community.statistics.StatDataUtil
import base.recycler.adapter.binder.BaseItemBinder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CommunityRecentlyMessageItemHolder(val callback: CommunityMessageActivity.CommunityMessageCallback) : BaseItemBinder<CommunityMessageData>() {

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_recently_message
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: CommunityMessageData) {
        super.onBindViewHolder(holder, item)
        // The cast relies on getLayoutId's layout producing this binding class.
        val binding = holder.binding as BlCommunityItemRecentlyMessageBinding
        binding.data = item
        // Applies the bound values to the views immediately instead of waiting for the next frame.
        binding.executePendingBindings()
        //点击查看历史消息
        binding.tvShowHistoryMessage.setOnClickListener {
            callback.reqHistoryMessage()
            StatDataUtil.clickHistoryNotification(holder.context.javaClass.name)
        }

        // For msgType 1 the name shows subtitle; for any other type it shows the sender's
        // nickname, which becomes null text when communityUser is null.
        when (item.msgType) {
            1 -> binding.tvName.text =
                item.subtitle//系统消息使用subtitle字段

            else -> binding.tvName.text = item.communityUser?.nickName

        }
        binding.event = object : CommunityMessageItemHolder.MessageHolderEvent {
            override fun clickFollowView(item: CommunityMessageData, view: View) {
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    // The event's view argument must be a CommunityFollowView, or this cast
                    // throws.
                    view as CommunityFollowView
                    // The two relation checks do not overlap: 0 or 2 follows immediately, 1 or 3
                    // asks for confirmation first, and any other value does nothing.
                    if (item.relation == 0 || item.relation == 2) {
                        followFriend(item, view)
                    }
                    if (item.relation == 1 || item.relation == 3) {
                        CancelEditDialog(holder.context, object : ConfirmCallback {
                            override fun onCancel() {
                            }

                            // Only confirming unfollows; onCancel is empty, so the relation and
                            // button stay as they were.
                            override fun onConfirm() {
                                deleteFriend(item, view)
                            }

                        }, holder.context.getString(R.string.bl_community_follow_cancel_tips)).show()
                    }
                }
            }

            override fun toCommunityHomeActivity() {
                LifeNavigator.openEaterHome(item.communityUser?.userId)
                // Passes the literal 3 as the source, whereas the row-click fallback passes
                // EaterMainSource.messageList.value.
                StatDataUtil.clickToEaterMain(
                    3,
                    item.communityUser?.userId,
                    holder.context.javaClass.name
                )
            }

            override fun itemClick() {
                // Message types 1 and 2 open the detail page. Types 3, 4 and 6 open it
                // at its comments. Every other type opens the sender's home page.
                when (item.msgType) {
                    1, 2 -> {
                        LifeNavigator.openCommunityDetail(item.parameter.topicSysNo)
                        StatDataUtil.clickToCommunityDetail(
                            item.parameter.topicSysNo,
                            StatDataUtil.DetailSource.messageCenter.value, "",
                            holder.context.javaClass.name
                        )
                    }
                    3, 4, 6 -> {
                        LifeNavigator.openCommunityDetailComment(item.parameter.topicSysNo, true)
                        StatDataUtil.clickToCommunityDetail(
                            item.parameter.topicSysNo,
                            StatDataUtil.DetailSource.messageCenter.value,
                            "",
                            holder.context.javaClass.name
                        )
                    }
                    else -> {
                        LifeNavigator.openEaterHome(item.communityUser?.userId)
                        StatDataUtil.clickToEaterMain(
                            StatDataUtil.EaterMainSource.messageList.value,
                            item.communityUser?.userId,
                            holder.context.javaClass.name
                        )
                    }
                }
            }


        }

    }

    /**
     * 关注好友
     */
    fun followFriend(item: CommunityMessageData, view: CommunityFollowView) {
        view.startLoading()
        //协程处理请求
        GlobalScope.launch(Dispatchers.Main) {
            // communityUser must be non-null here; the !! throws otherwise.
            val response = CommunityRepo.followFriend(item.communityUser!!.userId)
            response.doSuccess {
                // Storing the server's status in the item steers the next click: a returned 1 or 3
                // routes the next tap to the unfollow dialog.
                item.relation = it.followStatus
                view.stopLoadingWithType(item.relation)
            }.doError {
                callback.holdToast(it.msg)//提示错误
                // On failure the button is redrawn from the unchanged relation, undoing the
                // loading state.
                view.stopLoadingWithType(item.relation)
            }
        }

    }

    /**
     * 删除好友(取消关注)
     */
    fun deleteFriend(item: CommunityMessageData, view: CommunityFollowView) {
        view.startLoading()
        //协程处理请求
        GlobalScope.launch(Dispatchers.Main) {
            val response = CommunityRepo.deleteFriend(item.communityUser!!.userId)
            response.doSuccess {
                item.relation = it.followStatus
                // Uses the same value just stored in item.relation, matching followFriend's
                // success path.
                view.stopLoadingWithType(it.followStatus)
            }.doError {
                callback.holdToast(it.msg)//提示错误
                view.stopLoadingWithType(item.relation)
            }
        }

    }
}
