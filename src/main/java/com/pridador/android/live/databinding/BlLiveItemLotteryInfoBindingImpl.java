/*
 * Keeps the lottery info card in step with a BLotteryInfo and passes clicks on the start view to
 * the presenter. Setters and property callbacks only OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits, reads only the
 * item properties whose bits are set and writes the matching views. The item is observed in slot
 * 0, so its own property notifications reach onFieldChange. The presenter is stored without
 * observation and read only at click time. A full invalidation is the only path that attaches the
 * click listener.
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
import com.pridador.android.live.bean.BLotteryInfo;
import com.pridador.android.live.generated.callback.OnClickListener;
import com.pridador.android.live.view.LotteryBottomFragment;

public class BlLiveItemLotteryInfoBindingImpl extends BlLiveItemLotteryInfoBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that have an id but no binding expression: tv_item_live_lottery_ing lands at
        // index 7 of the mapped array so it can be passed to the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_live_lottery_ing, 7);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public BlLiveItemLotteryInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps 8 views, indices 0 to 7, from the inflated tree into an array, which the private
        // constructor then sorts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BlLiveItemLotteryInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observation slot 0 for the item. Indices 7, 2, 3, 4 and 1
        // become the Ing, remark, rule, start and title views.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags the layout used to locate these views during mapping; setRootTag then
        // links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvItemLiveLotteryRemark.setTag(null);
        this.tvItemLiveLotteryRule.setTag(null);
        this.tvItemLiveLotteryStart.setTag(null);
        this.tvItemLiveLotteryTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing in. 0x100 is the bit only this method sets, and
                // every mask in executeBindings includes it, so all views are refreshed and the
                // click listener is attached.
                mDirtyFlags = 0x100L;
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
        // Any id other than item or presenter returns false, telling the caller the variable does
        // not belong to this layout.
        if (BR.item == variableId) {
            setItem((BLotteryInfo) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((LotteryBottomFragment.LotteryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable BLotteryInfo Item) {
        // Moves observation slot 0 to the new item, so property notifications from the old item
        // stop and those from the new one reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole item changed; every property check in executeBindings
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the rebind; the views change when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }
    public void setPresenter(@Nullable LotteryBottomFragment.LotteryPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is in no mask in executeBindings, so a new presenter updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BLotteryInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BLotteryInfo Item, int fieldId) {
        // Gives each item property its own bit: _all 0x1, title 0x4, remark 0x8, rule 0x10, enable
        // 0x20, status 0x40, endTimeLine 0x80. An unknown property id returns false. Example: a
        // title change sets 0x4, which only the 0x105 checks see, so only the title text is
        // rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.remark) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.rule) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.endTimeLine) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while views are
        // being written then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemEndTimeLine = null;
        java.lang.Boolean itemEnable = null;
        java.lang.String stringValueOfTvItemLiveLotteryStartAndroidStringBlLiveLotteryStarting = null;
        java.lang.String itemTitle = null;
        java.lang.String itemRemark = null;
        int itemStatus = 0;
        boolean itemStatus6 = false;
        boolean javaLangObjectNullItem = false;
        java.lang.String itemRule = null;
        // Read once into a local so the whole pass uses one item, even if setItem runs meanwhile.
        com.pridador.android.live.bean.BLotteryInfo item = mItem;
        int valueOfTvItemLiveLotteryStartAndroidStringBlLiveLotteryStartingMTvItemLiveLotteryStartAndroidStringBlLiveLotteryStartViewGONEMViewVISIBLE = 0;
        int mboundView5AndroidVisibleMboundView5AndroidInvisible = 0;
        boolean itemStatus2 = false;

        // 0x1fd is every bit except 0x2, so a presenter-only change skips all property reads.
        if ((dirtyFlags & 0x1fdL) != 0) {


            if ((dirtyFlags & 0x105L) != 0) {
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {
                if (item != null) {
                    // read item.enable
                    itemEnable = item.getEnable();
                }


                // read androidxDatabindingViewDataBindingSafeUnboxItemEnable
                javaLangObjectNullItem = androidx.databinding.ViewDataBinding.safeUnbox(itemEnable);
            }
            if ((dirtyFlags & 0x109L) != 0) {
                if (item != null) {
                    // read item.remark
                    itemRemark = item.getRemark();
                }
            }
            if ((dirtyFlags & 0x111L) != 0) {
                if (item != null) {
                    // read item.rule
                    itemRule = item.getRule();
                }
            }
            // Each mask is the property's bit plus 0x1 (whole item) and 0x100 (full invalidation);
            // here 0x40 + 0x1 + 0x100 = 0x141.
            if ((dirtyFlags & 0x141L) != 0) {
                if (item != null) {
                    // read item.status
                    itemStatus = item.getStatus();
                }


                // read item.status == 2
                itemStatus2 = (itemStatus) == (2);
                // read item.status == 6
                itemStatus6 = (itemStatus) == (6);
            if((dirtyFlags & 0x141L) != 0) {
                if(itemStatus2) {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x141L) != 0) {
                if(itemStatus6) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // Status 2 hides the start view and shows mboundView5; any other status does the
                // reverse, using INVISIBLE so the container keeps its space. Example: status 6
                // gives a visible start view, a hidden container and the bl_live_lottery_starting
                // text; status 0 gives the same visibility with bl_live_lottery_start.
                if(itemStatus2) {
                    valueOfTvItemLiveLotteryStartAndroidStringBlLiveLotteryStartingMTvItemLiveLotteryStartAndroidStringBlLiveLotteryStartViewGONEMViewVISIBLE = View.GONE;
                } else {
                    valueOfTvItemLiveLotteryStartAndroidStringBlLiveLotteryStartingMTvItemLiveLotteryStartAndroidStringBlLiveLotteryStartViewGONEMViewVISIBLE = View.VISIBLE;
                }
                if(itemStatus2) {
                    mboundView5AndroidVisibleMboundView5AndroidInvisible = View.VISIBLE;
                } else {
                    mboundView5AndroidVisibleMboundView5AndroidInvisible = View.INVISIBLE;
                }
            if((dirtyFlags & 0x141L) != 0) {
                if(itemStatus6) {
                        stringValueOfTvItemLiveLotteryStartAndroidStringBlLiveLotteryStarting = tvItemLiveLotteryStart.getResources().getString(R.string.bl_live_lottery_starting);
                }
                else {
                        stringValueOfTvItemLiveLotteryStartAndroidStringBlLiveLotteryStarting = tvItemLiveLotteryStart.getResources().getString(R.string.bl_live_lottery_start);
                }
            }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                if (item != null) {
                    // read item.endTimeLine
                    itemEndTimeLine = item.getEndTimeLine();
                }
            }
        }
        // The visibility and text worked out above are applied only under this check. When the
        // status bits are clear, the default values left in the locals never reach the views.
        if ((dirtyFlags & 0x141L) != 0) {

            this.mboundView5.setVisibility(mboundView5AndroidVisibleMboundView5AndroidInvisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLiveLotteryStart, stringValueOfTvItemLiveLotteryStartAndroidStringBlLiveLotteryStarting);
            this.tvItemLiveLotteryStart.setVisibility(valueOfTvItemLiveLotteryStartAndroidStringBlLiveLotteryStartingMTvItemLiveLotteryStartAndroidStringBlLiveLotteryStartViewGONEMViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, itemEndTimeLine);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLiveLotteryRemark, itemRemark);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLiveLotteryRule, itemRule);
        }
        // Only invalidateAll sets 0x100, so the listener is attached on the first pass and after
        // each full invalidation, not on every item change.
        if ((dirtyFlags & 0x100L) != 0) {

            this.tvItemLiveLotteryStart.setOnClickListener(mCallback18);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // The enabled state depends only on item.enable; status does not affect it.
            this.tvItemLiveLotteryStart.setEnabled(javaLangObjectNullItem);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvItemLiveLotteryTitle, itemTitle);
        }
    }
    /**
     * Reads presenter and item at click time, so the current values are used rather than those of
     * the last binding pass. With no presenter the click is dropped; a null item is passed on as
     * it is. sourceId is not checked because this layout has one callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.pridador.android.live.view.LotteryBottomFragment.LotteryPresenter presenter = mPresenter;
        // item
        com.pridador.android.live.bean.BLotteryInfo item = mItem;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {




            presenter.clickLottery(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
