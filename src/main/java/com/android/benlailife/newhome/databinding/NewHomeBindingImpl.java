/*
 * Concrete binding for fragment_new_home that looks up its 18 views once, then pushes the click
 * listener, and a top-text color derived from titleBarSolid, onto them. Each setter stores its
 * value, sets its bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * the bits under the object lock and updates only the views whose inputs changed. invalidateAll
 * sets the bit that forces both groups of views to update, and the constructor calls it so the
 * first pass writes everything.
 */
package com.android.benlailife.newhome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlailife.newhome.BindingIds;
import com.android.benlailife.newhome.R;

/**
 * Binds click and titleBarSolid onto the home page. mDirtyFlags records which inputs changed
 * since the last executeBindings pass, following the flag mapping at the end of the class.
 */
public class NewHomeBindingImpl extends NewHomeBinding {

    /**
     * Null, because no included layouts are mapped for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The slot numbers must
        // match the indexes cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, found by its layout tag; the views below are found by id.
        sViewsWithIds.put(R.id.btn_search, 1);
        sViewsWithIds.put(R.id.float_view, 2);
        sViewsWithIds.put(R.id.ib_check_in, 3);
        sViewsWithIds.put(R.id.ib_red_packets, 4);
        sViewsWithIds.put(R.id.iv_new_home_top, 5);
        sViewsWithIds.put(R.id.iv_news, 6);
        sViewsWithIds.put(R.id.iv_top_bg, 7);
        sViewsWithIds.put(R.id.net_error_view, 8);
        sViewsWithIds.put(R.id.scroller_layout, 9);
        sViewsWithIds.put(R.id.smart_refresh, 10);
        sViewsWithIds.put(R.id.top_bar, 11);
        sViewsWithIds.put(R.id.tv_net_refresh, 12);
        sViewsWithIds.put(R.id.tv_search_box, 13);
        sViewsWithIds.put(R.id.tv_search_key, 14);
        sViewsWithIds.put(R.id.tv_site, 15);
        sViewsWithIds.put(R.id.view, 16);
        sViewsWithIds.put(R.id.view_pager, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root at 0, plus the 17 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private NewHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is tracked. Slots 1 to 17 are passed
        // in the order of NewHomeBinding's constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.android.benlailife.newhome.view.HomeFloatView) bindings[2]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout) bindings[9]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[16]
            , (androidx.viewpager.widget.ViewPager) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag once mapping is done; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L lies inside both masks used in executeBindings (0x5 and 0x6), so the next
                // pass rewrites both the listeners and the colors.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id that matches neither variable returns false, so the caller learns that this layout
        // lacks it. A value of the wrong type throws ClassCastException at the cast.
        if (BindingIds.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else if (BindingIds.titleBarSolid == variableId) {
            setTitleBarSolid((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // The field is written before the flag is set under the lock, so a pass that sees bit 0x1
        // also reads the new listener.
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are told first; requestRebind then schedules the pass rather than
        // running it here.
        notifyPropertyChanged(BindingIds.click);
        super.requestRebind();
    }
    public void setTitleBarSolid(@Nullable Boolean TitleBarSolid) {
        this.mTitleBarSolid = TitleBarSolid;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.titleBarSolid);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no observable field is registered (local field
        // count 0).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together under the lock, so a setter called during this
            // pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        java.lang.Boolean titleBarSolid = mTitleBarSolid;
        boolean titleBarSolidBoolean = false;
        int topTextColor = 0;

        // Example: setTitleBarSolid(true) leaves 0x2. Since 0x2 & 0x6 is nonzero, the dark color
        // is fetched; since 0x2 & 0x5 is 0, the listeners are left as they are.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null titleBarSolid counts as false: light texts over the banner picture.
                if (titleBarSolid != null) {
                    titleBarSolidBoolean = titleBarSolid;
                }
                // The color is read from resources through the root's context on each qualifying
                // pass and is not cached.
                topTextColor = ContextCompat.getColor(getRoot().getContext(), titleBarSolidBoolean
                        ? R.color.bl_newhome_top_text_dark : R.color.bl_newhome_top_text_light);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // Every clickable view of the page shares the one listener.
            this.btnSearch.setOnClickListener(click);
            this.ibCheckIn.setOnClickListener(click);
            this.ibRedPackets.setOnClickListener(click);
            this.ivBackTop.setOnClickListener(click);
            this.ivNews.setOnClickListener(click);
            this.tvNetRefresh.setOnClickListener(click);
            this.tvSite.setOnClickListener(click);
            this.view.setOnClickListener(click);
        }
        // Uses the same mask as the color lookup, so topTextColor is only applied on a pass that
        // computed it, never while it is still 0.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnSearch.setTextColor(topTextColor);
            this.tvSite.setTextColor(topTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): titleBarSolid
        flag 2 (0x4L): null
    flag mapping end*/
}
