/*
 * Implements the rush-buy page binding: views are located once through an id-to-slot table, and a
 * two-bit dirty mask decides when the click listeners are reattached. setActivity or invalidateAll
 * sets a bit and requests a rebind. executeBindings then takes the mask under the lock, clears it
 * and, if either bit is set, points the back, retry and leave views at the current activity.
 */
package com.elmeria.rushing.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elmeria.rushing.BR;
import com.elmeria.rushing.R;
import com.elmeria.rushing.RushActivity;

/**
 * Concrete binding of bl_rushing_activity_buy: the back arrow closes the page, the failed view's
 * action reloads it and the empty view's action leaves for the home screen (through the activity
 * variable).
 */
public class RushActivityBindingImpl extends RushActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no
        // entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_image, 1);
        sViewsWithIds.put(R.id.background_view, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.banner_indicator, 4);
        sViewsWithIds.put(R.id.banner_space_bottom, 5);
        sViewsWithIds.put(R.id.banner_space_top, 6);
        sViewsWithIds.put(R.id.empty_action_view, 7);
        sViewsWithIds.put(R.id.empty_message_text, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.failed_action_view, 10);
        sViewsWithIds.put(R.id.iv_rushing_back, 11);
        sViewsWithIds.put(R.id.refresh_layout, 12);
        sViewsWithIds.put(R.id.scroller_layout, 13);
        sViewsWithIds.put(R.id.sticky_tab_container, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.view_pager, 16);
    }

    public RushActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root plus the 16 views listed in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RushActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, hence 0; each cast reads the slot the table gave that
        // id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (com.zhpan.bannerview.BannerViewPager) bindings[3]
            , (com.zhpan.indicator.IndicatorView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[12]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[15]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass wires the listeners even before an activity is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; bit 0x2 alone is enough to pass the 0x3 test in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the activity variable is known here; any other id leaves state alone and returns
        // false.
        if (BR.activity == variableId) {
            setActivity((RushActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable RushActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the activity property before the rebind is requested.
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the mask under the lock, so a set arriving during binding
            // raises bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RushActivity activity = mActivity;
        // True on the first bind (0x2) or after setActivity (0x1); a null activity removes all
        // three listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            // Each lambda captures the activity read above, so a later setActivity takes effect
            // only after the next rebind.
            this.ivRushingBack.setOnClickListener(activity == null ? null : v -> activity.closePage());
            this.failedActionView.setOnClickListener(activity == null ? null : v -> activity.reloadData());
            this.emptyActionView.setOnClickListener(activity == null ? null : v -> activity.closeAndExit());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
