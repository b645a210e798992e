/*
 * Collects the gift card screen's views into public final fields once, at construction, and never
 * updates them afterwards. The public constructor has mapBindings walk the inflated tree and fill
 * a seven-slot array: slot 0 holds the root and slots 1 to 6 hold the ids listed in sViewsWithIds.
 * The private constructor then casts each slot to its field. Every binding hook is a no-op, so
 * callers work with the views directly.
 */
package com.android.benlailife.activity.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.view.BLEmptyView;

/**
 * Binding of activity_gift_card (the gift card screen): the card password input with its clear
 * and bind buttons, the safety notice link, the card list and the empty view. It binds no
 * variables. The app module's mapper builds it from a view tagged "layout/activity_gift_card_0".
 */
public class GiftCardLayoutBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. A number here must match
     * the index the private constructor reads and casts for that view, and must stay below the
     * count of 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.et_gift_card_pwd, 1);
        sViewsWithIds.put(R.id.iv_gift_card_delete, 2);
        sViewsWithIds.put(R.id.tv_gift_card_binding, 3);
        sViewsWithIds.put(R.id.tv_gift_card_safe_hint, 4);
        sViewsWithIds.put(R.id.rv_gift_card, 5);
        sViewsWithIds.put(R.id.view_empty, 6);
    }

    @NonNull
    public final EditText etGiftCardPwd;
    @NonNull
    public final ImageView ivGiftCardDelete;
    @NonNull
    public final TextView tvGiftCardBinding;
    @NonNull
    public final TextView tvGiftCardSafeHint;
    @NonNull
    public final RecyclerView rvGiftCard;
    @NonNull
    public final BLEmptyView viewEmpty;

    public GiftCardLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at 0 plus the six mapped ids. Adding a view means a new
        // entry in sViewsWithIds, a higher count and a new cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GiftCardLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.etGiftCardPwd = (EditText) bindings[1];
        this.ivGiftCardDelete = (ImageView) bindings[2];
        this.tvGiftCardBinding = (TextView) bindings[3];
        this.tvGiftCardSafeHint = (TextView) bindings[4];
        this.rvGiftCard = (RecyclerView) bindings[5];
        this.viewEmpty = (BLEmptyView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag, which the mapper matched on, is cleared just above. setRootTag
        // then records this binding on the root so it can be found from the view later.
        setRootTag(root);
    }

    /**
     * There are no variables and no observed fields (the 0 passed to super), so nothing is
     * invalidated, rebound or reported as pending.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
