package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.databinding.CartNewItemProductBinding;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;

/**
 * A product row of the cart (type 0): select box, image, name, tags, price, quantity box, the promotion it takes part in, and delete.
 * A quantity change goes to the listener with the row's position.
 */
public class NormalProductBinder extends CartRowBinder<NewCartProduct, CartNewItemProductBinding> {

    public NormalProductBinder(CartRecommendListener listener) {
        super(listener);
    }

    @Override
    protected CartNewItemProductBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return CartNewItemProductBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(Holder<CartNewItemProductBinding> holder, CartNewItemProductBinding binding, NewCartProduct product) {
        // Passing true shows the product's promotion strip whenever it has a title. The new
        // ProductRowViews only holds references to views the binding already has.
        new ProductRowViews(binding).show(product, isEditMode(), true);
        // The listener is set again on each bind. A change on a row that has no position is
        // dropped.
        binding.numberBox.setOnNumberChangedListener((view, previousNum, currentNum) -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onNumberChanged(position, view, previousNum, currentNum);
            }
        });
        // llPromotion and tvWarningTips can be clicked only while ProductRowViews shows them.
        reportClicks(holder, binding.ctvSelect, binding.llPromotion, binding.tvWarningTips, binding.tvDelete);
    }
}
