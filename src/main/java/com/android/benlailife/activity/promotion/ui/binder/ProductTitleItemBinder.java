/*
 * Shows a fixed heading row above a cart promotion's product list, for items of type
 * NewCartPromotionProductTitleBean.
 */
package com.android.benlailife.activity.promotion.ui.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.databinding.CartNewItemPromotionProductTitleBinding;
import com.android.benlailife.activity.newcart.model.bean.NewCartPromotionProductTitleBean;

import me.drakeet.multitype.ItemViewBinder;

/** The title row above a cart promotion's products. */
public class ProductTitleItemBinder extends ItemViewBinder<NewCartPromotionProductTitleBean, ProductTitleItemBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        return new ViewHolder(CartNewItemPromotionProductTitleBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull NewCartPromotionProductTitleBean item) {
        // The item's fields are never read, so every title row shows the same
        // bl_cart_promotion_products text whatever the bean holds.
        holder.binding.tvTitle.setText(R.string.bl_cart_promotion_products);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that bind reaches tvTitle without a view lookup each time.
         */
        final CartNewItemPromotionProductTitleBinding binding;

        ViewHolder(CartNewItemPromotionProductTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
