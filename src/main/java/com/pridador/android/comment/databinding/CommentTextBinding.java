package com.pridador.android.comment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.comment.R;

/**
 * The rows of a comment's pages (a comment, its answers and replies, a product's comments, the "more
 * replies" and "no reply yet" rows): the texts their layouts hold, null where a layout has none.
 */
public abstract class CommentTextBinding extends CommentBaseBinding {
    @Nullable
    public final TextView tvName;
    @Nullable
    public final TextView tvScore;
    @Nullable
    public final TextView tvContent;
    @Nullable
    public final TextView tvDate;
    @Nullable
    public final TextView tvLike;

    /**
     * Each row layout holds a different subset of these ids. A missing id leaves its field null,
     * and a repeated id binds the first match found under root.
     */
    protected CommentTextBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.tvName = root.findViewById(R.id.tvName);
        this.tvScore = root.findViewById(R.id.tvScore);
        this.tvContent = root.findViewById(R.id.tvContent);
        this.tvDate = root.findViewById(R.id.tvDate);
        this.tvLike = root.findViewById(R.id.tvLike);
    }
}
