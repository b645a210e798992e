/*
 * Builds the concrete binding for fragment_new_home_content by walking the inflated tree once,
 * placing each view into a numbered slot and handing the slots to the parent's final fields. After
 * that it tracks a single dirty flag. invalidateAll raises the flag and asks for a rebind,
 * hasPendingBindings reports whether the flag is up, and executeBindings lowers it without writing
 * to any view.
 */
package com.android.benlailife.newhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.newhome.R;

/**
 * Concrete binding of fragment_new_home_content. The root is the sticky scroller itself; the
 * layout has no variables, so executeBindings has nothing to write.
 */
public class NewHomeContentBindingImpl extends NewHomeContentBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 belongs to the root, so the ids take slots 1 to 3,
        // and the slot count of 4 passed to mapBindings must stay one above the highest index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 1);
        sViewsWithIds.put(R.id.rv_product_tab, 2);
        sViewsWithIds.put(R.id.vp_product, 3);
    }

    public NewHomeContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[4], one entry per slot, before the private constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private NewHomeContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to fields as follows: 1 to rvContent, 2 to rvProductTab, 0 (the root) to
        // stickyLayout, and 3 to vpProduct.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView) bindings[2]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[0]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        // Clears the tag that marked the root for mapBindings once the root has been found.
        this.stickyLayout.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it.
        setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the layout's only flag, the full invalidate.
                mDirtyFlags = 0x1L;
        }
        // Asks data binding to run executeBindings later.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings sets the flag back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is rejected, because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Lowering the flag is the entire pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
