/*
 * Holds the launch layout's single view, the container, taken from slot 0 of mapBindings with no
 * id table. The layout has no variables, so every binding hook does nothing: no rebind is ever
 * scheduled, hasPendingBindings is always false, and setVariable accepts no id.
 */
package com.pridador.android.splash.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the launch screen: one container that hosts the advert page.
 */
public class ActivityLaunchBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout launchContainer;

    public ActivityLaunchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityLaunchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.launchContainer = (FrameLayout) bindings[0];
        // The root is the container itself. Its tag is cleared before setRootTag so that the tag
        // afterwards holds this binding.
        this.launchContainer.setTag(null);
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
