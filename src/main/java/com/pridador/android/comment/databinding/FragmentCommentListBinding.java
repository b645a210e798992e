package com.pridador.android.comment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** The review list's binding as the module's DataBinderMapperImpl builds it. */
public class FragmentCommentListBinding extends CommentListBinding {

    public FragmentCommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // The fields are set by CommentListBinding's constructor, so the root is tagged only after
        // they exist.
        bindRoot(root);
    }
}
