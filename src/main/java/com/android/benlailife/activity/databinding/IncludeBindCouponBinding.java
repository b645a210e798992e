/*
 * Gathers the bind-a-coupon row's input, clear control and bind button into fields in one pass,
 * and does no binding afterwards. mapBindings fills a four-slot array from sViewsWithIds, with
 * slot 0 being the root, and the private constructor casts slots 1 to 3.
 */
package com.android.benlailife.activity.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.activity.R;

/**
 * Binding of include_bind_coupon_layout (the bind-a-coupon row over the unused coupons): the code
 * input, its clear button and the bind button. It binds no variables. The app module's mapper
 * builds it from a view tagged "layout/include_bind_coupon_layout_0".
 */
public class IncludeBindCouponBinding extends ViewDataBinding {

    /**
     * The slot numbers here are the indexes the private constructor casts. Keep the two in step,
     * and keep each number below the count of 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_coupon_code, 1);
        sViewsWithIds.put(R.id.iv_coupon_clear, 2);
        sViewsWithIds.put(R.id.tv_coupon_bind, 3);
    }

    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final View clearButton;
    @NonNull
    public final TextView bindButton;

    public IncludeBindCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private IncludeBindCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.inputEdit = (EditText) bindings[1];
        // The field is typed as plain View, so this cast holds whatever widget the layout uses for
        // the clear control.
        this.clearButton = (View) bindings[2];
        this.bindButton = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // With the root's layout tag cleared just above, setRootTag stores this binding on the
        // root so it can be looked up from the view.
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
