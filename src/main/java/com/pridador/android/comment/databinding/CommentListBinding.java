/*
 * Gives a review list direct references to its refresh layout, recycler view and empty view by id,
 * with no variables to set. This abstract class only fills those fields. A concrete subclass such
 * as FragmentCommentListBinding tags the root with bindRoot. inflate or bind obtain that subclass
 * through DataBindingUtil.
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

/** Binding of bl_comment_fragment_comment_list (a list of orders to review): the list in its refresh layout and the empty view. */
public abstract class CommentListBinding extends CommentBaseBinding {
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final View emptyView;

    /**
     * The three fields are final and looked up once. A layout lacking one of these ids leaves that
     * field null, and nothing looks it up again later.
     */
    protected CommentListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.refreshLayout = root.findViewById(R.id.refreshLayout);
        this.recyclerView = root.findViewById(R.id.recyclerView);
        this.emptyView = root.findViewById(R.id.emptyView);
    }

    @NonNull
    public static CommentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_fragment_comment_list, parent, attachToParent);
    }

    @Nullable
    public static CommentListBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
