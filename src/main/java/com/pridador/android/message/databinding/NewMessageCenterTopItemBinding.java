/*
 * Holds the five views of a kind row on the centre, found once per inflated row. On every bind,
 * NewMessageTypeViewBinder loads the icon, sets the texts, and shows or hides the badge.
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

/** Binding of bl_message_item_new_message_center_top_item (root tagged "layout/bl_message_item_new_message_center_top_item_0"); its views by id. */
public class NewMessageCenterTopItemBinding extends MessageBaseBinding {
    @NonNull
    public final android.widget.ImageView ivTypeIcon;
    @NonNull
    public final android.widget.TextView tvTypeTitle;
    /**
     * This is the badge. NewMessageTypeViewBinder shows it with UnreadFormatter's text for a
     * positive count and sets it GONE otherwise.
     */
    @NonNull
    public final android.widget.TextView tvTypeUnread;
    @NonNull
    public final android.widget.TextView tvTypeContent;
    @NonNull
    public final android.widget.TextView tvTypeTime;

    public NewMessageCenterTopItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.ivTypeIcon = root.findViewById(R.id.ivTypeIcon);
        this.tvTypeTitle = root.findViewById(R.id.tvTypeTitle);
        this.tvTypeUnread = root.findViewById(R.id.tvTypeUnread);
        this.tvTypeContent = root.findViewById(R.id.tvTypeContent);
        this.tvTypeTime = root.findViewById(R.id.tvTypeTime);
        // Tagging last means a binding found on this root already holds every view.
        bindRoot(root);
    }

    @NonNull
    public static NewMessageCenterTopItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Called with attachToParent false from onCreateViewHolder, so RecyclerView adds the row.
        return DataBindingUtil.inflate(inflater, R.layout.bl_message_item_new_message_center_top_item, parent, attachToParent);
    }

    @Nullable
    public static NewMessageCenterTopItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
