/*
 * Binds a ProductModel into a product row and wires its two taps. The add-to-cart tap adds the
 * product by its number and, when a tracker is set, records the price. The row tap opens the
 * product page and then calls notifyJump. The inherited flags showAddCart and showDivider decide
 * what the row draws.
 */
package com.android.benlailife.activity.library.common.binder;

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
import com.android.benlailife.activity.library.adapter.binder.BaseProductBinder;
import com.android.benlailife.activity.library.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.bean.PriceModel;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.glide.GlideUtil;

import base.common.app.callback.ProductPageTracker;

/**
 * A product row with its picture on the left: name, promotion word, price (the original price struck
 * through when there is one) and an add-to-cart button for products in stock. Tapping the row opens
 * the product's page.
 */
public class ProductLeftAdapter extends BaseProductBinder<ProductLeftAdapter.ViewHolder> {

    /**
     * If context stays null, the add-to-cart tap falls back to the tapped view's context.
     */
    public ProductLeftAdapter() {
    }

    public ProductLeftAdapter(Context context, ProductPageTracker tracker) {
        super(context, tracker);
    }

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the layout's own size params apply.
        return new ViewHolder(inflater.inflate(R.layout.bl_library_item_product_left, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull final ProductModel item) {
        GlideUtil.loadImage(holder.itemView.getContext(), item.getImageUrl(), holder.image);
        holder.name.setText(item.getProductName());
        holder.promotion.setText(item.getPromotionWord());
        // A null or empty promotion word hides the view with GONE, so it takes no room in the row.
        holder.promotion.setVisibility(TextUtils.isEmpty(item.getPromotionWord()) ? View.GONE : View.VISIBLE);
        PriceModel price = item.getPrice();
        // A missing price gives empty text rather than the formatted bl_library_price string.
        holder.price.setText(price == null ? "" : holder.itemView.getContext().getString(R.string.bl_library_price, price.getPrice()));
        // The original price shows only when all three hold: a price exists, hasOrigPrice is set,
        // and the original price text is not empty.
        if (price != null && price.isHasOrigPrice() && !TextUtils.isEmpty(price.getOrigPrice())) {
            holder.origPrice.setText(holder.itemView.getContext().getString(R.string.bl_library_price, price.getOrigPrice()));
            holder.origPrice.setPaintFlags(holder.origPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.origPrice.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the view's space, unlike the GONE used for the promotion word.
            holder.origPrice.setVisibility(View.INVISIBLE);
        }
        // The button needs both the host's flag and stock: showAddCart true but isInventory false
        // gives GONE.
        holder.addCart.setVisibility(showAddCart && item.isInventory() ? View.VISIBLE : View.GONE);
        // The listener is set again on every bind, so a recycled row adds its current product, not
        // the one it showed before.
        holder.addCart.setOnClickListener(v -> {
            CartHelper.addToCart(context != null ? context : v.getContext(), String.valueOf(item.getSysNo()));
            // The amount is only recorded when a tracker and a non-empty price both exist; it is
            // set first and then applied.
            if (tracker != null && price != null && !TextUtils.isEmpty(price.getPrice())) {
                tracker.setPendingAmount(price.getPrice());
                tracker.applyPendingAmount();
            }
        });
        holder.divider.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        // The product page is opened before notifyJump, so a host that closes itself on the jump
        // does so after navigation has started.
        holder.itemView.setOnClickListener(v -> {
            CommonUtils.openProductDetailPage(String.valueOf(item.getSysNo()));
            notifyJump();
        });
    }

    /**
     * Holds the row's views, looked up once per inflated row, so each bind reuses them without
     * another findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView promotion;
        final TextView price;
        final TextView origPrice;
        final ImageView addCart;
        final View divider;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_product_image);
            name = itemView.findViewById(R.id.tv_product_name);
            promotion = itemView.findViewById(R.id.tv_product_promotion);
            price = itemView.findViewById(R.id.tv_product_price);
            origPrice = itemView.findViewById(R.id.tv_product_orig_price);
            addCart = itemView.findViewById(R.id.iv_product_add_cart);
            divider = itemView.findViewById(R.id.v_product_divider);
        }
    }
}
