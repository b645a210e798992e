/*
 * Wires the message layout's views into the binding and keeps the refresh layout and the empty
 * view in opposite visibility states, driven by isShowEmptyUI. Setters and invalidateAll record
 * what changed as bits in mDirtyFlags under the object's lock and then ask for a rebind.
 * executeBindings later snapshots and clears those bits, and applies visibility only when the flag
 * bit or the full-invalidation bit is pending. setVariable lets generic code reach the same setter
 * by its BR id.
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

public class BlCommunityActivityCommunityMessageBindingImpl extends BlCommunityActivityCommunityMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only recyclerView is found by id, into slot 3; slot 0 is the root, and slots 1 and 2 are
        // filled with the refresh layout and the empty view that the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BlCommunityActivityCommunityMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the slot array: root, refresh layout, empty view and the id-mapped
        // recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlCommunityActivityCommunityMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (com.android.pridador.view.BLEmptyView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing these tags and storing the binding on the root ties the view tree to this
        // object; invalidateAll then schedules a first pass, so visibility is applied even if the
        // flag is never set.
        this.mboundView0.setTag(null);
        this.smartRefreshLayout.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation and replaces the all-ones start value, leaving one
                // known bit pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether from a setter or from invalidateAll, counts as work not yet
            // applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state untouched and returns false, so callers can tell the variable
        // is not part of this layout.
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
        // The field is written before the dirty bit is set, so the rebind that follows reads the
        // new value.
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
            // Copying and zeroing under the lock means a setter call during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowEmptyUI = mIsShowEmptyUI;
        int isShowEmptyUIViewGONEViewVISIBLE = 0;
        int isShowEmptyUIViewVISIBLEViewGONE1 = 0;

        // 0x3 covers both the flag-change bit and the full-invalidation bit, so either one
        // recomputes visibility.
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


                // the refresh list and the empty view are shown alternately
                isShowEmptyUIViewGONEViewVISIBLE = ((isShowEmptyUIJavaLangBooleanFalse) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // safeUnbox turns null into false, so a null flag gives the refresh layout VISIBLE
                // and the empty view GONE, while TRUE gives GONE and VISIBLE; exactly one of the
                // two is shown.
                isShowEmptyUIViewVISIBLEViewGONE1 = ((isShowEmptyUIJavaLangBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both locals start at 0, which equals View.VISIBLE, so the views are touched only inside
        // this mask, never with those defaults.
        if ((dirtyFlags & 0x3L) != 0) {

            this.smartRefreshLayout.setVisibility(isShowEmptyUIViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(isShowEmptyUIViewVISIBLEViewGONE1);
        }
    }
    // flag 0x1L: isShowEmptyUI changed, flag 0x2L: all bindings invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
