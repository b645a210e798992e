/*
 * Drives a delete-or-reply sheet from three nullable Boolean variables. Each setter stores its
 * value, sets bit 0, announces the change by property id and asks for a rebind. A rebind reapplies
 * both visibility rules at once from the current values. No observable fields are watched, so
 * changes arrive only through the setters. The cancel view is found by id, but no value is bound
 * to it.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

/** Binding of bl_community_dialog_comment_delete.xml: views by id, variables set through the setters, rebound on each change. */
public class BlCommunityDialogCommentDeleteBindingImpl extends BlCommunityDialogCommentDeleteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Three views take slots 1 to 3, read back by the same numbers in the private constructor;
        // the array holds four entries to fit index 3.
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_delete, 2);
        sViewsWithIds.put(R.id.tv_reply, 3);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlCommunityDialogCommentDeleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BlCommunityDialogCommentDeleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.canDelete == variableId) {
            setCanDelete((Boolean) variable);
        } else if (BR.canReply == variableId) {
            setCanReply((Boolean) variable);
        } else if (BR.isReplyDialog == variableId) {
            setIsReplyDialog((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCanDelete(@Nullable Boolean canDelete) {
        this.mCanDelete = canDelete;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Announcing by property id lets listeners on this binding react to the new value, in
        // addition to the rebind that updates the views.
        notifyPropertyChanged(BR.canDelete);
        super.requestRebind();
    }

    @Override
    public void setCanReply(@Nullable Boolean canReply) {
        this.mCanReply = canReply;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canReply);
        super.requestRebind();
    }

    @Override
    public void setIsReplyDialog(@Nullable Boolean isReplyDialog) {
        this.mIsReplyDialog = isReplyDialog;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isReplyDialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Delete shows only for TRUE; null or false hides it.
        tvDelete.setVisibility(Boolean.TRUE.equals(mCanDelete) ? View.VISIBLE : View.GONE);
        // Reply needs canReply TRUE and isReplyDialog not TRUE. canReply true with isReplyDialog
        // null or false shows it, while isReplyDialog true hides it even when replying is allowed.
        tvReply.setVisibility(Boolean.TRUE.equals(mCanReply) && !Boolean.TRUE.equals(mIsReplyDialog) ? View.VISIBLE : View.GONE);
    }
}
