package com.android.benlailife.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;

/**
 * Binding of activity_gift_code (the gift code screen): the code input with its clear and bind buttons, the used-codes link, the code list and the empty view.
 * It binds no variables; the app module's mapper builds it from a view tagged "layout/activity_gift_code_0".
 */
public class ActivityGiftCodeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.EditText etGiftCode;
    @NonNull
    public final android.view.View ibClear;
    @NonNull
    public final android.widget.TextView tvBind;
    @NonNull
    public final android.widget.TextView tvGiftCodeQueryUsed;
    @NonNull
    public final IncludeRefreshListBinding layoutList;
    @NonNull
    public final com.android.pridador.view.BLEmptyView emptyView;

    public ActivityGiftCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields. Each id below must be in the layout, or its field is null despite
        // @NonNull.
        super(bindingComponent, root, 0);
        this.etGiftCode = root.findViewById(R.id.et_gift_code);
        this.ibClear = root.findViewById(R.id.ib_clear);
        this.tvBind = root.findViewById(R.id.tv_bind);
        this.tvGiftCodeQueryUsed = root.findViewById(R.id.tv_gift_code_query_used);
        // The included layout gets its own binding over the include's root view. R.id.layout_list
        // must be present, or that binding gets a null root.
        this.layoutList = new IncludeRefreshListBinding(bindingComponent, root.findViewById(R.id.layout_list));
        this.emptyView = root.findViewById(R.id.view_empty);
        // Clears the "layout/activity_gift_code_0" tag before setRootTag stores this binding on
        // the root.
        root.setTag(null);
        setRootTag(root);
    }

    /**
     * No variables are bound, so every binding hook below is a no-op.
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
