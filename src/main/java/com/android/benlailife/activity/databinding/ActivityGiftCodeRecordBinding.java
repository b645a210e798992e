package com.android.benlailife.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;

/**
 * Binding of activity_gift_code_record (a gift code's records): the list in its refresh layout and the empty view.
 * It binds no variables; the app module's mapper builds it from a view tagged "layout/activity_gift_code_record_0".
 */
public class ActivityGiftCodeRecordBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.android.pridador.view.BLEmptyView emptyView;

    public ActivityGiftCodeRecordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields. A missing id leaves its field null despite @NonNull.
        super(bindingComponent, root, 0);
        this.recyclerView = root.findViewById(R.id.recycler_view);
        this.refreshLayout = root.findViewById(R.id.refresh_layout);
        this.emptyView = root.findViewById(R.id.view_empty);
        // Clears the layout tag before setRootTag stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * Nothing is bound, so invalidation and rebinding do nothing.
     */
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
