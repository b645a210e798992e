package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cart.databinding.CartNewItemPromotionGiftBinding;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;

/**
 * A gift of a promotion (type 1, or type 4 for the gifts that come with a product): image, name,
 * "gift" label, quantity, and the button that opens the gift selection again; the warning tip
 * (for example a gift out of stock) is shown as its label.
 */
public class GiftProductBinder extends CartRowBinder<NewCartProduct, CartNewItemPromotionGiftBinding> {

    public GiftProductBinder(CartRecommendListener listener) {
        super(listener);
    }

    @Override
    protected CartNewItemPromotionGiftBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return CartNewItemPromotionGiftBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(Holder<CartNewItemPromotionGiftBinding> holder, CartNewItemPromotionGiftBinding binding, NewCartProduct product) {
        loadImage(binding.ivProduct, product.getImageUrl());
        binding.tvName.setText(product.getProductName());
        String label = product.getLabel();
        // A shown warning tip, for example a gift out of stock, replaces the product's own label.
        if (product.getWarningTips() != null && product.getWarningTips().isShow()) {
            label = product.getWarningTips().getLabel();
        }
        // An empty label falls back to the bl_cart_gift text, so the label is not hidden for lack
        // of text.
        showText(binding.tvLabel, label == null || label.isEmpty() ? binding.tvLabel.getContext().getString(R.string.bl_cart_gift) : label);
        binding.tvPrice.setText(price(binding.tvPrice, product.getPrice()));
        binding.tvQuantity.setText(binding.tvQuantity.getContext().getString(R.string.bl_cart_times_quantity, product.getQuantity()));
        // Gifts cannot be chosen again in edit mode, so the button is hidden there. Its click
        // listener is still attached.
        binding.btnReselect.setVisibility(isEditMode() ? View.GONE : View.VISIBLE);
        reportClicks(holder, binding.btnReselect);
    }
}
