/*
 * Holds the title view of the more-history row, looked up once when the binding is built, with
 * inflate and bind entry points backed by DataBindingUtil.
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

/** Binding of bl_message_item_new_message_more_history (root tagged "layout/bl_message_item_new_message_more_history_0"); its views by id. */
public class NewMessageMoreHistoryBinding extends MessageBaseBinding {
    @NonNull
    public final android.widget.TextView tvHistoryTitle;

    /**
     * tvHistoryTitle must sit in root's tree as a TextView. The field is assigned before bindRoot,
     * so it is already set when that call runs.
     */
    public NewMessageMoreHistoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvHistoryTitle = root.findViewById(R.id.tvHistoryTitle);
        bindRoot(root);
    }

    @NonNull
    public static NewMessageMoreHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_message_item_new_message_more_history, parent, attachToParent);
    }

    @Nullable
    public static NewMessageMoreHistoryBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
