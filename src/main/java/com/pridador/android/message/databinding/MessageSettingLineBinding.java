/*
 * Wraps the divider row between settings. With no views to look up, the constructor only tags the
 * root.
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

/** Binding of bl_message_item_message_setting_line (root tagged "layout/bl_message_item_message_setting_line_0"); its views by id. */
public class MessageSettingLineBinding extends MessageBaseBinding {

    public MessageSettingLineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The tag lets DataBindingUtil.bind on this root return this binding instead of building
        // another one.
        bindRoot(root);
    }

    @NonNull
    public static MessageSettingLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // SettingLineBinder calls this with attachToParent false for each new divider holder.
        return DataBindingUtil.inflate(inflater, R.layout.bl_message_item_message_setting_line, parent, attachToParent);
    }

    @Nullable
    public static MessageSettingLineBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
