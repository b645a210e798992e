/*
 * Binds one discount label to its row: the operator and content are set as given, and the price
 * passes through price() together with the price text view.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.android.benlailife.activity.cart.databinding.CartItemSaleBinding;
import com.android.benlailife.activity.newcart.model.bean.SaleDetailsBean;

/**
 * One line of the discount details panel: the operator ("-" for a discount), what it is, and
 * its amount.
 */
public class PromotionLabelBinder extends CartRowBinder<SaleDetailsBean.PromotionLabelsBean, CartItemSaleBinding> {

    public PromotionLabelBinder() {
        // No listener is needed, since bind wires no clicks on this row.
        super(null);
    }

    @Override
    protected CartItemSaleBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Inflates without attaching, because the RecyclerView adds the row to its parent itself.
        return CartItemSaleBinding.inflate(inflater, parent, false);
    }

    @Override
    protected void bind(Holder<CartItemSaleBinding> holder, CartItemSaleBinding binding, SaleDetailsBean.PromotionLabelsBean label) {
        binding.tvOperator.setText(label.getOperator());
        binding.tvContent.setText(label.getContent());
        binding.tvPrice.setText(price(binding.tvPrice, label.getPrice()));
    }
}
