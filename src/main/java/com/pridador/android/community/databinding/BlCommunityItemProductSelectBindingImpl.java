/*
 * Binds a selected-product item: the BProductModel's image URL is loaded into the first ImageView,
 * and a click on the second ImageView passes that model to the presenter's deleteProduct. Setters
 * and item change notifications OR bits into mDirtyFlags and request a rebind; executeBindings
 * takes and clears those bits, reloading the image only on an item change or full invalidation and
 * attaching the listener only on full invalidation. The presenter is read when the click happens.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;

public class BlCommunityItemProductSelectBindingImpl extends BlCommunityItemProductSelectBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView1;
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private com.pridador.android.community.generated.callback.OnClickListener mCallback20;

    public BlCommunityItemProductSelectBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The three tagged views fill slots 0 to 2; with no includes and no views found by id
        // alone, both tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemProductSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, slot 0, for the item; all three views are held privately here rather
        // than by the base class.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        // Follows the creation of mCallback20, since the 0x4 pass attaches it to the second
        // ImageView.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4 alone; mask 0x5 includes it, so the image reloads
                // along with the listener hookup.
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

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.activity.CommunityProductActivity.Presenter) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.pridador.android.community.bean.BProductModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@androidx.annotation.Nullable com.pridador.android.community.activity.CommunityProductActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, so it only marks a pending binding;
            // clicks read mPresenter directly.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItem(@androidx.annotation.Nullable com.pridador.android.community.bean.BProductModel Item) {
        // Registers the item in observer slot 0 so its change notifications reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.pridador.android.community.bean.BProductModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.pridador.android.community.bean.BProductModel Item, int fieldId) {
        // Only BR._all marks the item dirty; a notification for any single field returns false and
        // requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while views update are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImage = null;
        com.pridador.android.community.bean.BProductModel item = mItem;

        // 0x5 means item change or full invalidation; after setPresenter alone dirtyFlags is 0x2,
        // 0x2 & 0x5 is 0, and neither the read nor the image update runs.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves itemImage null, and that null is passed to displayImageUrl.
            com.pridador.android.community.adapter.ViewBindingAdapter.displayImageUrl(this.mboundView1, itemImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback20);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.pridador.android.community.bean.BProductModel item = mItem;
        // presenter
        com.pridador.android.community.activity.CommunityProductActivity.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;

        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // A click with no presenter does nothing; a null item is still passed to deleteProduct.
        if (presenterJavaLangObjectNull) {


            presenter.deleteProduct(item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
