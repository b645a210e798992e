/*
 * Gives the review editor direct references to its views, each looked up once by id under the root
 * in the constructor. It declares four typed setters for the events, the express bean, the product
 * and the loading flag. The inherited setVariable returns false for every id, so these setters are
 * the only way values reach the binding. A concrete subclass implements them and must tag the root
 * with bindRoot, since this constructor does not. inflate and bind go through DataBindingUtil,
 * which builds that subclass for the layout.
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

/** Binding of activity_comment_edit (the review editor): product image and name, growth progress and its tip, product and express ratings, the text, the media grid, back and submit. */
public abstract class CommentEditBinding extends CommentBaseBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final android.widget.ImageView ivProduct;
    @NonNull
    public final android.widget.TextView tvProductName;
    @NonNull
    public final android.widget.TextView tvRankTip;
    @NonNull
    public final android.widget.TextView tvExpressName;
    @NonNull
    public final com.pridador.android.comment.ProgressView rankProgress;
    @NonNull
    public final com.willy.ratingbar.BaseRatingBar rbProduct;
    @NonNull
    public final android.widget.EditText etComment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMedia;
    @NonNull
    public final View layoutExpress;
    @NonNull
    public final com.willy.ratingbar.BaseRatingBar rbExpress;
    @NonNull
    public final View layoutExpressLabels;
    /**
     * These four variable fields start null and keep whatever the last setter call passed. The
     * base class never reads them, since its executeBindings is empty, so any effect on the views
     * has to happen inside the setters themselves.
     */
    @Nullable
    protected com.pridador.android.comment.CommentEditActivity.CommentEditEvents mEvents;
    @Nullable
    protected com.pridador.android.comment.bean.WaitCommentExpressBean mExpress;
    @Nullable
    protected com.pridador.android.comment.bean.WaitCommentProduct mProduct;
    /**
     * The flag is boxed, so it can be null as well as true or false.
     */
    @Nullable
    protected Boolean mLoading;

    protected CommentEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tvSubmit = root.findViewById(R.id.tvSubmit);
        this.ivProduct = root.findViewById(R.id.ivProduct);
        this.tvProductName = root.findViewById(R.id.tvProductName);
        this.tvRankTip = root.findViewById(R.id.tvRankTip);
        this.tvExpressName = root.findViewById(R.id.tvExpressName);
        this.rankProgress = root.findViewById(R.id.rankProgress);
        this.rbProduct = root.findViewById(R.id.rbProduct);
        this.etComment = root.findViewById(R.id.etComment);
        this.rvMedia = root.findViewById(R.id.rvMedia);
        this.layoutExpress = root.findViewById(R.id.layoutExpress);
        this.rbExpress = root.findViewById(R.id.rbExpress);
        this.layoutExpressLabels = root.findViewById(R.id.layoutExpressLabels);
    }

    /**
     * Events arrive through this setter rather than through setVariable, which CommentBaseBinding
     * makes decline every variable id.
     */
    public abstract void setEvents(@Nullable com.pridador.android.comment.CommentEditActivity.CommentEditEvents events);

    public abstract void setExpress(@Nullable com.pridador.android.comment.bean.WaitCommentExpressBean express);

    public abstract void setProduct(@Nullable com.pridador.android.comment.bean.WaitCommentProduct product);

    public abstract void setLoading(@Nullable Boolean loading);

    @NonNull
    public static CommentEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the subclass mapped to activity_comment_edit. The return is cast to this type,
        // so a layout mapped to another class throws ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.activity_comment_edit, parent, attachToParent);
    }

    @Nullable
    public static CommentEditBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
