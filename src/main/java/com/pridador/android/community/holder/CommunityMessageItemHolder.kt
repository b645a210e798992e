/*
 * Binds one message-center entry to its data-binding layout and wires its clicks. The history link
 * asks the activity callback to load older messages, and the avatar and row clicks navigate
 * through LifeNavigator. The follow button first runs the account login check, then either
 * follows, or unfollows after a confirmation dialog. Each click also records a StatDataUtil event
 * tagged with the host context's class name. Follow and unfollow requests run in coroutines on the
 * main dispatcher. On success they write the returned followStatus back into the bound item; on
 * error they show the message through the callback.
 */
package com.pridador.android.community.holder

import android.view.View

import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlai.services.AccountServiceManager
import com.android.benlailife.activity.library.listener.ConfirmDialogListener
import com.pridador.android.community.CommunityFollowView
import com.pridador.android.community.R
import com.pridador.android.community.activity.CommunityMessageActivity
import com.pridador.android.community.bean.CommunityMessageData
import com.pridador.android.community.databinding.BlCommunityItemMessageBinding
import com.pridador.android.community.dialog.CancelEditDialog
import com.pridador.android.community.repository.CommunityRepo
import com.pridador.android.community.statistics.StatDataUtil

import base.recycler.adapter.binder.BaseItemBinder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The callback serves two roles: it loads history messages and it shows request errors as toasts.
 */
class CommunityMessageItemHolder(val callback: CommunityMessageActivity.CommunityMessageCallback) : BaseItemBinder<CommunityMessageData>() {

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_message
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: CommunityMessageData) {
        super.onBindViewHolder(holder, item)
        // The cast relies on the layout from getLayoutId generating BlCommunityItemMessageBinding.
        // executePendingBindings applies the new item at once rather than on the next frame.
        val binding = holder.binding as BlCommunityItemMessageBinding
        binding.data = item
        binding.executePendingBindings()
        // Listeners are reassigned on every bind, so each one captures the current item instead of
        // the item the recycled view held before.
        binding.tvShowHistoryMessage.setOnClickListener {
            callback.reqHistoryMessage()
            StatDataUtil.clickHistoryNotification(holder.context.javaClass.name)
        }
        // The layout's binding expressions call this object, and each method closes over this
        // bind's item and holder.
        binding.event = object : MessageHolderEvent {
            override fun toCommunityHomeActivity() {
                com.android.benlailife.activity.library.common.LifeNavigator.openEaterHome(item.communityUser?.userId)
                StatDataUtil.clickToEaterMain(3, item.communityUser?.userId, holder.context.javaClass.name)
            }

            override fun clickFollowView(data: CommunityMessageData, view: View) {
                // The follow logic is passed as the callback of the account login check rather
                // than run directly.
                AccountServiceManager.getInstance().checkLoginWithCallback {
                    val followView = view as CommunityFollowView
                    // A relation of 0 or 2 follows at once, while 1 or 3 asks for confirmation
                    // before unfollowing. Any other value does nothing, and because the two value
                    // sets do not overlap, at most one branch runs.
                    if (data.relation == 0 || data.relation == 2) {
                        followFriend(data, followView)
                    }
                    if (data.relation == 1 || data.relation == 3) {
                        CancelEditDialog(holder.context, object : ConfirmDialogListener {
                            override fun onConfirm() {
                                deleteFriend(data, view as CommunityFollowView)
                            }

                            // Cancelling leaves both the relation and the follow view unchanged.
                            override fun onCancel() {

                            }

                        }, holder.context.getString(R.string.bl_community_follow_cancel_tips)
                        ).show()
                    }
                }
            }

            override fun itemClick() {
                // Types 1 and 2 open detail, types 3, 4 and 6 open it at its comments; any other
                // type opens the sender's home page.
                when (item.msgType) {
                    1, 2 -> {
                        com.android.benlailife.activity.library.common.LifeNavigator.openCommunityDetail(item.parameter.topicSysNo)
                        StatDataUtil.clickToCommunityDetail(item.parameter.topicSysNo, StatDataUtil.DetailSource.messageCenter.value, "", holder.context.javaClass.name)
                    }
                    3, 4, 6 -> {
                        com.android.benlailife.activity.library.common.LifeNavigator.openCommunityDetailComment(item.parameter.topicSysNo, true)
                        StatDataUtil.clickToCommunityDetail(item.parameter.topicSysNo, StatDataUtil.DetailSource.messageCenter.value, "", holder.context.javaClass.name)
                    }
                    else -> {
                        com.android.benlailife.activity.library.common.LifeNavigator.openEaterHome(item.communityUser?.userId)
                        StatDataUtil.clickToEaterMain(StatDataUtil.EaterMainSource.messageList.value, item.communityUser?.userId, holder.context.javaClass.name)
                    }
                }
            }

        }
    }

    interface MessageHolderEvent {
        fun toCommunityHomeActivity()
        fun clickFollowView(item: CommunityMessageData, view: View)
        fun itemClick()
    }

    /**
     * 关注好友
     */
    fun followFriend(item: CommunityMessageData, view: CommunityFollowView) {
        // The loading state starts before the request, and both the success and error branches end
        // it with a relation value.
        view.startLoading()
        GlobalScope.launch(Dispatchers.Main) {
            // communityUser must be non-null here, because !! throws otherwise. The handlers below
            // update views, which is why the coroutine uses Dispatchers.Main.
            val relation = CommunityRepo.followFriend(item.communityUser!!.userId)
            relation.onSuccess {
                // Storing followStatus in the item means the next tap picks its branch from the
                // server's answer.
                item.relation = it.followStatus
                view.stopLoadingWithType(item.relation)
            }.onError {
                // item.relation is not touched on error, so the button returns to its state before
                // the tap.
                callback.holdToast(it.msg)
                view.stopLoadingWithType(item.relation)
            }
        }
    }

    /**
     * 取消关注好友
     */
    fun deleteFriend(item: CommunityMessageData, view: CommunityFollowView) {
        view.startLoading()
        GlobalScope.launch(Dispatchers.Main) {
            // This mirrors followFriend, with the same non-null requirement on communityUser.
            val relation = CommunityRepo.deleteFriend(item.communityUser!!.userId)
            relation.onSuccess {
                item.relation = it.followStatus
                // The view is restored from the returned followStatus, the same value just stored
                // in the item.
                view.stopLoadingWithType(it.followStatus)
            }.onError {
                callback.holdToast(it.msg)
                view.stopLoadingWithType(item.relation)
            }
        }
    }

}
