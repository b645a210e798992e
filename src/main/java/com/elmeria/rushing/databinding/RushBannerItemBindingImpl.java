/*
 * Implements the banner page binding with a two-bit dirty mask. setItem sets bit 0x1 and
 * invalidateAll sets 0x2, and either bit makes executeBindings copy the item's jump link into the
 * image's content description.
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
import com.elmeria.rushing.bean.BAdvertisements;

/**
 * Concrete binding of item_rushing_banner: the page's picture is described by its jump link (the
 * picture itself is loaded by the banner's page holder).
 */
public class RushBannerItemBindingImpl extends RushBannerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the image; slot 0 is the root.
        sViewsWithIds.put(R.id.iv_rushing_banner, 1);
    }

    public RushBannerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root and the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RushBannerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Forces a first pass, so the description is written even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, yet any nonzero value passes the 0x3 test.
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
        // Only BR.item is accepted; any other id returns false with no effect.
        if (BR.item == variableId) {
            setItem((BAdvertisements) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BAdvertisements Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as changed; it is ORed in so that a pending invalidate bit
            // survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // Read and cleared under the lock, so bits set while binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BAdvertisements item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item clears the description; the image itself is not touched here, because
            // BannerHolder loads it.
            this.ivBanner.setContentDescription(item == null ? null : item.getJumpUrl());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
