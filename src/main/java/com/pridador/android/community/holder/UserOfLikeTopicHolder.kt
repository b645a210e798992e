/*
 * Binds one row in a list of users who liked a topic, showing the user's avatar, a VIP hint and a
 * follow button. onBindViewHolder gives the binding the item and a per-row Callback. Tapping the
 * follow view first goes through the account login check, then either follows the user or asks for
 * confirmation before unfollowing, depending on item.followType. Follow and unfollow requests run
 * in GlobalScope on the main dispatcher and write the server's status back into the item. Errors
 * are passed to the optional dialogCallback.
 */
package com.pridador.android.community.holder

import android.graphics.drawable.Drawable

import com.android.pridador.glide.GlideUtil
import com.android.benlailife.activity.library.listener.ConfirmDialogListener
import com.android.pridador.bean.ErrorVo
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlai.services.AccountServiceManager
import com.pridador.android.community.CommunityFollowView
import com.pridador.android.community.R
import com.pridador.android.community.bean.CommunityLikeInfo
import com.pridador.android.community.bean.FollowResult
import com.pridador.android.community.databinding.BlCommunityItemUserOfLikeTopicBinding
import com.pridador.android.community.dialog.CancelEditDialog
import com.pridador.android.community.repository.CommunityRepo
import com.pridador.android.community.view.dialog.UserOfLikeTopicBottomDialog
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

import base.recycler.adapter.binder.BaseItemBinder
import com.android.benlailife.activity.library.common.RouterHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * dialogCallback may be null, in which case error messages and list refreshes are silently
 * skipped.
 */
class UserOfLikeTopicHolder(val dialogCallback: UserOfLikeTopicBottomDialog.Callback?) :
    BaseItemBinder<CommunityLikeInfo>() {

    /**
     * The view shows loading until the repository answers. On success, item.followType takes the
     * returned followStatus so the next tap picks the right branch. On error, the view goes back
     * to the unchanged item.followType.
     */
    private fun deleteFriend(item: CommunityLikeInfo, view: CommunityFollowView) {
        view.startLoading()
        GlobalScope.launch(Dispatchers.Main) {
            val response = CommunityRepo.deleteFriend(item.userId.toString())
            response.onSuccess({ followResult: FollowResult ->
                item.followType = followResult.followStatus
                view.stopLoadingWithType(followResult.followStatus)
            }).onError({ error: ErrorVo ->
                view.stopLoadingWithType(item.followType)
                dialogCallback?.showErrorInfo(error.msg)
            })
        }
    }

    /**
     * Same flow as deleteFriend. The view is restored from item.followType after it has been
     * updated, so both success and error leave the view and the item in agreement.
     */
    private fun followFriend(item: CommunityLikeInfo, view: CommunityFollowView) {
        view.startLoading()
        GlobalScope.launch(Dispatchers.Main) {
            val response = CommunityRepo.followFriend(item.userId.toString())
            response.onSuccess({ followResult: FollowResult ->
                item.followType = followResult.followStatus
                view.stopLoadingWithType(item.followType)
            }).onError({ error: ErrorVo ->
                view.stopLoadingWithType(item.followType)
                dialogCallback?.showErrorInfo(error.msg)
            })
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_user_of_like_topic
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: CommunityLikeInfo) {
        super.onBindViewHolder(holder, item)
        val binding = (holder.binding as BlCommunityItemUserOfLikeTopicBinding)
        binding.item = item
        binding.executePendingBindings()
        //头像
        val avatar = item.avatar
        // Rows are recycled, so the tag records which avatar this row currently expects. The Glide
        // callbacks below compare it with the captured avatar and drop results that belong to an
        // earlier item.
        binding.ivAvatar.tag = avatar
        // The default avatar is set before loading, so a recycled row never keeps showing the
        // previous user's picture while the new one loads.
        binding.ivAvatar.bigCircleImageView.setImageDrawable(
            holder.context.getDrawable(R.drawable.bl_community_default_avatar)
        )
        GlideUtil.loadIntoTarget(holder.context, avatar, object : CustomTarget<Any>() {
            override fun onLoadFailed(errorDrawable: Drawable?) {
                // Only update the view if it still shows the same avatar
                if (binding.ivAvatar.tag == avatar) {
                    binding.ivAvatar.bigCircleImageView.setImageDrawable(
                        holder.context.getDrawable(
                            R.drawable.bl_community_default_avatar
                        )
                    )
                }
            }

            override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                if (binding.ivAvatar.tag == avatar) {
                    // The target is typed Any, so the loaded resource is cast to Drawable here.
                    binding.ivAvatar.bigCircleImageView.setImageDrawable(resource as Drawable)
                }

            }

            // Nothing is cleared here, so the last drawable set stays on the view.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
        binding.ivAvatar.setHintSmallView(item.vip)
        binding.callback = object : Callback {
            override fun clickFollowView() {
                AccountServiceManager.getInstance()
                    .checkLoginWithStateCallback(object : AccountServiceManager.LoginStateCallback {
                        override fun isLogin() {
                            // followType 0 or 2 leads to a follow request, and 1 or 3 leads to the
                            // unfollow confirmation. Any other value does nothing.
                            if (item.followType == 0 || item.followType == 2) {
                                followFriend(item, binding.followView)
                            }
                            if (item.followType == 1 || item.followType == 3) {
                                showCancelDialog(holder, item, binding)
                            }
                        }

                        // This is the same branching as isLogin, run after a login completes. The
                        // like list refresh is requested immediately, because followFriend only
                        // launches its coroutine and returns before the request finishes.
                        override fun onSuccess() {
                            if (item.followType == 0 || item.followType == 2) {
                                followFriend(item, binding.followView)
                            }
                            if (item.followType == 1 || item.followType == 3) {
                                showCancelDialog(holder, item, binding)
                            }
                            dialogCallback?.refreshLikeList()
                        }

                        // If login fails, the follow state is left untouched.
                        override fun onFail() {
                        }
                    })
            }

            override fun toCommunityHome(userId: Int) {
                RouterHelper.openCommunityHome(userId.toString())
            }

        }
    }

    private fun showCancelDialog(
        holder: BaseItemBinder.ViewHolder,
        item: CommunityLikeInfo,
        binding: BlCommunityItemUserOfLikeTopicBinding
    ) {
        CancelEditDialog(
            holder.context, object : ConfirmDialogListener {
                // Only confirming sends the unfollow request. Cancelling leaves the item and the
                // view as they were.
                override fun onConfirm() {
                    deleteFriend(item, binding.followView)
                }

                override fun onCancel() {
                }

            },
            holder.context.getString(R.string.bl_community_follow_cancel_tips)
        ).show()
    }

    /**
     * A new implementation is created for each bound row and assigned to the binding, and it
     * captures that row's item.
     */
    interface Callback {
        fun toCommunityHome(userId: Int)
        fun clickFollowView()
    }
}
