/*
 * Holds the setting row's title, description and switch, found once per inflated row.
 * SettingItemBinder fills them and owns the switch's listener.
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

/** Binding of bl_message_item_message_setting (root tagged "layout/bl_message_item_message_setting_0"); its views by id. */
public class MessageSettingItemBinding extends MessageBaseBinding {
    @NonNull
    public final android.widget.TextView tvSettingTitle;
    @NonNull
    public final android.widget.TextView tvSettingDesc;
    /**
     * SettingItemBinder removes and re-adds this switch's listener around every isChecked change
     * it makes. Any other code that sets isChecked directly would trigger whatever listener is
     * attached.
     */
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swSetting;

    public MessageSettingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvSettingTitle = root.findViewById(R.id.tvSettingTitle);
        this.tvSettingDesc = root.findViewById(R.id.tvSettingDesc);
        this.swSetting = root.findViewById(R.id.swSetting);
        // Tagging comes after every field holds its view, so a binding found on the root is
        // complete.
        bindRoot(root);
    }

    @NonNull
    public static MessageSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Binders pass attachToParent false, since RecyclerView adds rows itself.
        return DataBindingUtil.inflate(inflater, R.layout.bl_message_item_message_setting, parent, attachToParent);
    }

    @Nullable
    public static MessageSettingItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
