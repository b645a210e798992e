/*
 * Implements the list-activity binding: mapBindings finds the root by its tag and the tab and
 * pager views by id, and the private constructor hands them to the base fields. The empty variable
 * is only stored. setEmpty sets no dirty bit and requests no rebind, and executeBindings writes no
 * views, only clearing the flags.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.pridador.android.live.BR;
import com.pridador.android.live.R;
import com.google.android.material.tabs.TabLayout;

public class BlLiveListActivityBindingImpl extends BlLiveListActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array; these slots are why the constructor casts
        // bindings[1] to TabLayout and bindings[2] to ViewPager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_live_list, 1);
        sViewsWithIds.put(R.id.pager_live_list, 2);
    }
    // views
    private final ConstraintLayout mboundView0;

    public BlLiveListActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the tab layout at 1 and the pager at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlLiveListActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, pager before tab, which is
        // the reverse of their slot numbers.
        super(bindingComponent, root, 0
            , (ViewPager) bindings[2]
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh, and it is enough to make hasPendingBindings report
                // true until the first pass runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.empty is accepted; any other id returns false without touching the binding.
        boolean variableSet = true;
        if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEmpty(Boolean Empty) {
        this.mEmpty = Empty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on a variable here, so a pass only clears the bits, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): null
    flag mapping end*/
}
