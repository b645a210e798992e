/*
 * Fills one line of the price breakdown from a PriceListBean. The title goes to the left text, and
 * the operator and amount are joined into the right text.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemDetailPriceBinding;
import com.android.benlailife.order.model.bean.DetailBean;

import me.drakeet.multitype.ItemViewBinder;

/**
 * One line of the order's price breakdown (title, then sign and amount).
 */
public class PriceListViewBinder extends ItemViewBinder<DetailBean.PriceListBean, BindingHolder<ItemDetailPriceBinding>> {

    @NonNull
    @Override
    protected BindingHolder<ItemDetailPriceBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemDetailPriceBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemDetailPriceBinding> holder, @NonNull DetailBean.PriceListBean item) {
        ItemDetailPriceBinding b = holder.binding;
        b.tvPriceTitle.setText(item.getTitle());
        // A null operator becomes an empty prefix. For example, amount "12.00" with operator "-"
        // shows "-12.00", and with no operator it shows "12.00".
        b.tvPriceAmount.setText((item.getOperator() == null ? "" : item.getOperator()) + item.getAmount());
    }
}
