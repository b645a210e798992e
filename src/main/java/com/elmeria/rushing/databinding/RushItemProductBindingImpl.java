/*
 * Binds one product row of a rush-sale list to a BRushProduct item and a click handler, and tracks
 * what must be refreshed in a bit mask of dirty flags. setItem, setPresenter and property changes
 * reported by the registered item each set a bit and request a rebind. executeBindings takes and
 * clears the mask under the lock, then refreshes only the groups of views whose bits are set.
 * invalidateAll sets flag 3 (0x8), so the first pass refreshes every group; a later status change
 * (0x4) refreshes only the action text.
 */
package com.elmeria.rushing.databinding;

import android.graphics.Paint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.pridador.glide.ImageLoader;
import com.elmeria.rushing.BR;
import com.elmeria.rushing.R;
import com.elmeria.rushing.RushProductFragment;
import com.elmeria.rushing.bean.BRushProduct;

/**
 * Concrete binding of bl_rushing_item_product. The product is observed: when its status changes
 * (a reminder set or cancelled) the action button's text follows. Tapping the row opens the
 * product; tapping the button hands the product to the presenter's handleClick.
 */
public class RushItemProductBindingImpl extends RushItemProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // so the views take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rushing_product_img, 1);
        sViewsWithIds.put(R.id.progress_rushing, 2);
        sViewsWithIds.put(R.id.tv_rushing_action, 3);
        sViewsWithIds.put(R.id.tv_rushing_orig_price, 4);
        sViewsWithIds.put(R.id.tv_rushing_price, 5);
        sViewsWithIds.put(R.id.tv_rushing_product_name, 6);
        sViewsWithIds.put(R.id.tv_rushing_promotion_word, 7);
        sViewsWithIds.put(R.id.tv_rushing_sale_number, 8);
    }
    @NonNull
    private final View mboundView0;

    public RushItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the slot count: the root plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RushItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: only the item, as local field id 0, which
        // matches updateRegistration(0, ...) and case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.pridador.android.ui.view.ProgressRushView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (View) bindings[0];
        // The root's layout tag is no longer needed once this binding class has been picked, so it
        // is cleared.
        this.mboundView0.setTag(null);
        // The strike-through is set once here and is not reapplied on rebinds; OR-ing keeps the
        // paint flags the view already has.
        this.tvRushingOrigPrice.setPaintFlags(this.tvRushingOrigPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 stands for everything, because each of the masks
                // 0x9, 0xd and 0xb in executeBindings contains it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than item and presenter return false, so a caller can tell that this layout
        // does not take that variable.
        if (BR.item == variableId) {
            setItem((BRushProduct) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((RushProductFragment.ProductClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable BRushProduct Item) {
        // Moves observation in slot 0 to the new item, so only its property changes reach
        // onFieldChange from now on.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // 0x1 is in all three masks, so a new item refreshes the image, texts, progress,
            // action text and both click listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RushProductFragment.ProductClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is only in 0xb, so a new presenter rewires the click listeners and leaves the
            // texts alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((BRushProduct) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(BRushProduct item, int fieldId) {
        // BR._all means the whole item changed, so it is treated like setting a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            // 0x4 is only in 0xd, so a status change rebinds only the action text; returning true
            // tells the base class to schedule a rebind.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for other properties triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a change that arrives during this
            // pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BRushProduct item = mItem;
        final RushProductFragment.ProductClickHandler presenter = mPresenter;
        // 0x9 is 0x1 (item) or 0x8 (full invalidation). With a null item these views keep what
        // they last showed.
        if ((dirtyFlags & 0x9L) != 0 && item != null) {
            ImageLoader.loadProductImage(getRoot().getContext(), item.getImgUrl(), this.ivRushingProductImg);
            TextViewBindingAdapter.setText(this.tvRushingProductName, item.getProductName());
            TextViewBindingAdapter.setText(this.tvRushingPromotionWord, item.getPromotionWord());
            TextViewBindingAdapter.setText(this.tvRushingPrice, getRoot().getResources().getString(R.string.bl_rushing_price, item.getPrice()));
            // A null original price sets null text, leaving the struck-through field empty instead
            // of formatting null.
            TextViewBindingAdapter.setText(this.tvRushingOrigPrice, item.getOrigPrice() == null ? null : getRoot().getResources().getString(R.string.bl_rushing_price, item.getOrigPrice()));
            TextViewBindingAdapter.setText(this.tvRushingSaleNumber, getRoot().getResources().getString(R.string.bl_rushing_sold, item.getSaleNumber()));
            this.progressRushing.setCurrentCount(item.getPercentage());
        }
        // 0xd is 0x1, 0x4 or 0x8. For example, status going from 2 to 3 sets only 0x4, and the
        // button text changes from remind-me to cancel-reminder.
        if ((dirtyFlags & 0xdL) != 0 && item != null) {
            TextViewBindingAdapter.setText(this.tvRushingAction, getRoot().getResources().getString(actionText(item.getStatus())));
        }
        // 0xb is 0x1, 0x2 or 0x8. A listener is set only when both item and presenter are present,
        // otherwise it is removed; the lambdas capture this pass's local item and presenter.
        if ((dirtyFlags & 0xbL) != 0) {
            this.mboundView0.setOnClickListener(presenter == null || item == null ? null : v -> presenter.openDetail(item));
            this.tvRushingAction.setOnClickListener(presenter == null || item == null ? null : v -> presenter.handleClick(item));
        }
    }

    /** 1: on sale, 2: not started (remind me), 3: reminder set (cancel it), 4: sold out (have a look). */
    private static int actionText(int status) {
        // Status 1 and any value other than 2, 3 or 4 fall through to the buy-now text.
        switch (status) {
            case 2:
                return R.string.bl_rushing_remind_me;
            case 3:
                return R.string.bl_rushing_cancel_remind;
            case 4:
                return R.string.bl_rushing_sold_out;
            default:
                return R.string.bl_rushing_buy_now;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.status
        flag 3 (0x8L): null
    flag mapping end*/
}
