/*
 * Binds a recommended product card from a ProductModel, showing its picture, name and price. It
 * uses its own ViewHolder, which looks up its three views once when it is created. A tap on the
 * card opens the product's detail page through CommonUtils, using the product's basic number.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.order.R;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.glide.ImageLoader;

import me.drakeet.multitype.ItemViewBinder;

/** A recommended product under the order (half the width of the list); a tap opens the product. */
public class ProductViewBinder extends ItemViewBinder<ProductModel, ProductViewBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates bl_order_item_recommend_product without attaching it; the RecyclerView attaches
        // it later.
        return new ViewHolder(inflater.inflate(R.layout.bl_order_item_recommend_product, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProductModel item) {
        holder.name.setText(item.getProductName());
        // A product with a null price object gets an empty price label, so binding does not fail
        // on it.
        holder.price.setText(item.getPrice() == null ? "" : item.getPrice().getPrice());
        ImageLoader.load(holder.image, item.getImageUrl());
        // A new lambda is made on every bind and captures this item, so a recycled card opens the
        // product it now shows.
        holder.itemView.setOnClickListener(v -> CommonUtils.openProductDetailPage(item.getProductBasicSysNo()));
    }

    /**
     * Caches the three view lookups, so onBindViewHolder does not search the view tree on every
     * bind.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;

        /**
         * The views are found by id in the inflated card. The fields would be null if the layout
         * lacked these ids.
         */
        ViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.iv_recommend_image);
            name = view.findViewById(R.id.tv_recommend_name);
            price = view.findViewById(R.id.tv_recommend_price);
        }
    }
}
