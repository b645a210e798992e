package com.pridador.android.comment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.comment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** The list screens of the module (a product's comments, a comment, an answer's replies): the list, and the input line where there is one. */
public abstract class CommentPageBinding extends CommentBaseBinding {
    @Nullable
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    @Nullable
    public final TextView tvInput;

    /**
     * Several layouts share these lookups. findViewById yields null for an id the inflated layout
     * lacks, which refreshLayout and tvInput are marked to allow.
     */
    protected CommentPageBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.tvInput = root.findViewById(R.id.tvInput);
    }
}
