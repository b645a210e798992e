/*
 * Holds the welcome layout's root FrameLayout, taken from slot 0 of mapBindings with no id table
 * because no other view is bound. With no variables, the binding hooks are empty, so the binding
 * never schedules or reports a rebind.
 */
package com.pridador.android.splash.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the welcome page: its root only; no code of this app reads its views.
 */
public class FragmentWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout welcomeRoot;

    public FragmentWelcomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private FragmentWelcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.welcomeRoot = (FrameLayout) bindings[0];
        // The tag is cleared before setRootTag so that the root's tag afterwards holds this
        // binding, which DataBindingUtil.getBinding reads back.
        this.welcomeRoot.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
