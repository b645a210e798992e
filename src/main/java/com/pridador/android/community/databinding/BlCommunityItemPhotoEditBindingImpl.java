/*
 * Binds one photo edit item. It loads the PhotoModel uri into the photo image and shows a second
 * image view only when type is 2. It drives the progress bar from compressProgress and shows the
 * time text only after compression completes. The item is observed, so change events for uri, time
 * or compressProgress set their own dirty bits, and executeBindings re-reads and redraws only what
 * those bits cover. Presenter changes touch no view. Clicks on the photo and on the delete icon go
 * through two OnClickListener wrappers to _internalCallbackOnClick, which hands the current item
 * to the current presenter.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;

public class BlCommunityItemPhotoEditBindingImpl extends BlCommunityItemPhotoEditBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id-only views, every view mapBindings finds comes from a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback55;
    @Nullable
    private final android.view.View.OnClickListener mCallback54;

    public BlCommunityItemPhotoEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the FrameLayout root, 1 the photo, 2 the delete icon, 3 the extra image,
        // 4 the time text and 5 the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemPhotoEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the PhotoModel that setItem registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.ivItemPhotoEditDelete.setTag(null);
        this.ivItemPhotoEditUri.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new com.pridador.android.community.generated.callback.OnClickListener(this, 2);
        mCallback54 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every top-level mask tested in executeBindings, so the first
                // pass runs each branch; it is also the only bit that wires the click listeners.
                mDirtyFlags = 0x20L;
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
        // Unknown ids return false. A value of the wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setItem((com.pridador.android.community.view_model.PhotoModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.CommunityEditActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.pridador.android.community.view_model.PhotoModel Item) {
        // Moves the observer from the previous item to this one before storing it, so events from
        // the old item stop reaching onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole item changed. It is in every mask that reads the item, so
            // all item-derived views refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.pridador.android.community.CommunityEditActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 appears in no mask in executeBindings because the presenter is read only
            // when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0, the item, is registered; any other id returns false.
                return onChangeItem((com.pridador.android.community.view_model.PhotoModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.pridador.android.community.view_model.PhotoModel Item, int fieldId) {
        // BR._all signals that any property may have changed and is handled like a new item.
        // Returning true asks for a rebind, while an unknown property returns false and changes
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.uri) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.time) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.compressProgress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemType = 0;
        boolean itemTypeInt2 = false;
        int itemTypeInt2ViewVISIBLEViewGONE = 0;
        com.pridador.android.community.view_model.PhotoModel item = mItem;
        java.lang.String itemTime = null;
        boolean itemTimeNotEmpty = false;
        int itemCompressProgress = 0;
        boolean itemCompressProgressBelow100 = false;
        boolean itemCompressProgressInt100 = false;
        boolean progressShown = false;
        int progressBarVisibility = 0;
        boolean timeShown = false;
        boolean timeVisible = false;
        int mboundView4Visibility = 0;
        android.net.Uri itemUri = null;

        // 0x3d covers item, uri, time, compressProgress and the first pass. A change of the
        // presenter alone skips every read.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {

                    if (item != null) {
                        // read item.time
                        itemTime = item.getTime();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (item != null) {
                        // read item.compressProgress
                        itemCompressProgress = item.getCompressProgress();
                    }
            }
            // Both the progress bar and the time text depend on the type check, so it runs when
            // either compressProgress (0x10) or time (0x8) changed.
            if ((dirtyFlags & 0x39L) != 0) {

                if (item != null) {
                    // read item.type
                    itemType = item.getType();
                }


                // read item.type == 2
                itemTypeInt2 = (itemType) == (2);
                // These bits steer the reads further down. When type is 2, 0x80 leads to the
                // compressProgress below-100 test and 0x200 to the time emptiness test.
                if((dirtyFlags & 0x31L) != 0) {
                    if(itemTypeInt2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x39L) != 0) {
                    if(itemTypeInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemTypeInt2) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    // read item.type == 2 ? View.VISIBLE : View.GONE
                    itemTypeInt2ViewVISIBLEViewGONE = ((itemTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {

                    if (item != null) {
                        // read item.uri
                        itemUri = item.getUri();
                    }
            }
        }
        // Re-reads time because the read above runs only when 0x29 matched. A
        // compressProgress-only change with type 2 reaches this point through 0x200.
        if ((dirtyFlags & 0x200L) != 0) {

                if (item != null) {
                    // read item.time
                    itemTime = item.getTime();
                }
                // read !TextUtils.isEmpty(item.time)
                itemTimeNotEmpty = !android.text.TextUtils.isEmpty(itemTime);
        }
        if ((dirtyFlags & 0x80L) != 0) {

                if (item != null) {
                    // read item.compressProgress
                    itemCompressProgress = item.getCompressProgress();
                }
                // read item.compressProgress < 100
                itemCompressProgressBelow100 = (itemCompressProgress) < (100);
        }
        // Example: type 2 with compressProgress 40 makes the bar VISIBLE at 40, and at 100 it
        // turns GONE. Any other type keeps it GONE whatever the progress.
        if ((dirtyFlags & 0x31L) != 0) {

                // read item.type == 2 ? item.compressProgress < 100 : false
                progressShown = ((itemTypeInt2) ? (itemCompressProgressBelow100) : (false));
                if((dirtyFlags & 0x31L) != 0) {
                    if(progressShown) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                progressBarVisibility = ((progressShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // timeShown needs type 2 and a non-empty time. A null item leaves the type at 0, so it
        // stays false.
        if ((dirtyFlags & 0x39L) != 0) {

                // read item.type == 2 ? !TextUtils.isEmpty(item.time) : false
                timeShown = ((itemTypeInt2) ? (itemTimeNotEmpty) : (false));
                if((dirtyFlags & 0x39L) != 0) {
                    if(timeShown) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        // compressProgress is read again for a time-only change, because the 0x31 block did not
        // run then.
        if ((dirtyFlags & 0x2000L) != 0) {

                if (item != null) {
                    // read item.compressProgress
                    itemCompressProgress = item.getCompressProgress();
                }
                // read item.compressProgress == 100
                itemCompressProgressInt100 = (itemCompressProgress) == (100);
        }
        // Example: type 2 with a non-empty time keeps the text GONE at progress 99 and makes it
        // VISIBLE at 100.
        if ((dirtyFlags & 0x39L) != 0) {

                // the time is shown only once compression has finished
                timeVisible = ((timeShown) ? (itemCompressProgressInt100) : (false));
                if((dirtyFlags & 0x39L) != 0) {
                    if(timeVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                mboundView4Visibility = ((timeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a new item, a uri change or the first pass. loadImage receives null when the
        // item is null.
        if ((dirtyFlags & 0x25L) != 0) {

            com.pridador.android.community.adapter.ViewBindingAdapter.loadImage(this.ivItemPhotoEditUri, itemUri);
        }
        // Listeners are attached once. They read item and presenter at click time, so later
        // changes need no re-wiring.
        if ((dirtyFlags & 0x20L) != 0) {

            this.ivItemPhotoEditDelete.setOnClickListener(mCallback55);
            this.ivItemPhotoEditUri.setOnClickListener(mCallback54);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.mboundView3.setVisibility(itemTypeInt2ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemTime);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            this.mboundView4.setVisibility(mboundView4Visibility);
        }
        // setProgress gets the raw value even when the bar is GONE, for example 0 for a null item.
        if ((dirtyFlags & 0x31L) != 0) {

            this.progressBar.setProgress(itemCompressProgress);
            this.progressBar.setVisibility(progressBarVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // item
        com.pridador.android.community.view_model.PhotoModel item = mItem;
        // presenter
        com.pridador.android.community.CommunityEditActivity.Presenter presenter = mPresenter;

        // Both cases pass the item as it is at click time, which may be null. With no presenter
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.preview(item);
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.delete(item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.uri
        flag 3 (0x8L): item.time
        flag 4 (0x10L): item.compressProgress
        flag 5 (0x20L): null
        flag 6 (0x40L), flag 7 (0x80L): item.type == 2, for the progress bar
        flag 8 (0x100L), flag 9 (0x200L): item.type == 2, for the time text
        flag 10 (0x400L), flag 11 (0x800L): time text visible
        flag 12 (0x1000L), flag 13 (0x2000L): item.type == 2 with a non-empty time
        flag 14 (0x4000L), flag 15 (0x8000L): item.type == 2 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L), flag 17 (0x20000L): progress bar visible
    flag mapping end*/
}
