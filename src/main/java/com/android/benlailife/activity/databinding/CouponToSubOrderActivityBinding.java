/*
 * Gives the coupon-to-suborder screen typed access to its pager, its empty view and the nested
 * binding of the bind-coupon include, all resolved once by id in the constructor. Nothing is
 * bound, so every lifecycle override is inert and callers set the views directly.
 */
package com.android.benlailife.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.benlailife.activity.R;

/**
 * Binding of activity_coupon_to_suborder: the included bind-a-coupon row, the pager of coupons and
 * the empty view over it. It binds no variables.
 */
public class CouponToSubOrderActivityBinding extends ViewDataBinding {
    @NonNull
    public final IncludeBindCouponBinding bindCouponLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View emptyView;

    public CouponToSubOrderActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The include's root is wrapped in its own IncludeBindCouponBinding, so the include's
        // children are reached through bindCouponLayout.
        bindCouponLayout = new IncludeBindCouponBinding(bindingComponent, root.findViewById(R.id.bind_coupon_layout));
        viewPager = root.findViewById(R.id.view_pager);
        emptyView = root.findViewById(R.id.empty_view);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    /**
     * Every variable id is refused; the screen has no bound values to receive.
     */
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
