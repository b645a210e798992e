/*
 * Binds the comment input dialog's layout, an edit text and a checked text view, each looked up by
 * id under the root. The class is concrete and tags the root itself at the end of its constructor.
 * After that, DataBindingUtil.getBinding on the same root returns this instance.
 */
package com.pridador.android.comment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.pridador.android.comment.R;

/** Binding of bl_comment_dialog_input (root tagged "layout/bl_comment_dialog_input_0"); its views by id. */
public class DialogInputBinding extends CommentBaseBinding {
    @NonNull
    public final android.widget.EditText et_comment_dialog;
    @NonNull
    public final android.widget.CheckedTextView tv_comment_dialog_input;

    public DialogInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.et_comment_dialog = root.findViewById(R.id.et_comment_dialog);
        this.tv_comment_dialog_input = root.findViewById(R.id.tv_comment_dialog_input);
        // This call comes last so the root is tagged only after both fields are set. A binding
        // recovered from the tag therefore never has unset fields.
        bindRoot(root);
    }

    @NonNull
    public static DialogInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_dialog_input, parent, attachToParent);
    }

    @Nullable
    public static DialogInputBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
