/*
 * Binds the selected-tag bar: its text shows the tag's name inside a string resource, and a tap on
 * the cancel text asks the presenter to clear the selection. Setters store the presenter or tag,
 * set a dirty bit and request a rebind. executeBindings takes and clears the bits under the lock.
 * It updates the text only for item or full-refresh bits, and it attaches the cancel listener only
 * on a full refresh. The presenter is read at tap time, so it may be set after the listener is
 * attached.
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

public class BlCommunityItemTagSelectedBindingImpl extends BlCommunityItemTagSelectedBinding implements OnClickListener.Listener {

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
    private final android.view.View.OnClickListener cancelClickListener;
    /**
     * Replaced by 0x4 in the constructor's invalidateAll; read and written only under this
     * object's lock.
     */
    private long mDirtyFlags = -1L;

    public BlCommunityItemTagSelectedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three mapped views: slot 0 the root layout, 1 the name text, and 2 the cancel text,
        // which is handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BlCommunityItemTagSelectedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        // Clears the tags used to locate these views, now that mapping is done.
        this.tvItemTagCancel.setTag(null);
        setRootTag(root);
        // listeners
        cancelClickListener = new OnClickListener(this, 1);
        // Called after the listener exists, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 alone covers both the text (mask 0x6) and the listener
                // (mask 0x4).
                mDirtyFlags = 0x4L;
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
        if (BR.presenter == variableId) {
            setPresenter((CommunityTagActivity.Presenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((BTagModel) variable);
        }
        else {
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable CommunityTagActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Presenter bit 0x1 is in neither mask, so no view changes; taps read the new
            // presenter directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable BTagModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x2 falls in mask 0x6, so the next pass rebuilds the name text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CommunityTagActivity.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // The item is not read here because unSelectTag takes no argument; a null presenter drops
        // the tap.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.unSelectTag();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock keeps bits set during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BTagModel item = mItem;

        java.lang.String itemGetNameResourcesGetStringBlCommunityTagSelectedItemGetName  = null;
        // A null item still formats the string, with a null argument where the name goes.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (item != null) {
                        // read item.getName()
                        itemGetNameResourcesGetStringBlCommunityTagSelectedItemGetName = item.getName();
                    }

                // read nameView.getResources().getString(R.string.bl_community_tag_selected, item.getName())
                itemGetNameResourcesGetStringBlCommunityTagSelectedItemGetName = nameView.getResources().getString(R.string.bl_community_tag_selected, itemGetNameResourcesGetStringBlCommunityTagSelectedItemGetName);
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Same 0x6 mask as the computation, so the text is only set right after being
            // recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemGetNameResourcesGetStringBlCommunityTagSelectedItemGetName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only bit 0x4 attaches it; the listener object never changes, so item changes need
            // not reattach it.
            this.tvItemTagCancel.setOnClickListener(cancelClickListener);
        }
    }

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
