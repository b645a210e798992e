/*
 * Binds the message list layout and keeps the refresh layout and the empty-state text in opposite
 * visibility, driven by isShowEmptyUI. The setter and invalidateAll set bits in mDirtyFlags under
 * the object's lock and then request a rebind. executeBindings takes a snapshot of the bits,
 * clears them, and when the flag bit or the full-invalidation bit is present sets both
 * visibilities from the unboxed flag. setVariable routes a BR id to the same setter.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

public class BlCommunityActivityCommunityMessageListBindingImpl extends BlCommunityActivityCommunityMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler view is found by id, into slot 3; slots 1 and 2 hold the refresh
        // layout and the empty text, and slot 0 the root.
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BlCommunityActivityCommunityMessageListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the slot array for the root and the three child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlCommunityActivityCommunityMessageListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing these tags and storing the binding on the root ties the view tree to this
        // object; invalidateAll then schedules the first pass, so visibility is set even if the
        // flag is never assigned.
        this.smartRefreshLayout.setTag(null);
        this.tvEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and replaces the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pending bit from either the setter or invalidateAll means the views do not yet
            // reflect current state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id changes nothing and returns false.
        if (BR.isShowEmptyUI == variableId) {
            setIsShowEmptyUI((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShowEmptyUI(@Nullable Boolean IsShowEmptyUI) {
        // Assigned before the dirty bit, so the requested rebind sees the new value.
        this.mIsShowEmptyUI = IsShowEmptyUI;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowEmptyUI);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setter call during this pass set a
            // new bit and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowEmptyUI = mIsShowEmptyUI;
        int isShowEmptyUIViewGONEViewVISIBLE = 0;
        int isShowEmptyUIViewVISIBLEViewGONE1 = 0;

        // 0x3 matches the flag-change bit and the full-invalidation bit.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyUI)
                boolean isShowEmptyUIJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyUI);
            if((dirtyFlags & 0x3L) != 0) {
                if(isShowEmptyUIJavaLangBooleanFalse) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // the refresh list and the empty text are shown alternately
                isShowEmptyUIViewGONEViewVISIBLE = ((isShowEmptyUIJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // With a null flag safeUnbox yields false, giving the refresh layout VISIBLE and
                // the text GONE; with TRUE the two values swap, so exactly one is shown.
                isShowEmptyUIViewVISIBLEViewGONE1 = ((isShowEmptyUIJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The locals default to 0, the value of View.VISIBLE, so views are updated only inside
        // this mask.
        if ((dirtyFlags & 0x3L) != 0) {

            this.smartRefreshLayout.setVisibility(isShowEmptyUIViewGONEViewVISIBLE);
            this.tvEmpty.setVisibility(isShowEmptyUIViewVISIBLEViewGONE1);
        }
    }
    // flag 0x1L: isShowEmptyUI changed, flag 0x2L: all bindings invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
