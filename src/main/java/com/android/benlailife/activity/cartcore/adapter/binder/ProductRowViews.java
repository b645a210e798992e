/*
 * Gathers the thirteen views of a product row so the two product layouts can share one filling
 * routine. Their generated bindings are distinct types with fields of the same names. Each
 * package-level constructor hands its binding's fields to the private one. show then sets the
 * views from a NewCartProduct, the edit-mode flag, and whether the promotion strip may appear. The
 * visibility of each top-level view is set on every call, so a recycled row keeps nothing visible
 * from its earlier product. Formatting is done by CartRowBinder's text, price and image helpers.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.benlailife.activity.cart.databinding.CartNewItemPlusProductBinding;
import com.android.benlailife.activity.cart.databinding.CartNewItemProductBinding;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;
import com.android.benlailife.activity.newcart.view.CartNumberBox;

/**
 * The views of a product row, shared by the normal and the add-on product layouts, and how a
 * product is shown in them.
 */
final class ProductRowViews {
    /** Group type of the group of invalid products. */
    static final int GROUP_INVALID = 1;

    final CheckedTextView ctvSelect;
    final ImageView ivProduct;
    final TextView tvName;
    final TextView tvTags;
    final TextView tvPrice;
    final TextView tvOrigPrice;
    final TextView tvInvalidMsg;
    final TextView tvWarningTips;
    final CartNumberBox numberBox;
    final LinearLayout llPromotion;
    final TextView tvPromotionLabel;
    final TextView tvPromotionTitle;
    final TextView tvDelete;

    ProductRowViews(CartNewItemProductBinding b) {
        this(b.ctvSelect, b.ivProduct, b.tvName, b.tvTags, b.tvPrice, b.tvOrigPrice, b.tvInvalidMsg, b.tvWarningTips,
                b.numberBox, b.llPromotion, b.tvPromotionLabel, b.tvPromotionTitle, b.tvDelete);
    }

    ProductRowViews(CartNewItemPlusProductBinding b) {
        this(b.ctvSelect, b.ivProduct, b.tvName, b.tvTags, b.tvPrice, b.tvOrigPrice, b.tvInvalidMsg, b.tvWarningTips,
                b.numberBox, b.llPromotion, b.tvPromotionLabel, b.tvPromotionTitle, b.tvDelete);
    }

    private ProductRowViews(CheckedTextView ctvSelect, ImageView ivProduct, TextView tvName, TextView tvTags, TextView tvPrice,
                            TextView tvOrigPrice, TextView tvInvalidMsg, TextView tvWarningTips, CartNumberBox numberBox,
                            LinearLayout llPromotion, TextView tvPromotionLabel, TextView tvPromotionTitle, TextView tvDelete) {
        this.ctvSelect = ctvSelect;
        this.ivProduct = ivProduct;
        this.tvName = tvName;
        this.tvTags = tvTags;
        this.tvPrice = tvPrice;
        this.tvOrigPrice = tvOrigPrice;
        this.tvInvalidMsg = tvInvalidMsg;
        this.tvWarningTips = tvWarningTips;
        this.numberBox = numberBox;
        this.llPromotion = llPromotion;
        this.tvPromotionLabel = tvPromotionLabel;
        this.tvPromotionTitle = tvPromotionTitle;
        this.tvDelete = tvDelete;
    }

    /**
     * Shows the product. An invalid product (of the invalid group) shows why instead of a
     * quantity and cannot be checked outside edit mode; in edit mode the select box shows the
     * edit-mode selection and quantities cannot be changed.
     */
    void show(NewCartProduct product, boolean editMode, boolean withPromotion) {
        boolean invalid = product.getGroupType() == GROUP_INVALID;
        // INVISIBLE rather than GONE, so the box keeps its space and the row's layout does not
        // shift between valid and invalid products.
        ctvSelect.setVisibility(invalid && !editMode ? View.INVISIBLE : View.VISIBLE);
        // In edit mode the edit-mode selection is shown. This also applies to invalid products,
        // whose box is visible only in edit mode.
        ctvSelect.setChecked(editMode ? product.isSelectedWithEdit() : product.isChecked());
        CartRowBinder.loadImage(ivProduct, product.getImageUrl());
        tvName.setText(product.getProductName());
        // Tags are joined with single spaces, so ["new", "hot"] gives "new hot". A null list and
        // an empty list (which joins to "") both hide the view.
        CartRowBinder.showText(tvTags, product.getTags() == null ? null : TextUtils.join(" ", product.getTags()));
        tvPrice.setText(CartRowBinder.price(tvPrice, product.getPrice()));
        // The original price shows only when present and different as text from the price. The
        // comparison is on strings, so "12.80" and "12.8" count as different.
        boolean showOrig = !TextUtils.isEmpty(product.getOrigPrice()) && !TextUtils.equals(product.getOrigPrice(), product.getPrice());
        CartRowBinder.showText(tvOrigPrice, showOrig ? CartRowBinder.price(tvOrigPrice, product.getOrigPrice()) : null);
        // ORing in the strike-through flag on each bind keeps the view's other paint flags and has
        // no further effect once the flag is set.
        tvOrigPrice.setPaintFlags(tvOrigPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The reason text shows only for products of the invalid group and is hidden for all
        // others.
        CartRowBinder.showText(tvInvalidMsg, invalid ? product.getInvalidMsg() : null);
        NewCartProduct.WarningTipsBean warning = product.getWarningTips();
        CartRowBinder.showText(tvWarningTips, warning != null && warning.isShow() ? warning.getLabel() : null);
        // Hidden for invalid products and in edit mode, but it still gets its start number and
        // quantity below, so it holds current values when shown again.
        numberBox.setVisibility(invalid || editMode ? View.GONE : View.VISIBLE);
        // The start number is at least 1: a start sale number of 0 or below gives 1, and 5 stays
        // 5.
        numberBox.setStartNum(Math.max(1, product.getStartSaleNumber()));
        numberBox.setNumber(String.valueOf(product.getQuantity()), true);
        NewCartProduct.PromotionBean promotion = product.getPromotion();
        // The strip shows only when the caller allows it, the product has a promotion, and its
        // title is non-empty. An empty label hides just the label inside the strip.
        boolean showPromotion = withPromotion && promotion != null && !TextUtils.isEmpty(promotion.getTitle());
        llPromotion.setVisibility(showPromotion ? View.VISIBLE : View.GONE);
        // When the strip is hidden, its label and title are not rewritten; they keep old text but
        // stay inside a GONE parent.
        if (showPromotion) {
            CartRowBinder.showText(tvPromotionLabel, promotion.getLabel());
            tvPromotionTitle.setText(promotion.getTitle());
        }
        // Delete is hidden in edit mode.
        tvDelete.setVisibility(editMode ? View.GONE : View.VISIBLE);
    }
}
