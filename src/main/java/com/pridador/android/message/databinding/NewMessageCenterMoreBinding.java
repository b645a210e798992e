/*
 * Holds the footer's tvNoMore, found once per inflated row. NewMessageBottomViewBinder creates
 * this binding and sets nothing on it.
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

/** Binding of bl_message_item_new_message_center_more (root tagged "layout/bl_message_item_new_message_center_more_0"); its views by id. */
public class NewMessageCenterMoreBinding extends MessageBaseBinding {
    /**
     * The tvNoMore id must be present in the layout, because findViewById gives null for an id it
     * does not find, whatever the annotation says.
     */
    @NonNull
    public final android.widget.TextView tvNoMore;

    public NewMessageCenterMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.tvNoMore = root.findViewById(R.id.tvNoMore);
        // The root is tagged after the lookup, so it carries a binding whose field is already set.
        bindRoot(root);
    }

    @NonNull
    public static NewMessageCenterMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false, which NewMessageBottomViewBinder passes, leaves adding the row to
        // RecyclerView.
        return DataBindingUtil.inflate(inflater, R.layout.bl_message_item_new_message_center_more, parent, attachToParent);
    }

    @Nullable
    public static NewMessageCenterMoreBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
