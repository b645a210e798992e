package com.pridador.android.message.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The part every binding of the message module shares: its layouts declare no data variables, so
 * there is nothing to rebind; the views are found by their ids under the root.
 */
public abstract class MessageBaseBinding extends ViewDataBinding {

    protected MessageBaseBinding(@Nullable DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields: these layouts declare no variables to watch.
        super(bindingComponent, root, 0);
    }

    /** Called by the concrete binding once its fields are set: the root then carries this binding. */
    protected final void bindRoot(View root) {
        // With the tag set, DataBindingUtil can find this binding again from the root view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // The rebind runs executeBindings, which is empty here, so nothing on screen changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nothing is ever pending, because no variable or field is bound.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // false: no variable id is known here, so nothing is set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
