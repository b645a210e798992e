package com.android.benlailife.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;

/**
 * Binding of include_refresh_list (a list that loads more as it is pulled up): the refresh layout and its list. The screens' bindings build it on the included root.
 * It binds no variables and is not in the mapper.
 */
public class IncludeRefreshListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    public IncludeRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Both fields are marked non-null, so the included layout must carry recycler_view and
        // refresh_layout.
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        // The include's root tag is cleared, and this binding is then stored on the root.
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
