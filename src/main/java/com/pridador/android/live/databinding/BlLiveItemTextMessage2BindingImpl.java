/*
 * Fills a room-message row from its CustomMessage: setItem stores the item and sets dirty bit 0x1,
 * and a later executeBindings pass writes one line into the text view. That line is the message's
 * prepared text when it has one; otherwise it is built from the sender's nickname and the message
 * body. mDirtyFlags is shared by the setters and executeBindings and is read and cleared under the
 * object's lock, with 0x2 as the full-redraw bit.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.BR;

/**
 * Shows a room message: its prepared text, else the sender's nickname and the message.
 */
public class BlLiveItemTextMessage2BindingImpl extends BlLiveItemTextMessage2Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.view.ViewGroup mboundView0;

    public BlLiveItemTextMessage2BindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the root at index 0 and the text view at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlLiveItemTextMessage2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLiveItemTextMessage2.setTag(null);
        setRootTag(root);
        // Queues the first pass with the full-redraw bit; with no item set yet, that pass changes
        // nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any variable other than item, so the caller knows it was not applied.
        if (BR.item == variableId) {
            setItem((com.pridador.android.live.bean.CustomMessage) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(com.pridador.android.live.bean.CustomMessage Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a waiting full redraw (0x2) instead of dropping it.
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
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags in the same locked step means a setItem that arrives during the
            // pass schedules a fresh one.
            mDirtyFlags = 0;
        }
        com.pridador.android.live.bean.CustomMessage item = mItem;
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            // Any non-null prepared text is used as it is. Otherwise, for example, nick "Ann" and
            // message "hi" give "Ann：hi", a null nick drops the name and the full-width colon to
            // give "hi", and both null give an empty line.
            CharSequence shown = item.getShowMessage() != null ? item.getShowMessage()
                    : (item.getNick() == null ? "" : item.getNick() + "：") + (item.getMessage() == null ? "" : item.getMessage());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveItemTextMessage2, shown);
        }
    }
    /**
     * All bits are set at the start, so hasPendingBindings is true until the constructor's
     * invalidateAll leaves only 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
