/*
 * Binds one cell of the recommended-user grid: it fills the data-binding layout from a
 * RecommendUserData, loads the avatar and turns taps into navigation or follow changes. A tap on
 * the follow view first goes through the account login check. The item's followStatus then picks
 * either a direct follow request or a confirm dialog that leads to an unfollow request. Both
 * requests write the returned status back into the same item, so the next tap on that cell acts on
 * the updated value.
 */
package com.pridador.android.community.holder

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.widget.Toast
import com.android.pridador.glide.GlideUtil
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlai.services.AccountServiceManager
import com.android.benlailife.activity.library.listener.ConfirmDialogListener
import com.android.benlailife.activity.library.common.CommonRouter
import com.pridador.android.community.CommunityFollowView
import com.pridador.android.community.R
import com.pridador.android.community.bean.RecommendUserData
import com.pridador.android.community.databinding.BlCommunityItemChildRecommendUserBinding
import com.pridador.android.community.dialog.CancelEditDialog
import com.pridador.android.community.repository.CommunityRepo
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.ui.util.DensityUtils
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import base.recycler.adapter.binder.BaseItemBinder
import helper.common.widget.toast.ToastUtils

class SquareRecommendUserChildHolder : BaseItemBinder<RecommendUserData>() {

    override fun getLayoutId(): Int {
        return R.layout.bl_community_item_child_recommend_user
    }

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: RecommendUserData) {
        super.onBindViewHolder(holder, item)
        // The cast holds only because getLayoutId supplies the layout that generates this binding
        // class.
        val binding = holder.binding as BlCommunityItemChildRecommendUserBinding
        binding.setData(item)
        // Applies the bound data at once, so the manual view setup below works on views that
        // already show this item.
        binding.executePendingBindings()

        // Gives the follow view a fixed 68 by 28 dp size, converted to pixels for this context's
        // density.
        binding.followView.setViewSize(DensityUtils.dp2px(holder.context, 68f), DensityUtils.dp2px(holder.context, 28f))

        binding.ivAuthorAvatar.setOnClickListener {
            // Both the route and the statistics event take the user id as a string; the context's
            // class name is sent as the page that raised the click.
            CommonRouter.toEaterMain(item.userId.toString())

            StatDataUtil.clickToEaterMain(
                StatDataUtil.EaterMainSource.recommendUserList.value, item.userId.toString(), holder.context.javaClass.name
            )
        }

        val avatarUrl = item.avatar
        // The tag records which URL this view currently expects, because recycled cells can
        // receive callbacks from loads started for an earlier item.
        binding.ivAuthorAvatar.tag = avatarUrl
        // Shows the default avatar at once, so a reused cell never keeps the previous user's
        // picture while the new image loads.
        binding.ivAuthorAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(R.drawable.bl_community_default_avatar))
        GlideUtil.loadImage(holder.context, avatarUrl, object : CustomTarget<Any>() {
            override fun onLoadCleared(placeholder: Drawable?) {
            }

            override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                // Applies the image only if the view has not since been rebound to another URL;
                // otherwise the late result is dropped.
                if (binding.ivAuthorAvatar.tag == avatarUrl) {
                    binding.ivAuthorAvatar.bigCircleImageView.setImageDrawable(resource as Drawable)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                // On failure the default avatar is restored, again only while the view still
                // belongs to this URL.
                if (binding.ivAuthorAvatar.tag == avatarUrl) {
                    binding.ivAuthorAvatar.bigCircleImageView.setImageDrawable(holder.context.getDrawable(R.drawable.bl_community_default_avatar))
                }
            }
        }
        )

        //用户标签type
        binding.ivAuthorAvatar.setHintSmallView(item.vip)

        binding.followView.setOnClickListener {
            AccountServiceManager.getInstance()
                .checkLoginWithStateCallback(object : AccountServiceManager.LoginStateCallback {
                    override fun onSuccess() {
                        // Status 0 or 2 sends a follow request and status 1 or 3 opens the
                        // unfollow confirmation; any other value does nothing.
                        if (item.followStatus == 0 || item.followStatus == 2) {
                            //执行关注操作
                            followFriend(item, binding.followView)
                        }
                        if (item.followStatus == 1 || item.followStatus == 3) {
                            //弹窗确认后执行取关操作
                            showCancelDialog(holder, item, binding)
                        }
                    }

                    // Runs the same branch as onSuccess, so the tap behaves alike whether or not a
                    // login step came first.
                    override fun isLogin() {
                        if (item.followStatus == 0 || item.followStatus == 2) {
                            //执行关注操作
                            followFriend(item, binding.followView)
                        }
                        if (item.followStatus == 1 || item.followStatus == 3) {
                            //弹窗确认后执行取关操作
                            showCancelDialog(holder, item, binding)
                        }
                    }

                    // Failed or cancelled login leaves the follow view unchanged.
                    override fun onFail() {

                    }

                })
        }
    }

    private fun showCancelDialog(
        holder: BaseItemBinder.ViewHolder,
        item: RecommendUserData,
        binding: BlCommunityItemChildRecommendUserBinding
    ) {
        CancelEditDialog(holder.context, object : ConfirmDialogListener {
            override fun onCancel() {

            }

            // The unfollow request and its statistics event are sent only after confirmation;
            // cancelling changes nothing.
            override fun onConfirm() {
                deleteFriend(item, binding.followView)

                StatDataUtil.clickFollowBtn(
                    StatDataUtil.ClickFollowSource.recommendFollowList.value, false,
                    "com.pridador.android.community.fragment.SquareFollowFragment"
                )
            }
        }, holder.context.getString(R.string.bl_community_follow_cancel_tips)).show()
    }

    /**
     * 调用接口，取关
     */
    private fun deleteFriend(item: RecommendUserData, view: CommunityFollowView) {
        // Puts the view into its loading state until the coroutine's success or error handler
        // calls stopLoadingWithType.
        view.startLoading()
        GlobalScope.launch(Dispatchers.Main) {
            val response = CommunityRepo.deleteFriend(item.userId.toString())
            // On success the returned status replaces the item's status and sets the button; on
            // error the button falls back to the unchanged status and a toast appears only if the
            // message is non-empty.
            response.onSuccess({ followResult ->
                item.followStatus = followResult.followStatus
                view.stopLoadingWithType(followResult.followStatus)
            }).onError({ error ->
                view.stopLoadingWithType(item.followStatus)
                if (!TextUtils.isEmpty(error.msg)) {
                    ToastUtils.makeText(view.context, error.msg, Toast.LENGTH_SHORT).show()
                }
            })
        }
    }

    /**
     * 调用接口，关注
     */
    private fun followFriend(item: RecommendUserData, view: CommunityFollowView) {
        // Same flow as deleteFriend, but the view is reset from item.followStatus after it has
        // been overwritten, which gives the same value.
        view.startLoading()
        GlobalScope.launch(Dispatchers.Main) {
            val response = CommunityRepo.followFriend(item.userId.toString())
            response.onSuccess({ followResult ->
                item.followStatus = followResult.followStatus
                view.stopLoadingWithType(item.followStatus)
            }).onError({ error ->
                view.stopLoadingWithType(item.followStatus)
                if (!TextUtils.isEmpty(error.msg)) {
                    ToastUtils.makeText(view.context, error.msg, Toast.LENGTH_SHORT).show()
                }
            })
        }

        // The follow statistic is recorded as soon as the request is launched, whatever its
        // result.
        StatDataUtil.clickFollowBtn(
            StatDataUtil.ClickFollowSource.recommendFollowList.value, true,
            "com.pridador.android.community.fragment.SquareFollowFragment"
        )
    }
}
