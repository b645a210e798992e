/*
 * Binds a lottery-detail row from a BLotteryWinnerInfoDetails, reading its title into the title
 * TextView and its adapter into a nested RecyclerView. setItem stores the item, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets 0x2. executeBindings clears the flags under the
 * lock and, on either bit, pushes both values through, nulls included.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.BR;
import com.pridador.android.live.bean.BLotteryWinnerInfoDetails;

public class BlLiveItemLotteryDetailBindingImpl extends BlLiveItemLotteryDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view here has to be found by id alone, so mapBindings receives null.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The inner RecyclerView in slot 2, reachable only from this class because the base class
     * exposes no field for it.
     */
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public BlLiveItemLotteryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: slot 0 is the root ConstraintLayout, slot 1 the title TextView and slot 2
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlLiveItemLotteryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItemLotteryDetailTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting flags with the full-bind bit, so the first pass
                // always sets both the title and the adapter.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false; a value that is not a BLotteryWinnerInfoDetails fails the
        // cast.
        if (BR.item == variableId) {
            setItem((com.pridador.android.live.bean.BLotteryWinnerInfoDetails) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(BLotteryWinnerInfoDetails Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the lock so that a concurrent executeBindings clearing the
            // flags cannot drop it.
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
        // The flags are copied and cleared in one locked step, so a setItem call made during the
        // pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridador.android.live.bean.BLotteryWinnerInfoDetails Item = mItem;
        recycler.adapter.SingleTypeAdapter ItemAdapter = null;
        java.lang.String ItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the title and the adapter null, and both are still
                // applied below.
                if (Item != null) {
                    // read item.title
                    ItemTitle = Item.getTitle();
                    // read item.adapter
                    ItemAdapter = Item.getAdapter();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter is reapplied on every item change or full bind through
            // LiveBindingAdapter.setAdapter, not through a direct RecyclerView call.
            com.pridador.android.live.utils.LiveBindingAdapter.setAdapter(this.mboundView2, ItemAdapter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLotteryDetailTitle, ItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
