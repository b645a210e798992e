/*
 * Binds a recommended product card. It sets the binding data, colours the name and price and
 * enables the cart icon according to sale status, loads a rounded image, and sends row taps to
 * product detail through ARouter while logging a click. Card size depends on the adapter's item
 * count and the holder's position. The result is either one full-width card or a strip of
 * fixed-width cards with padding at both ends.
 */
package com.pridador.android.community.holder

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import base.recycler.adapter.binder.BaseItemBinder
import com.alibaba.android.arouter.launcher.ARouter
import com.android.benlai.tool.CartHelper
import com.android.pridador.glide.ImageLoader
import com.pridador.android.community.R
import com.pridador.android.community.bean.RecommendProductData
import com.pridador.android.community.databinding.BlCommunityItemSquareAssociationProductBinding
import com.pridador.android.community.statistics.StatDataUtil
import com.pridador.android.ui.util.DensityUtils

/**
 * type and contentSysNo are used only as statistics arguments when a product is clicked.
 */
class SquareAssociationPrdHolder(val type: Int,val contentSysNo: Int) : BaseItemBinder<RecommendProductData>() {

    override fun getLayoutId(): Int = R.layout.bl_community_item_square_association_product

    override fun onBindViewHolder(holder: BaseItemBinder.ViewHolder, item: RecommendProductData) {
        super.onBindViewHolder(holder, item)

        val binding = holder.binding as BlCommunityItemSquareAssociationProductBinding

        binding.data = item
        binding.executePendingBindings()

        // 判断购物车状态
        if (item.status == 1 && item.isCanDelivery && item.isInventory) {
            binding.ivCart.setImageDrawable(holder.context.getDrawable(R.drawable.bl_community_add_cart_tag))
            binding.tvProductName.setTextColor(ContextCompat.getColor(holder.context, R.color.bl_color_black))
            binding.tvPrice.setTextColor(ContextCompat.getColor(holder.context, R.color.bl_color_black))
            binding.ivCart.setOnClickListener {
                CartHelper.addToCart(holder.context, item.productBasicSysNo.toString())
            }
        } else {
            binding.ivCart.setImageDrawable(holder.context.getDrawable(R.drawable.bl_community_no_cart_tag))
            // Clearing the listener matters because holders are reused. Without it, a recycled
            // card could still add a previous product to the cart.
            binding.ivCart.setOnClickListener(null)
            binding.tvProductName.setTextColor(ContextCompat.getColor(holder.context, R.color.bl_color_black_alpha))
            binding.tvPrice.setTextColor(ContextCompat.getColor(holder.context, R.color.bl_color_black_alpha))
        }

        // The !! throws if the holder has no context.
        ImageLoader.loadRoundedCorner(holder.context!!, item.imageUrl, binding.ivProductImage, 6, 6)

        holder.itemView.setOnClickListener {
            // 跳转商品详情
            ARouter.getInstance().build("/product/detail")
                .withString("productBasicSysNo", item.productBasicSysNo.toString())
                .withString("activityNo", item.activityNo)
                .withString("saleChannel", item.saleChannelSysNo)
                .navigation()

            StatDataUtil.clickProduct(contentSysNo,item.productBasicSysNo,type,item.saleChannelSysNo,item.activityNo)
        }

        // 处理item间距
        val layoutParams = binding.clContainer.layoutParams as RecyclerView.LayoutParams
        // A lone card fills the width, with 15dp on each side.
        if (adapter.itemCount <= 1){
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            layoutParams.setMargins(
                DensityUtils.dip2px(holder.context, 15f),
                0,
                DensityUtils.dip2px(holder.context, 15f),
                0
            )
            binding.clContainer.layoutParams = layoutParams

        }else{
            layoutParams.width = DensityUtils.dip2px(holder.context, 280f)
            // Position 0 is matched before the last index, and the two cannot coincide because the
            // count here is at least 2. With three cards: card 0 gets 15dp left and 8dp right,
            // card 1 gets 8dp right, and card 2 gets 15dp right, so cards sit 8dp apart.
            when (holder.adapterPosition) {
                0 -> {
                    layoutParams.setMargins(
                        DensityUtils.dip2px(holder.context, 15f),
                        0,
                        DensityUtils.dip2px(holder.context, 8f),
                        0
                    )
                }
                adapter.getItemCount() -1 -> {
                    layoutParams.setMargins(
                        0,
                        0,
                        DensityUtils.dip2px(holder.context, 15f),
                        0
                    )
                }
                else -> {
                    layoutParams.setMargins(
                        0,
                        0,
                        DensityUtils.dip2px(holder.context, 8f),
                        0
                    )
                }
            }
        }
    }

}
