/*
 * Fills the label row from a BLotteryLabel and sends clicks on its image to the presenter's copy
 * method. setItem and setPresenter store the value, set a bit in mDirtyFlags under the lock and
 * request a rebind. executeBindings takes those bits, formats the content text from the item's
 * name and value, and shows or removes the image according to isShowCopy. The item is not
 * observed, so edits inside the same BLotteryLabel appear only after setItem is called again.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.live.BR;
import com.pridador.android.live.R;
import com.pridador.android.live.activity.LiveLotteryDetailActivity;
import com.pridador.android.live.bean.BLotteryLabel;
import com.pridador.android.live.generated.callback.OnClickListener;

public class BlLiveItemLotteryLabelTitleBindingImpl extends BlLiveItemLotteryLabelTitleBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views; all three mapped views carry bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public BlLiveItemLotteryLabelTitleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 3 views: root at 0, content text at 1, image at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BlLiveItemLotteryLabelTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvItemLotteryLabelContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here; it attaches the click listener and, through mask 0x5,
                // refreshes the text and image.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BLotteryLabel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((LiveLotteryDetailActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BLotteryLabel Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks a new item; mask 0x5 picks it up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable LiveLotteryDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 appears in no mask, so a new presenter changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no property change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps changes made during the pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemValue = null;
        java.lang.String stringValueItemValue = null;
        int valueItemIsShowCopyMboundView2AndroidVisibleMboundView2AndroidInvisible = 0;
        java.lang.String valueOfTvItemLotteryLabelContentAndroidStringBlLiveLotterySuspendItemNameItemValue = null;
        com.pridador.android.live.bean.BLotteryLabel itemNameItemValue = mItem;
        java.lang.String itemName = null;
        boolean itemIsShowCopy = false;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item, name and value stay null and isShowCopy stays false, yet the
                // text is still formatted.
                if (itemNameItemValue != null) {
                    // read item.value
                    itemValue = itemNameItemValue.getValue();
                    // read item.name
                    itemName = itemNameItemValue.getName();
                    // read item.isShowCopy
                    itemIsShowCopy = itemNameItemValue.isShowCopy();
                }
                // read (item.value)
                stringValueItemValue = (itemValue);
                // read (item.name, item.value)
                valueOfTvItemLotteryLabelContentAndroidStringBlLiveLotterySuspendItemNameItemValue = tvItemLotteryLabelContent.getResources().getString(R.string.bl_live_lottery_suspend, itemName, stringValueItemValue);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemIsShowCopy) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            // GONE, not INVISIBLE, so a hidden image gives up its layout space.
            if (itemIsShowCopy) {
                    valueItemIsShowCopyMboundView2AndroidVisibleMboundView2AndroidInvisible = View.VISIBLE;
            }
            else {
                    valueItemIsShowCopyMboundView2AndroidVisibleMboundView2AndroidInvisible = View.GONE;
            }
        }
        // Only a full invalidation attaches the listener.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setVisibility(valueItemIsShowCopyMboundView2AndroidVisibleMboundView2AndroidInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLotteryLabelContent, valueOfTvItemLotteryLabelContentAndroidStringBlLiveLotterySuspendItemNameItemValue);
        }
    }
    /**
     * Uses the presenter and item current at click time; with no presenter the click is ignored,
     * and a null item is passed to copy as it is.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.pridador.android.live.activity.LiveLotteryDetailActivity.Presenter presenter = mPresenter;
        // item
        com.pridador.android.live.bean.BLotteryLabel item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.copy(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
