package com.android.benlailife.order.binder;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** A row of the order screens' lists that keeps the binding of its layout. */
public class BindingHolder<B extends ViewDataBinding> extends RecyclerView.ViewHolder {

    /**
     * Public and final so binders reach the generated views directly, with no findViewById.
     */
    public final B binding;

    public BindingHolder(B binding) {
        // itemView is the binding's root, so both always refer to the same layout.
        super(binding.getRoot());
        this.binding = binding;
    }
}
