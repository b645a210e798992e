package com.android.benlailife.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;

/**
 * Binding of activity_gift_code_use (the used-up gift codes): the list in its refresh layout and the empty view.
 * It binds no variables; the app module's mapper builds it from a view tagged "layout/activity_gift_code_use_0".
 */
public class GiftCodeUseBinding extends ViewDataBinding {

    @NonNull
    public final IncludeRefreshListBinding includeRefresh;
    @NonNull
    public final com.android.pridador.view.BLEmptyView emptyView;

    public GiftCodeUseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The included list gets a binding of its own, built on the include's root, so the list
        // and refresh layout are reached through includeRefresh.
        this.includeRefresh = new IncludeRefreshListBinding(bindingComponent, root.findViewById(R.id.include_refresh));
        this.emptyView = root.findViewById(R.id.view_empty);
        // The mapper reads the root's layout tag to pick this class; once built, the tag is
        // cleared and replaced by this binding.
        root.setTag(null);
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
