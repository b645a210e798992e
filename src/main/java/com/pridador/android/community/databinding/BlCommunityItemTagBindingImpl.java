/*
 * Binds one tag row: its text shows a tag name placed into a string resource, and a tap anywhere
 * on the row hands that row's tag to the presenter. Setters store the presenter or tag, set a
 * dirty bit and request a rebind. executeBindings later reads and clears those bits under the lock
 * and touches only the views whose inputs changed. The click listener reads the current presenter
 * and tag at tap time, so neither has to be bound before the listener is attached.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityTagActivity;
import com.pridador.android.community.bean.BTagModel;
import com.pridador.android.community.generated.callback.OnClickListener;

/**
 * Implementing OnClickListener.Listener lets the shared click listener route taps back into
 * _internalCallbackOnClick with the source id it was built with.
 */
public class BlCommunityItemTagBindingImpl extends BlCommunityItemTagBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView nameView;
    @NonNull
    private final android.view.View.OnClickListener tagClickListener;
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x4 before any
     * binding runs; every read and write of it happens under this object's lock.
     */
    private long mDirtyFlags = -1L;

    public BlCommunityItemTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the mapped view array: slot 0 is the root layout and slot 1 the name
        // text, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BlCommunityItemTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which matches the empty switch in onFieldChange.
        super(bindingComponent, root, 0
                );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag the layout used to locate this view, now that mapping is done.
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        tagClickListener = new OnClickListener(this, 1);
        // Runs last so both views and the listener exist before the first full rebind is
        // requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: pending item or presenter bits can be dropped because
                // 0x4 alone makes executeBindings redo both the text (mask 0x6) and the listener
                // (mask 0x4).
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it at once.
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
        // Returns false for variable ids this layout does not declare, so callers can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((CommunityTagActivity.Presenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((BTagModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CommunityTagActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 & 0x6 and 0x1 & 0x4 are both zero, so a presenter change alone updates no view;
            // the click handler simply reads the new presenter when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable BTagModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the next binding pass rewrites the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CommunityTagActivity.Presenter presenter = mPresenter;
        BTagModel item = mItem;
        boolean presenterJavaLangObjectNull = false;

        // A null presenter turns the tap into a no-op; the item is not checked and may reach
        // selectTag as null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.selectTag(item);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means setters that run during this pass set fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BTagModel item = mItem;

        java.lang.String itemGetNameResourcesGetStringBlCommunityTagStartItemGetName  = null;
        // Mask 0x6 covers an item change or a full refresh. A null item still goes through
        // getString, with a null format argument where the name goes.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.getName()
                        itemGetNameResourcesGetStringBlCommunityTagStartItemGetName = item.getName();
                    }

                // read nameView.getResources().getString(R.string.bl_community_tag_start, item.getName())
                itemGetNameResourcesGetStringBlCommunityTagStartItemGetName = nameView.getResources().getString(R.string.bl_community_tag_start, itemGetNameResourcesGetStringBlCommunityTagStartItemGetName);
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only when bit 0x4 is set, as after invalidateAll; the listener object
            // itself never changes, so item changes need not reattach it.
            this.rootLayout.setOnClickListener(tagClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Uses the same 0x6 mask as the computation above, so the text is never applied
            // without first being recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemGetNameResourcesGetStringBlCommunityTagStartItemGetName);
        }
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
