/*
 * Binds one product-topic row: it resets and loads the avatar, fills the nickname, interest and
 * like counts, and loads the cover image. It also wires taps to the detail page, to like toggling
 * and to the category or collection page. Avatar results pass through AvatarTarget, which drops a
 * result once the row's avatar tag has changed. Like taps pass through a fast-click guard and a
 * login check. A main-dispatcher coroutine then calls the repository, changes the item in place
 * and asks the adapter to redraw that row. Left and right margins are picked from the row's
 * position and the adapter's item count.
 */
package com.android.pridador.adapter.itembinder

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.benlai.basic.BasicActivity
import com.android.pridador.glide.GlideUtil
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlai.services.AccountServiceManager
import com.android.benlai.tool.ClickUtils
import common.adapter.databinding.binder.DataBindingItemBinder
import com.android.benlailife.activity.databinding.ItemBlLifeShowBinding
import com.android.benlailife.activity.library.common.RouteUtil
import com.pridador.android.community.bean.ProductTopicData
import com.pridador.android.community.repository.CommunityRepo
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.community.tools.ViewCountUtil
import com.pridador.android.ui.util.DensityUtils
import com.pridador.image.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class BLLifeShowItemBinder : DataBindingItemBinder<ProductTopicData>() {
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): DataBindingItemBinder.BindingViewHolder {
        return super.onCreateViewHolder(inflater, parent)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: DataBindingItemBinder.BindingViewHolder, item: ProductTopicData, payloads: List<Any>) {
        super.onBindViewHolder(holder, item, payloads)
        val binding = holder.binding as ItemBlLifeShowBinding
        binding.setItem(item)
        binding.executePendingBindings()
        // A recycled row starts from the default avatar until its own avatar loads.
        binding.ivAvatar.bigCircleImageView.setImageDrawable(
            holder.getContext().getDrawable(com.android.benlailife.activity.R.drawable.default_avatar_bl_show)
        )
        // The avatar view's tag is used as the image URL, and AvatarTarget reads it again later. A
        // row with no author or no tag keeps the default avatar and gets no vip hint.
        if (item.author != null && binding.ivAvatar.tag != null) {

            GlideUtil.loadWithTarget(binding.ivAvatar.context, binding.ivAvatar.tag.toString(),
                AvatarTarget(binding, holder))
            binding.ivAvatar.setHintSmallView(item.author!!.vip)
        }
        // A null author shows an empty nickname rather than keeping the text from a recycled row.
        binding.tvNickName.text = if (item.author == null) "" else item.author!!.nickName
        //感兴趣数
        binding.tvInterestCount.text = ViewCountUtil.getCountStringWithZero(item.readCount) + "人感兴趣"
        // Unlike the interest count, the like count goes through getCountString rather than the
        // WithZero variant, so a zero may be shown differently.
        binding.tvLikeCount.text = ViewCountUtil.getCountString(item.likeCount)
        holder.itemView.setOnClickListener {
            RouteUtil.toCommunityDetail(item.sysNo)
            StatDataUtil.clickToCommunityDetail(
                item.sysNo, StatDataUtil.DetailSource.collection.value, item.productSysNo,
                "com.android.pridador.activity.productdetail.ProductDetailNewActivity", item.saleChannelSysNo, item.proActivityId
            )
        }
        if (item.file.fileType == 2) {//类型为视频的情况
            binding.ivVideo.visibility = View.VISIBLE
            // For videos, a fixed query suffix is appended to the file URL to get the cover,
            // instead of loading the raw file URL.
            GlideUtil.loadImage(
                holder.getContext(),
                item.file.fileUrl + "?vframe/jpg/offset/1",
                binding.ivCover,
                R.drawable.place_holder
            )
        } else {
            binding.ivVideo.visibility = View.GONE
            GlideUtil.loadImage(holder.getContext(), item.file.fileUrl, binding.ivCover, R.drawable.place_holder)
        }

        binding.tvLikeCount.setOnClickListener {


            // Taps on the like count within 1500 ms of the previous accepted tap are ignored
            // before any login check or request.
            if (!ClickUtils.isFastClick(binding.tvLikeCount, 1500)) {
                AccountServiceManager.getInstance().checkLoginWithCallback {

                    // The current item.like picks the request: a liked item sends a cancel, and an
                    // unliked item sends a like.
                    if (item.like) {
                        GlobalScope.launch(Dispatchers.Main) {
                            CommunityRepo.cancelLikeTopic(item.sysNo).onSuccess {
                                // The count is lowered only when it is at least 1, so it never
                                // goes negative. For example, a count of 0 stays 0 while like
                                // still becomes false.
                                if (item.likeCount >= 1) {
                                    if (item.like) item.likeCount = item.likeCount - 1
                                }
                                item.like = false
                                // notifyItemChanged rebinds the row at the holder's current
                                // position, which redraws the changed count from the mutated item.
                                adapter.notifyItemChanged(getPosition(holder))

                            }.onError { (holder.getContext() as BasicActivity).toast(it.msg) }
                        }
                    } else {
                        GlobalScope.launch(Dispatchers.Main) {
                            CommunityRepo.likeTopic(item.sysNo).onSuccess {
                                // The increment only happens while the item is not yet marked
                                // liked, so a repeated success does not count twice.
                                if (item.like.not()) item.likeCount = item.likeCount + 1
                                item.like = true
                                adapter.notifyItemChanged(getPosition(holder))
                            }.onError { (holder.getContext() as BasicActivity).toast(it.msg) }
                        }
                    }
                    // This runs right after the coroutine is launched, not after the request
                    // finishes. item.like therefore reports the state from before this tap's
                    // result is applied.
                    StatDataUtil.clickPraiseBtn(
                        item.sysNo, StatDataUtil.PraiseSource.productDetail.value,
                        item.like, holder.getContext().javaClass.name, item.productSysNo, item.saleChannelSysNo,
                        item.proActivityId
                    )
                }
            }

        }



        binding.categoryView.setOnClickListener {

            // Only the first category is used. Both branches put productInfo into the bundle under
            // the same key.
            if (item.categorys != null && item.categorys?.isNotEmpty()!!) {
                val bundle = Bundle()
                bundle.putSerializable("collection_product_info", item.productInfo)
                RouteUtil.toCollectionCategory(
                    item.productSysNo,
                    item.categorys?.get(0)?.sysNo.toString(), bundle
                )
                StatDataUtil.clickContentCategory(
                    item.categorys?.get(0)!!.sysNo,
                    item.categorys?.get(0)!!.name, 1, item.productSysNo,
                    holder.getContext().javaClass.name
                )
            } else {
                val bundle = Bundle()
                bundle.putSerializable("collection_product_info", item.productInfo)
                RouteUtil.toCollection(item.productSysNo, bundle)
            }
        }
        //按位置设置左右间距
        val layoutParams = binding.rootLayout.layoutParams as RecyclerView.LayoutParams
        // With one item, both sides get 10 dp. Otherwise the first row gets 15 dp left and 5 dp
        // right, the last row gets 15 dp right, and the rest get 5 dp right. For example, with 3
        // items, positions 0, 1 and 2 get (15,5), (0,5) and (0,15).
        if (adapter.itemCount <= 1) {
            layoutParams.setMargins(DensityUtils.dipToPx(holder.getContext(), 10f), 0, DensityUtils.dipToPx(holder.getContext(), 10f), 0)
        } else {
            if (holder.adapterPosition == 0) {
                layoutParams.setMargins(DensityUtils.dipToPx(holder.getContext(), 15f), 0, DensityUtils.dipToPx(holder.getContext(), 5f), 0)
            } else if (holder.adapterPosition == adapter.itemCount - 1) {
                layoutParams.setMargins(0, 0, DensityUtils.dipToPx(holder.getContext(), 15f), 0)
            } else {
                layoutParams.setMargins(0, 0, DensityUtils.dipToPx(holder.getContext(), 5f), 0)
            }
        }
        // The margins are set on the params object, and assigning it back is what makes the view
        // use the new margins.
        binding.rootLayout.layoutParams = layoutParams
    }


    override fun getLayoutId(): Int {
        return com.android.benlailife.activity.R.layout.item_bl_life_show
    }

    /**
     * Glide target for one avatar load. It keeps the binding and holder so it can check the row
     * when the result arrives.
     */
    class AvatarTarget(private val binding: ItemBlLifeShowBinding, private val holder: DataBindingItemBinder.BindingViewHolder) :
        CustomTarget<Any>() {
        /**
         * The URL is captured when the load starts, so it can later be compared with the view's
         * current tag.
         */
        private val url = binding.ivAvatar.tag?.toString()

        /**
         * The result belongs to this row only if it still has an author and its tag still equals
         * the URL this load started with.
         */
        private fun isCurrent() = binding.item?.author != null && binding.ivAvatar.tag?.toString() == url

        override fun onLoadFailed(errorDrawable: Drawable?) {
            if (!isCurrent()) return
            binding.ivAvatar.bigCircleImageView
                .setImageDrawable(
                    holder.getContext().getDrawable(com.android.benlailife.activity.R.drawable.default_avatar_bl_show)
                )
        }

        /**
         * Clearing leaves the current image in place. Each bind sets the default avatar itself
         * before loading.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
            //do nothing
        }

        override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
            if (!isCurrent()) return
            // The resource is cast to Drawable, so the load must produce a drawable.
            binding.ivAvatar.bigCircleImageView.setImageDrawable(resource as Drawable)
        }
    }
}
