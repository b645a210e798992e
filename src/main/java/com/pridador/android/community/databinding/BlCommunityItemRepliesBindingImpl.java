/*
 * Pushes one AnswerItemData into a replies row: the answer text, the author nickname, the
 * creation-time text and the author avatar string. setReplyData marks bit 0x1 and invalidateAll
 * marks 0x2. executeBindings takes the flags under the lock and reads the bean and its author
 * once. It writes all four views whenever either bit is set.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;

public class BlCommunityItemRepliesBindingImpl extends BlCommunityItemRepliesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, all four child views are located through layout tags rather than view
        // ids.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BlCommunityItemRepliesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemRepliesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout: 1 avatar, 2 author, 3 publish time, 4 comment content. The
        // arguments are reordered to match the base constructor's parameters.
        super(bindingComponent, root, 0
            , (com.pridador.android.ui.view.IdentityImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each tag after lookup frees it, and executeBindings later reuses ivAvatar's tag
        // to carry the avatar string.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAuthor.setTag(null);
        this.tvCommentContent.setTag(null);
        this.tvPublishTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh-everything bit, kept apart from 0x1 so a full refresh passes
                // the 0x3 check in executeBindings even when no data was ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.replyData returns false and leaves the binding unchanged.
        if (BR.replyData == variableId) {
            setReplyData((com.pridador.android.community.bean.AnswerItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReplyData(@Nullable com.pridador.android.community.bean.AnswerItemData ReplyData) {
        this.mReplyData = ReplyData;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags. An update that races a rebind is therefore either picked up by that pass or
            // left for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.replyData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and then zeroing means a setter that runs during this pass sets a fresh
            // bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        java.lang.String replyDataAuthorAvatar = null;
        java.lang.String replyDataAuthorNickName = null;
        java.lang.String replyDataAnswerContent = null;
        java.lang.String replyDataCreateTimeDesc = null;
        com.pridador.android.community.bean.AnswerItemData replyData = mReplyData;

        // Example: after setReplyData alone the flags are 0x1, and 0x1 & 0x3 = 1, so the views are
        // updated. After a pass with nothing changed the flags are 0 and no view is touched.
        long dirtyFlagsAnd3 = dirtyFlags & 0x3L;
        if (dirtyFlagsAnd3 != 0) {
            // A null bean or author leaves the matching strings null, and those nulls are still
            // passed to the views below.
            if (replyData != null) {
                // read replyData
                replyDataAnswerContent = replyData.getAnswerContent();
                com.pridador.android.community.bean.AuthorData replyDataAuthor = replyData.getAuthor();
                replyDataCreateTimeDesc = replyData.getCreateTimeDesc();


                if (replyDataAuthor != null) {
                    // read replyData.author
                    replyDataAuthorAvatar = replyDataAuthor.getAvatar();
                    replyDataAuthorNickName = replyDataAuthor.getNickName();
                }
            }
        }
        if (dirtyFlagsAnd3 != 0) {
            // The avatar string is stored as the view's tag; no image is loaded here.
            this.ivAvatar.setTag(replyDataAuthorAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAuthor, replyDataAuthorNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentContent, replyDataAnswerContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, replyDataCreateTimeDesc);
        }
    }
}
