/*
 * Binds a product cell of a grid. onCreateViewHolder inflates the library's grid layout, the
 * ViewHolder caches its five views, and onBindViewHolder fills them from the ProductModel on each
 * bind. The badge handed to the constructor is shared by every cell, so an add-to-cart from any
 * cell reaches the same page badge through CartHelper. Both click listeners capture the bound
 * item, which is why they are set again on every bind.
 */
package com.android.benlai.adapter.product;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.tool.CartHelper;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.bean.PriceModel;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.glide.GlideUtil;

import me.drakeet.multitype.ItemViewBinder;
import q.rorbin.badgeview.Badge;

/**
 * A product cell of a special (subject) page: picture, name, price (the original price struck
 * through when there is one) and an add-to-cart button for products in stock, which adds one piece
 * and shows the new cart count on the page's cart badge. Tapping the cell opens the product's page.
 */
public class ProductItemBinder extends ItemViewBinder<ProductModel, ProductItemBinder.ViewHolder> {

    /**
     * The page's cart badge, passed unchanged to CartHelper.addToCart from the button of each cell
     * this binder creates.
     */
    private final Badge cartBadge;

    public ProductItemBinder(Badge cartBadge) {
        this.cartBadge = cartBadge;
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.bl_library_item_product_grid, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull ProductModel item) {
        Context context = holder.itemView.getContext();
        GlideUtil.loadImage(context, item.getImageUrl(), holder.image);
        holder.name.setText(item.getProductName());
        PriceModel price = item.getPrice();
        // A missing price model leaves the price text empty instead of formatting a null value.
        holder.price.setText(price == null ? "" : context.getString(R.string.bl_library_price, price.getPrice()));
        // The original price appears only when the model both flags one and carries non-empty text
        // for it.
        if (price != null && price.isHasOrigPrice() && !TextUtils.isEmpty(price.getOrigPrice())) {
            holder.origPrice.setText(context.getString(R.string.bl_library_price, price.getOrigPrice()));
            // The strike flag is ORed into the current paint flags, so the other flags are kept,
            // and setting it again on a recycled view changes nothing.
            holder.origPrice.setPaintFlags(holder.origPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.origPrice.setVisibility(View.VISIBLE);
        } else {
            // Hiding has to be explicit, because a recycled holder may still show the previous
            // product's original price; GONE also frees its space.
            holder.origPrice.setVisibility(View.GONE);
        }
        // Out-of-stock products lose the button entirely (GONE) rather than showing a disabled
        // one.
        holder.addCart.setVisibility(item.isInventory() ? View.VISIBLE : View.GONE);
        // The product number is turned into text with String.valueOf, since both CartHelper and
        // the detail page take it as a String.
        holder.addCart.setOnClickListener(v -> CartHelper.addToCart(v.getContext(), String.valueOf(item.getSysNo()), cartBadge));
        holder.itemView.setOnClickListener(v -> CommonUtils.openProductDetailPage(String.valueOf(item.getSysNo())));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView price;
        final TextView origPrice;
        final ImageView addCart;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_product_image);
            name = itemView.findViewById(R.id.tv_product_name);
            price = itemView.findViewById(R.id.tv_product_price);
            origPrice = itemView.findViewById(R.id.tv_product_orig_price);
            addCart = itemView.findViewById(R.id.iv_product_add_cart);
        }
    }
}
