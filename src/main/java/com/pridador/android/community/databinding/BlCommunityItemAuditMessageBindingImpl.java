/*
 * Fills a message-centre row. The constructor maps four views by id and passes them to the base
 * class in slot order. setData stores the message data, sets the one dirty bit and requests a
 * rebind. executeBindings then clears the bit and copies the message name and content into the two
 * text views.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

/** Binding of bl_community_item_audit_message.xml: views by id, variables set through the setters, rebound on each change. */
public class BlCommunityItemAuditMessageBindingImpl extends BlCommunityItemAuditMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each view id maps to its slot in the array that mapBindings fills: cl_audit to 1 through
        // tv_content to 4. The 5 passed below sizes that array, and the constructor casts slots 1
        // to 4 in the same order.
        sViewsWithIds.put(R.id.cl_audit, 1);
        sViewsWithIds.put(R.id.fl_icon_bg, 2);
        sViewsWithIds.put(R.id.tv_msg_name, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    /**
     * Bit 0x1 covers the only variable. The all-ones start is replaced by 0x1 in the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlCommunityItemAuditMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BlCommunityItemAuditMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
        if (BR.data == variableId) {
            setData((com.pridador.android.community.bean.MessageIconData) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setData(@Nullable com.pridador.android.community.bean.MessageIconData data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the local field count passed up is 0, so no
        // field change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With null data both texts keep what they last showed, so a reused row set to null still
        // shows its earlier message.
        if (mData != null) {
            tvMsgName.setText(mData.getMsgName());
            tvContent.setText(mData.getContent());
        }
    }
}
