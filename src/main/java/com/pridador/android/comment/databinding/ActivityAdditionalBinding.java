/*
 * Abstract binding for the follow-up review layout. The constructor looks up seven views by id and
 * leaves bindRoot to the subclass. The handler and the product are set through abstract setters
 * that ActivityAdditionalBindingImpl implements. inflate and bind go through DataBindingUtil,
 * which builds the concrete class for this layout.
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

/** Binding of bl_comment_activity_additional (the follow-up review): ratings, text, media grid and the loading view. */
public abstract class ActivityAdditionalBinding extends CommentBaseBinding {
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.TextView tvSubmit;
    @NonNull
    public final com.willy.ratingbar.BaseRatingBar ratingBarScore;
    @NonNull
    public final com.willy.ratingbar.BaseRatingBar ratingBarAdditional;
    @NonNull
    public final android.widget.EditText etContent;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMedia;
    @NonNull
    public final View loadingView;
    /**
     * Written by setHandler; the click listeners use the handler passed in, not this field.
     */
    @Nullable
    protected com.pridador.android.comment.activity.CommentAdditionalActivity.ToolbarHandler mHandler;
    /**
     * Receives the text typed into etContent in the subclass.
     */
    @Nullable
    protected com.pridador.android.comment.bean.WaitingAdditionalCommentProduct mProduct;

    /**
     * Only looks up views; the subclass must call bindRoot afterwards.
     */
    protected ActivityAdditionalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        this.ivBack = root.findViewById(R.id.ivBack);
        this.tvSubmit = root.findViewById(R.id.tvSubmit);
        this.ratingBarScore = root.findViewById(R.id.ratingBarScore);
        this.ratingBarAdditional = root.findViewById(R.id.ratingBarAdditional);
        this.etContent = root.findViewById(R.id.etContent);
        this.rvMedia = root.findViewById(R.id.rvMedia);
        this.loadingView = root.findViewById(R.id.loadingView);
    }

    public abstract void setHandler(@Nullable com.pridador.android.comment.activity.CommentAdditionalActivity.ToolbarHandler handler);

    public abstract void setProduct(@Nullable com.pridador.android.comment.bean.WaitingAdditionalCommentProduct product);

    /**
     * Inflates this layout and returns its binding; with attachToParent false, parent only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityAdditionalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.bl_comment_activity_additional, parent, attachToParent);
    }

    @Nullable
    public static ActivityAdditionalBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
