/*
 * Fills a live-list card from a BLiveListItem and sends taps on its inner ConstraintLayout to the
 * presenter. Three dirty bits drive executeBindings: 0x1 for item, 0x2 for presenter and 0x4 for
 * invalidateAll. An item change or a full bind reloads both images and every text and sets the
 * visibility of the start and time texts. Only a full bind attaches the click listener. A click
 * reads mPresenter and mItem at tap time, so bit 0x2 on its own writes nothing.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.BR;
import com.pridador.android.live.LiveListFragment;
import com.pridador.android.live.bean.BLiveListItem;

public class BlLiveItemLiveListBindingImpl extends BlLiveItemLiveListBinding implements com.pridador.android.live.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view here has to be found by id alone, so mapBindings receives null.
        sViewsWithIds = null;
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * The status-name TextView in slot 3, which has no public field in the base class.
     */
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback37;

    public BlLiveItemLiveListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0 is the CardView root, 1 the clickable layout, 2 the background, 3 the
        // status name, 4 start, 5 time, 6 title, 7 the avatar and 8 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BlLiveItemLiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.ivItemLiveListAvatar.setTag(null);
        this.ivItemLiveListBackground.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvItemLiveListName.setTag(null);
        this.tvItemLiveListStart.setTag(null);
        this.tvItemLiveListTime.setTag(null);
        this.tvItemLiveListTitle.setTag(null);
        // After the root tag is set, the single click listener is built with source id 1 and this
        // binding as its Listener.
        setRootTag(root);
        // listeners
        mCallback37 = new com.pridador.android.live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-bind bit 0x4 replaces any pending bits. It matches both the 0x5 mask
                // and the listener branch in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on BR.item and BR.presenter, returning false for any other id. A value of the
        // wrong type for either id fails its cast.
        if (BR.item == variableId) {
            setItem((com.pridador.android.live.bean.BLiveListItem) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.live.LiveListFragment.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(BLiveListItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(LiveListFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not in either mask in executeBindings. The new presenter takes effect on
            // the next click without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so setter calls made during this pass
        // are not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridador.android.live.bean.BLiveListItem Item = mItem;
        java.lang.String ItemStreamerAvatar = null;
        java.lang.String ItemBackground = null;
        int booleanViewGONEViewVISIBLE = 0;
        java.lang.String ItemStreamerNickName = null;
        java.lang.String ItemTitle = null;
        com.pridador.android.live.bean.BLiveStreamer ItemStreamer = null;
        java.lang.String ItemSubtitle = null;
        java.lang.String ItemTheme = null;
        int ItemStatus = 0;
        boolean itemStatus3 = false;
        java.lang.String ItemStatusName = null;

        // 0x5 means item changed or a full bind is pending.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, every string stays null and ItemStatus stays 0, so the start
                // and time texts remain visible.
                if (Item != null) {
                    // read item.status
                    ItemStatus = Item.getStatus();
                    // read item.getBackground()
                    ItemBackground = Item.getBackground();
                    // read item.statusName
                    ItemStatusName = Item.getStatusName();
                    // read item.title
                    ItemTitle = Item.getTitle();
                    // read item.subtitle
                    ItemSubtitle = Item.getSubtitle();
                    // read item.streamer
                    ItemStreamer = Item.getStreamer();
                    // read item.theme
                    ItemTheme = Item.getTheme();
                }


                // read item.status == 3
                itemStatus3 = (ItemStatus) == (3);
            // The 0x10 and 0x8 bits are set only on the local copy. The visibility below is
            // computed from itemStatus3 directly.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemStatus3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read item.status == 3 ? View.GONE : View.VISIBLE
                booleanViewGONEViewVISIBLE = ((itemStatus3) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // A null streamer leaves the avatar and nickname null, and they are still handed
                // to the loader and the name text.
                if (ItemStreamer != null) {
                    // read item.streamer.avatar
                    ItemStreamerAvatar = ItemStreamer.getAvatar();
                    // read item.streamer.nickName
                    ItemStreamerNickName = ItemStreamer.getNickName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Both image loads run on every item change or full bind and receive the strings as
            // read, null included.
            com.android.pridador.glide.ImageLoader.loadAvatar(this.ivItemLiveListAvatar, ItemStreamerAvatar);
            com.android.pridador.glide.ImageLoader.loadBackground(this.ivItemLiveListBackground, ItemBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemStatusName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLiveListName, ItemStreamerNickName);
            // The view names and fields do not line up: tvItemLiveListStart shows the title,
            // tvItemLiveListTime the subtitle and tvItemLiveListTitle the theme.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLiveListStart, ItemTitle);
            // Status 3 hides the start and time texts. For example, status 1 or a null item leaves
            // them VISIBLE.
            this.tvItemLiveListStart.setVisibility(booleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLiveListTime, ItemSubtitle);
            this.tvItemLiveListTime.setVisibility(booleanViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLiveListTitle, ItemTheme);
        }
        // Only a full bind attaches the click listener; item and presenter changes leave the
        // existing one in place.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback37);
        }
    }
    /**
     * Listener callback for mCallback37. sourceId and the clicked view are not used, because this
     * binding creates only one callback (id 1).
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter.onClickItem(item)
        com.pridador.android.live.LiveListFragment.Presenter presenter = mPresenter;
        // Both fields are copied to locals once, so the null check and the call below see the same
        // presenter.
        com.pridador.android.live.bean.BLiveListItem item = mItem;


        presenterJavaLangObjectNull = (presenter) != (null);
        // Without a presenter the tap is dropped. When a presenter exists, the item is passed on
        // even if it is null.
        if (presenterJavaLangObjectNull) {




            presenter.onClickItem(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
