/*
 * Binds the add-picture row. The constructor maps the views by id into slots, passes the image
 * view to the base class and wires its click to the presenter's addImage. setItem and setPresenter
 * store their value, set the single dirty bit and request a rebind. executeBindings then clears
 * that bit and writes no view value, because nothing shown here depends on either variable.
 * hasPendingBindings reads the same bit, and every read or write of it holds the instance lock.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

/** Binding of bl_community_item_add.xml: views by id, variables set through the setters, rebound on each change. */
public class BlCommunityItemAddBindingImpl extends BlCommunityItemAddBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Sends view id iv_community_edit_add to slot 1 of the array that mapBindings fills. The 2
     * passed below sizes that array, so the constructor reads bindings[1]. No included layouts
     * exist, which is why sIncludes is null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_community_edit_add, 1);
    }

    /**
     * One bit, 0x1, stands for both variables. The constructor's invalidateAll replaces this
     * all-ones start with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlCommunityItemAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BlCommunityItemAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        setRootTag(root);
        // The lambda reads mPresenter at click time, so a presenter set after construction is
        // used. A click while no presenter is set does nothing.
        ivCommunityEditAdd.setOnClickListener(v -> { if (mPresenter != null) mPresenter.addImage(); });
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
        // Any other id returns false, so the caller learns the layout has no such variable. A
        // value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((String) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.CommunityEditActivity.Presenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable String item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.pridador.android.community.CommunityEditActivity.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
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

    }
}
