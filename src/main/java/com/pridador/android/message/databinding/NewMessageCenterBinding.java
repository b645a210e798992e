/*
 * Completes MessageCenterBinding: it tags the root after the parent constructor has found every
 * view, and it wires the clicks.
 */
package com.pridador.android.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The message centre's binding as the module's DataBinderMapperImpl builds it. */
public class NewMessageCenterBinding extends MessageCenterBinding {

    public NewMessageCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        bindRoot(root);
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // One listener serves all four views, so the View passed to onClick is the only thing that
        // tells back, clean, setting and see-other apart. Passing null clears all four.
        mClickListener = clickListener;
        ivMsgGoBack.setOnClickListener(clickListener);
        ivMsgClean.setOnClickListener(clickListener);
        ivMsgSetting.setOnClickListener(clickListener);
        tvGoSeeOther.setOnClickListener(clickListener);
    }
}
