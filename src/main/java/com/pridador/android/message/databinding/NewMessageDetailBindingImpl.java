/*
 * Tags the list screen's root after the parent constructor has found its views, and wires the
 * bottom buttons.
 */
package com.pridador.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The message list's binding as the module's DataBinderMapperImpl builds it. */
public class NewMessageDetailBindingImpl extends NewMessageDetailBinding {

    public NewMessageDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // The same listener goes to my orders, returns and wallet, so onClick tells them apart
        // only by the View it receives. Passing null clears all three.
        mClickListener = clickListener;
        tvMyOrder.setOnClickListener(clickListener);
        tvReturns.setOnClickListener(clickListener);
        tvBottomWallet.setOnClickListener(clickListener);
    }
}
