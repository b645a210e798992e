/*
 * Fills the step-one binding by mapping seven text views with ids from the inflated tree into
 * numbered slots. It passes them to the base constructor in slot order. The class sets no view
 * content. It only keeps the dirty flag that tells the library whether a rebind is pending.
 */
package com.pridador.android.homedelivery.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.homedelivery.R;

/**
 * Concrete binding of fragment_step_one; the layout has no variables.
 */
public class FragmentStepOneBindingImpl extends FragmentStepOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the base constructor's parameter order, from slot 1 (tv_step_price
        // to tvPrice) to slot 7 (btn_step_confirm to btnConfirm). Changing a number here without
        // moving the matching cast below swaps two fields.
        sViewsWithIds.put(R.id.tv_step_price, 1);
        sViewsWithIds.put(R.id.btn_step_minus, 2);
        sViewsWithIds.put(R.id.tv_step_quantity, 3);
        sViewsWithIds.put(R.id.btn_step_plus, 4);
        sViewsWithIds.put(R.id.tv_step_model, 5);
        sViewsWithIds.put(R.id.tv_step_date, 6);
        sViewsWithIds.put(R.id.btn_step_confirm, 7);
    }

    public FragmentStepOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 covers slot 0 for the root plus slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentStepOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All seven casts are to TextView, so a view of another class at one of these ids throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
            (android.widget.TextView) bindings[1],
            (android.widget.TextView) bindings[2],
            (android.widget.TextView) bindings[3],
            (android.widget.TextView) bindings[4],
            (android.widget.TextView) bindings[5],
            (android.widget.TextView) bindings[6],
            (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view once slot 0's mapping tag has been cleared.
        setRootTag(root);
        // Sets the flag to 0x1L and requests a rebind. Because executeBindings only clears the
        // flag, that rebind changes no view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the flag is then
            // either all-ones or 0x1L.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every call reports the id as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never asks for a rebind, because the count passed up is 0 and no observable fields are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false once the pass has run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
