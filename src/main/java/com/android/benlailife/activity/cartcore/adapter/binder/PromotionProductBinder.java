package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.databinding.CartNewItemPlusProductBinding;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;

/**
 * An add-on product row of the cart (type 2, bought at a promotion price once the promotion is reached); a tap on its promotion opens the promotion or its add-on selection.
 * A quantity change goes to the listener with the row's position.
 */
public class PromotionProductBinder extends CartRowBinder<NewCartProduct, CartNewItemPlusProductBinding> {

    public PromotionProductBinder(CartRecommendListener listener) {
        super(listener);
    }

    @Override
    protected CartNewItemPlusProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return CartNewItemPlusProductBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(Holder<CartNewItemPlusProductBinding> holder, CartNewItemPlusProductBinding binding, NewCartProduct product) {
        // isEditMode() is read on each bind, so a change of mode shows only once the rows are
        // bound again.
        new ProductRowViews(binding).show(product, isEditMode(), true);
        // Set again on each bind, replacing the listener of the holder's previous item. The
        // position is read when the number changes, not when bound, so it follows the row if it
        // has moved.
        binding.numberBox.setOnNumberChangedListener((view, previousNum, currentNum) -> {
            int position = getPosition(holder);
            // NO_POSITION while the row is being removed or not yet laid out: the change is
            // dropped then.
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onNumberChanged(position, view, previousNum, currentNum);
            }
        });
        // Only these four views report clicks; the rest of the row gives none.
        reportClicks(holder, binding.ctvSelect, binding.llPromotion, binding.tvWarningTips, binding.tvDelete);
    }
}
