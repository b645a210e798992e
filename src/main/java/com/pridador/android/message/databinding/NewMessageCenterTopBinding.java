/*
 * Holds this layout's single title view, looked up once by id under the root; the constructor then
 * tags the root with this binding.
 */
package com.pridador.android.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.message.R;

/** Binding of bl_message_item_new_message_center_top (root tagged "layout/bl_message_item_new_message_center_top_0"); its views by id. */
public class NewMessageCenterTopBinding extends MessageBaseBinding {
    @NonNull
    public final android.widget.TextView tvTopTitle;

    public NewMessageCenterTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvTopTitle = root.findViewById(R.id.tvTopTitle);
        bindRoot(root);
    }

    @NonNull
    public static NewMessageCenterTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil picks the binding class from the layout id, so this returns an instance
        // built on the inflated root.
        return DataBindingUtil.inflate(inflater, R.layout.bl_message_item_new_message_center_top, parent, attachToParent);
    }

    @Nullable
    public static NewMessageCenterTopBinding bind(@NonNull View view) {
        // Returns the binding already tagged on the view, when it has one.
        return DataBindingUtil.bind(view);
    }
}
