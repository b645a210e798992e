/*
 * Finishes the settings binding: bindRoot runs once the parent constructor has found every view,
 * and clicks are wired to one view.
 */
package com.pridador.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The settings screen's binding as the module's DataBinderMapperImpl builds it. */
public class NewMessageSettingBindingImpl extends NewMessageSettingBinding {

    public NewMessageSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }

    /**
     * Stores the listener first so getClickListener matches, then sets it on tvAcceptRight only. A
     * null listener is passed through as well.
     */
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        mClickListener = clickListener;
        tvAcceptRight.setOnClickListener(clickListener);
    }
}
