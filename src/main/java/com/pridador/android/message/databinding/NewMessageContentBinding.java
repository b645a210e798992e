/*
 * Holds a latest-message row's picture, title, text and time, found once by id per inflated row.
 * NewMessageBeanViewBinder fills them on each bind.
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

/** Binding of bl_message_item_new_message_content (root tagged "layout/bl_message_item_new_message_content_0"); its views by id. */
public class NewMessageContentBinding extends MessageBaseBinding {
    /**
     * This is the only view whose visibility changes: GONE for a null or empty imageUrl, and
     * VISIBLE, with the picture loaded, otherwise.
     */
    @NonNull
    public final android.widget.ImageView ivMsgImage;
    @NonNull
    public final android.widget.TextView tvMsgTitle;
    @NonNull
    public final android.widget.TextView tvMsgContent;
    @NonNull
    public final android.widget.TextView tvMsgTime;

    public NewMessageContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.ivMsgImage = root.findViewById(R.id.ivMsgImage);
        this.tvMsgTitle = root.findViewById(R.id.tvMsgTitle);
        this.tvMsgContent = root.findViewById(R.id.tvMsgContent);
        this.tvMsgTime = root.findViewById(R.id.tvMsgTime);
        // The root is tagged after the four lookups, so it never carries a half-built binding.
        bindRoot(root);
    }

    @NonNull
    public static NewMessageContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // NewMessageBeanViewBinder passes attachToParent false, leaving RecyclerView to add the
        // row.
        return DataBindingUtil.inflate(inflater, R.layout.bl_message_item_new_message_content, parent, attachToParent);
    }

    @Nullable
    public static NewMessageContentBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
