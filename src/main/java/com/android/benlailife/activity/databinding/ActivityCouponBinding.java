/*
 * Ties the coupon list layout's views to typed fields. A static table gives each view id a slot,
 * mapBindings walks the root once to fill a five-slot array, and the private constructor copies
 * slots 1 to 4 into the public fields. Slot 0 holds the tagged root, whose tag is then cleared.
 * The layout binds nothing, so the rebind hooks do nothing.
 */
package com.android.benlailife.activity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.android.benlailife.activity.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_coupon (the coupon list): the back button, the tab bar over the pager of
 * the three coupon groups, and the empty hint. It binds no variables. The app module's mapper
 * builds it from a view tagged "layout/activity_coupon_0".
 */
public class ActivityCouponBinding extends ViewDataBinding {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The values are slots in the bindings array, not counts. Slot 0 is kept for the tagged
        // root, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlCouponBack, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    @NonNull
    public final View backButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final View emptyView;

    public ActivityCouponBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four id-mapped views. It has to grow whenever the
        // table gains an entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityCouponBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields are registered, because no variable is bound.
        super(bindingComponent, root, 0);
        this.backButton = (View) bindings[1];
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        this.emptyView = (View) bindings[4];
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view so that a later lookup of the root's binding finds
        // this object.
        setRootTag(root);
    }

    /**
     * With no variables and no observables, there is never anything to invalidate, mark pending,
     * set or execute.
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
