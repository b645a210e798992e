/*
 * Draws one product row: a fixed square picture on the left and a column of name, promotion word,
 * price and original price filling the rest of the width. onCreateViewHolder builds the views and
 * sets the strike-through once per holder. onBindViewHolder then only fills the texts, loads the
 * picture and shows or hides the original price for each product.
 */
package com.android.benlailife.newhome.itembinders;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.newhome.bean.BaseItemModuleBean;
import com.android.benlailife.newhome.bean.BasePriceBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A product row of a type 70 module: picture, name, promotion word, current price and, when the
 * server asks for it, the original price struck through. Tapping it opens the product.
 */
public class ProductItemBinder extends ItemViewBinder<BaseItemModuleBean, ProductItemBinder.ViewHolder> {

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        LinearLayout root = new LinearLayout(parent.getContext());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int pad = HomeViews.dp(parent.getContext(), 8);
        root.setPadding(pad, pad, pad, pad);
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int size = HomeViews.dp(parent.getContext(), 100);
        // The same size value is used for width and height, so the picture is square.
        root.addView(image, new LinearLayout.LayoutParams(size, size));
        LinearLayout texts = HomeViews.column(parent.getContext());
        texts.setPadding(pad, 0, 0, 0);
        TextView name = HomeViews.text(parent.getContext(), 14, 0xFF333333, false);
        TextView promotion = HomeViews.text(parent.getContext(), 12, 0xFF35B056, false);
        TextView price = HomeViews.text(parent.getContext(), 16, 0xFFE84B3C, true);
        TextView original = HomeViews.text(parent.getContext(), 12, 0xFF999999, false);
        // OR-ing keeps the paint's existing flags and adds strike-through; it is set once here and
        // stays for every product this holder shows.
        original.getPaint().setFlags(original.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        texts.addView(name);
        texts.addView(promotion);
        texts.addView(price);
        texts.addView(original);
        // Width 0 with weight 1 lets the text column take whatever width is left after the
        // picture.
        root.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new ViewHolder(root, image, name, promotion, price, original);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull BaseItemModuleBean item) {
        // Unlike ModuleCellBinder, only img is used here; fgImg is never read.
        HomeViews.load(holder.image, item.getImg());
        HomeViews.setText(holder.name, item.getName());
        HomeViews.setText(holder.promotion, item.getPromotionWord());
        BasePriceBean price = item.getPrice();
        HomeViews.setText(holder.price, price == null ? null : price.getCurrent());
        // All three conditions must hold: a price bean, its showOriginal flag, and a non-empty
        // original text. For example, showOriginal true with an original of "" still hides the
        // row.
        boolean showOriginal = price != null && price.isShowOriginal() && !TextUtils.isEmpty(price.getOriginal());
        // The text is cleared as well as hidden, so a reused holder never keeps the previous
        // product's original price.
        holder.original.setText(showOriginal ? price.getOriginal() : null);
        holder.original.setVisibility(showOriginal ? View.VISIBLE : View.GONE);
        HomeViews.bindClick(holder.itemView, item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView name;
        final TextView promotion;
        final TextView price;
        final TextView original;

        ViewHolder(View itemView, ImageView image, TextView name, TextView promotion, TextView price, TextView original) {
            super(itemView);
            this.image = image;
            this.name = name;
            this.promotion = promotion;
            this.price = price;
            this.original = original;
        }
    }
}
