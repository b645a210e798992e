/*
 * Binds a row of the user's own topics. The constructor maps eight views by id, wires clicks on
 * the row, the like text and the invalid icon to the presenter, and starts a binding pass. setItem
 * and setPresenter store their value, set the one dirty bit and request a rebind. executeBindings
 * clears the bit and writes the topic's text, counts, like state and validity into the views.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

/** Binding of bl_community_item_self.xml: views by id, variables set through the setters, rebound on each change. */
public class BlCommunityItemSelfBindingImpl extends BlCommunityItemSelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The ids map to slots 1 to 8 in this order, and the 9 passed below sizes the array. The
        // constructor's casts follow the same order, with iv_invalid cast as a plain View.
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.iv_invalid, 3);
        sViewsWithIds.put(R.id.iv_play_tag, 4);
        sViewsWithIds.put(R.id.tv_invalid_text, 5);
        sViewsWithIds.put(R.id.tv_like, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_views, 8);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlCommunityItemSelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BlCommunityItemSelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pridador.android.ui.view.IdentityImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        setRootTag(root);
        // Each listener reads mPresenter and mItem when clicked, so values set after construction
        // are used. A click while either one is null is ignored.
        getRoot().setOnClickListener(v -> { if (mPresenter != null && mItem != null) mPresenter.toTopicDetail(mItem); });
        tvLike.setOnClickListener(v -> { if (mPresenter != null && mItem != null) mPresenter.clickLike(mItem); });
        ivInvalid.setOnClickListener(v -> { if (mPresenter != null && mItem != null) mPresenter.deleteInvalidItem(mItem); });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.item == variableId) {
            // The item must be a TopicDetailBean and the presenter a
            // CommunitySelfFragment.Presenter, or the cast fails. An unknown id returns false.
            setItem((com.pridador.android.community.bean.TopicDetailBean) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.fragment.CommunitySelfFragment.Presenter) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setItem(@Nullable com.pridador.android.community.bean.TopicDetailBean item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // requestRebind defers the view writes, so setting item and presenter one after the other
        // can share one pass.
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.pridador.android.community.fragment.CommunitySelfFragment.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // With no item the views keep what they last showed.
        if (mItem != null) {
            tvTitle.setText(mItem.getContent());
            // Counts are written as plain decimal, so a like count of 12 shows as 12. On every
            // pass the like text's selected state mirrors the topic's like flag.
            tvLike.setText(String.valueOf(mItem.getLikeCount()));
            tvLike.setSelected(mItem.getLike());
            tvViews.setText(String.valueOf(mItem.getReadCount()));
            // The icon and the text both follow isValid. A topic with isValid false shows both; a
            // valid one hides both with GONE, so they take no space.
            ivInvalid.setVisibility(mItem.isValid() ? View.GONE : View.VISIBLE);
            tvInvalidText.setVisibility(mItem.isValid() ? View.GONE : View.VISIBLE);
        }
    }
}
