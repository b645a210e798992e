/*
 * Binds one ProductModel into a grid cell: onCreateViewHolder inflates the layout, the ViewHolder
 * looks up its views once, and onBindViewHolder fills them and sets both click listeners on every
 * bind. The listeners read the context and tracker kept by BaseProductBinder, and use showAddCart,
 * getPosition and notifyJump from the base binder.
 */
package com.android.benlailife.activity.library.binder.product;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.tool.CartHelper;
import com.android.benlailife.activity.library.R;
import com.android.benlailife.activity.library.adapter.binder.BaseProductBinder;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.bean.PriceModel;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.glide.GlideUtil;

import base.common.app.callback.ProductPageTracker;

/**
 * A product as a grid cell (the two-column mode of a product list): picture on top, name, price (the
 * original price struck through when there is one) and an add-to-cart button for products in stock.
 * Tapping the cell tells the page's tracker and opens the product's page.
 */
public class ItemBinder extends BaseProductBinder<ItemBinder.ViewHolder> {

    public ItemBinder() {
    }

    /**
     * The context given here is the one add-to-cart uses; when it is null, the button's own
     * context is used instead.
     */
    public ItemBinder(Context context, ProductPageTracker tracker) {
        super(context, tracker);
    }

    /** The list the cells belong to ("type", e.g. "hotSale") and the source page, passed on like extras. */
    public void setArguments(Bundle arguments) {
        setExtras(arguments);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new ViewHolder(inflater.inflate(R.layout.bl_library_item_product_grid, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ProductModel item) {
        // Image loading and price formatting always use the cell's own context, whatever context
        // the binder was given.
        Context ctx = holder.itemView.getContext();
        GlideUtil.loadImage(ctx, item.getImageUrl(), holder.image);
        holder.name.setText(item.getProductName());
        PriceModel price = item.getPrice();
        // A product without a PriceModel shows an empty price rather than a formatted one.
        holder.price.setText(price == null ? "" : ctx.getString(R.string.bl_library_price, price.getPrice()));
        // The original price needs both the flag and non-empty text; otherwise it is hidden, so a
        // reused cell never keeps the last product's struck price.
        if (price != null && price.isHasOrigPrice() && !TextUtils.isEmpty(price.getOrigPrice())) {
            holder.origPrice.setText(ctx.getString(R.string.bl_library_price, price.getOrigPrice()));
            // OR-ing keeps the view's other paint flags, and binding the same cell again leaves
            // the strike set just once.
            holder.origPrice.setPaintFlags(holder.origPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.origPrice.setVisibility(View.VISIBLE);
        } else {
            holder.origPrice.setVisibility(View.GONE);
        }
        // Both the showAddCart switch and the product being in stock are needed for the button to
        // show.
        holder.addCart.setVisibility(showAddCart && item.isInventory() ? View.VISIBLE : View.GONE);
        // Listeners are replaced on each bind, so they always act on the product currently shown
        // in this cell.
        holder.addCart.setOnClickListener(v -> {
            CartHelper.addToCart(context != null ? context : v.getContext(), String.valueOf(item.getSysNo()));
            // The tracker gets the amount only when there is price text, and it is set as pending
            // before it is applied.
            if (tracker != null && price != null && !TextUtils.isEmpty(price.getPrice())) {
                tracker.setPendingAmount(price.getPrice());
                tracker.applyPendingAmount();
            }
        });
        // The click is tracked before the product page opens, and notifyJump follows the
        // navigation.
        holder.itemView.setOnClickListener(v -> {
            if (tracker != null) {
                tracker.onProductClick(String.valueOf(item.getSysNo()), getPosition(holder));
            }
            CommonUtils.openProductDetailPage(String.valueOf(item.getSysNo()));
            notifyJump();
        });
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
