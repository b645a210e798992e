/*
 * Shows an OrderCompensate's description in a row and sends taps on the row to the listener given
 * at construction.
 */
package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.android.benlailife.order.databinding.ItemCompensateBinding;
import com.android.benlailife.order.model.bean.OrderCompensate;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The compensation notice of an order; a tap goes to the screen's click listener.
 */
public class OrderCompensateViewBinder extends ItemViewBinder<OrderCompensate, BindingHolder<ItemCompensateBinding>> {

    /**
     * One listener for every bound row. No bean data is tagged on the view, so it learns nothing
     * about the tapped row from the view.
     */
    private final View.OnClickListener listener;

    public OrderCompensateViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected BindingHolder<ItemCompensateBinding> onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new BindingHolder<>(ItemCompensateBinding.inflate(inflater, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull BindingHolder<ItemCompensateBinding> holder, @NonNull OrderCompensate item) {
        ItemCompensateBinding b = holder.binding;
        b.tvCompensate.setText(item.getCompensateDescribe());
        // Reattached on every bind, so the listener stays in place when the holder is recycled.
        b.clOrderCompensate.setOnClickListener(listener);
    }
}
