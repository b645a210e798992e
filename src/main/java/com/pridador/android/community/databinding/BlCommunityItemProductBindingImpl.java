/*
 * Binds one product list item. A bound BProductModel supplies the image URL, the name text and the
 * checked state of a CheckedTextView, and a click anywhere on the root layout passes that model to
 * the presenter's clickProduct. Setters and change notifications from the observed item OR bits
 * into mDirtyFlags and request a rebind; executeBindings later takes and clears the bits and
 * updates only the views whose bits are set. A change to checked alone touches just the
 * CheckedTextView, and the presenter is read at click time, so replacing it needs no view update.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;

public class BlCommunityItemProductBindingImpl extends BlCommunityItemProductBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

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
    private final android.widget.TextView mboundView2;
    // listeners
    private com.pridador.android.community.generated.callback.OnClickListener mCallback5;

    public BlCommunityItemProductBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings gathers the four tagged views of the layout into slots 0 to 3; there are no
        // included layouts and no views found by id alone, so both static tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the item; the views in slots 1 and 3 go
        // to the base-class constructor as the image view and the CheckedTextView.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.CheckedTextView) bindings[3]
            );
        this.ivItemProductListImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItemProductListStatue.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback5 exists, because the 0x8 pass of executeBindings attaches that
        // callback to the root layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8 rather than OR-ing; both masks 0xd and 0x9 contain
                // 0x8, so the next pass reruns every view update as well as the listener hookup.
                mDirtyFlags = 0x8L;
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
            // Ids other than presenter and item leave both variables unchanged and report false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@androidx.annotation.Nullable com.pridador.android.community.activity.CommunityProductActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in none of the masks that executeBindings tests; the click handler reads
            // mPresenter when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setItem(@androidx.annotation.Nullable com.pridador.android.community.bean.BProductModel Item) {
        // Moves observer slot 0 to the new item, so change notifications from it arrive in
        // onFieldChange with localFieldId 0.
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
        // BR._all means the whole item changed, so 0x1 is set and image, name and checked are all
        // reread; any field id other than _all and checked returns false, telling the caller
        // nothing needs rebinding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.checked) {
            // A checked change sets only 0x4, so the next pass refreshes the CheckedTextView
            // alone.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any bit set during this pass for the
        // following one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridador.android.community.bean.BProductModel item = mItem;
        java.lang.String itemImage = null;
        java.lang.String itemName = null;
        boolean itemChecked = false;

        // 0xd covers the item, item.checked and the full-invalidate bit; for example, dirtyFlags
        // 0x4 passes here but fails the 0x9 test below, so only isChecked is read.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.image
                    itemImage = item.getImage();
                    // read item.name
                    itemName = item.getName();
                }
            }

                if (item != null) {
                    // read item.checked
                    itemChecked = item.isChecked();
                }
        }
        // Image and name update on an item change or full invalidation (0x9); a null item sends
        // null to both.
        if ((dirtyFlags & 0x9L) != 0) {

            com.pridador.android.community.adapter.ViewBindingAdapter.displayImageUrl(this.ivItemProductListImage, itemImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback5);
        }
        // With a null item itemChecked stays false, so the CheckedTextView is set unchecked.
        if ((dirtyFlags & 0xdL) != 0) {

            this.tvItemProductListStatue.setChecked(itemChecked);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.pridador.android.community.activity.CommunityProductActivity.Presenter presenter = mPresenter;
        // item
        com.pridador.android.community.bean.BProductModel item = mItem;
        boolean presenterJavaLangObjectNull = false;

        // presenter != null
        presenterJavaLangObjectNull = (presenter) != (null);
        // With no presenter the click is ignored; the item is passed on even when it is null.
        if (presenterJavaLangObjectNull) {


            presenter.clickProduct(item);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.checked
        flag 3 (0x8L): null
    flag mapping end*/
}
