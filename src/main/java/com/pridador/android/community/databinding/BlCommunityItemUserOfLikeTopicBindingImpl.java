/*
 * Fills the like-user row from a CommunityLikeInfo and sends its two clicks to a
 * UserOfLikeTopicHolder.Callback. Each setter ORs a bit into mDirtyFlags under the object lock and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose inputs changed. The follow button is hidden when the row's user id matches the signed-in
 * user from UserSession. Click listeners are attached on a full rebind and look up the current
 * item and callback only when a click arrives.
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
import com.pridador.android.community.CommunityFollowView;
import com.pridador.android.community.R;
import com.pridador.android.community.adapter.ViewBindingAdapter;
import com.pridador.android.community.bean.CommunityLikeInfo;
import com.pridador.android.community.generated.callback.OnClickListener;
import com.pridador.android.community.holder.UserOfLikeTopicHolder;
import com.pridador.android.ui.view.IdentityImageView;

public class BlCommunityItemUserOfLikeTopicBindingImpl extends BlCommunityItemUserOfLikeTopicBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks the item, bit 2 the callback and bit 4 a full rebind; every read and write is
     * inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Click ids 1 and 2 are handed back to _internalCallbackOnClick; id 1 goes on the root layout,
     * id 2 on the follow button.
     */
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback35;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered (the constructor passes 0), so this never requests a
        // rebind.
        return false;
    }

    static {
        // Only the avatar is found by id, at index 4; the root, the two text views and the follow
        // button come from binding tags at indexes 0 to 3.
        sViewsWithIds.put(R.id.iv_avatar, 4);
    }

    @Override // com.pridador.android.community.databinding.BlCommunityItemUserOfLikeTopicBinding
    public void setItem(@Nullable CommunityLikeInfo communityLikeInfo) {
        // The field is set before the dirty bit so the rebind requested below reads the new item.
        this.mItem = communityLikeInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override // com.pridador.android.community.databinding.BlCommunityItemUserOfLikeTopicBinding
    public void setCallback(@Nullable UserOfLikeTopicHolder.Callback callback) {
        this.mCallback = callback;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so pending item or callback bits are replaced by the
            // full-rebind bit. Bit 4 alone still passes both the (j & 5) and (j & 4) checks in
            // executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Returns true only for the item and callback ids; a value of the wrong type throws
        // ClassCastException at the cast.
        if (BR.item == i) {
            setItem((CommunityLikeInfo) obj);
        } else if (BR.callback != i) {
            return false;
        } else {
            setCallback((UserOfLikeTopicHolder.Callback) obj);
        }
        return true;
    }

    public BlCommunityItemUserOfLikeTopicBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private BlCommunityItemUserOfLikeTopicBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (CommunityFollowView) objArr[3], (IdentityImageView) objArr[4]);
        // invalidateAll below overwrites this and leaves only bit 4.
        this.mDirtyFlags = -1;
        this.followView.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) objArr[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) objArr[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        this.mCallback34 = new OnClickListener(this, 1);
        this.mCallback35 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override // com.pridador.android.community.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int i, View view) {
        // Id 2 needs only a callback; id 1 also needs an item, because it forwards the item's user
        // id. Other ids do nothing.
        if (i != 1) {
            boolean z = false;
            if (i == 2) {
                UserOfLikeTopicHolder.Callback callback = this.mCallback;
                if (callback != null) {
                    z = true;
                }
                if (z) {
                    callback.clickFollowView();
                }
            }
        } else {
            CommunityLikeInfo communityLikeInfo = this.mItem;
            UserOfLikeTopicHolder.Callback callback2 = this.mCallback;
            boolean z2 = callback2 != null;
            if (z2 && communityLikeInfo != null) {
                callback2.toCommunityHome(communityLikeInfo.getUserId());
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        String nickName;
        String likeTime;
        int followType;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass leaves a fresh bit for a later rebind.
            this.mDirtyFlags = 0;
        }
        int followVisibility = 0;
        String currentUserId = null;
        String itemNickName = null;
        String itemLikeTime = null;
        boolean isSelf = false;
        int itemFollowType = 0;
        // Stays 0 with a null item, so the comparison below uses the text "0".
        int userId = 0;
        CommunityLikeInfo communityLikeInfo = this.mItem;
        if ((j & 5) != 0) {
            com.android.pridador.data.UserSession dataManager = com.android.pridador.data.UserSession.getInstance();
            if (communityLikeInfo != null) {
                userId = communityLikeInfo.getUserId();
                itemLikeTime = communityLikeInfo.getLikeTime();
                itemFollowType = communityLikeInfo.getFollowType();
                itemNickName = communityLikeInfo.getNickName();
            }
            if (dataManager != null) {
                // A null session leaves currentUserId null, so equals returns false and the follow
                // button stays visible.
                currentUserId = dataManager.getUserId();
            }
            // Example: user id 1024 becomes "1024"; if the session's id is "1024", isSelf is true
            // and visibility is 8 (GONE), otherwise 0 (VISIBLE).
            String userIdText = String.valueOf(userId);
            if (userIdText != null) {
                isSelf = userIdText.equals(currentUserId);
            }
            if ((j & 5) != 0) {
                j = j | (isSelf ? 16 : 8);
            }
            // The follow button is hidden on the signed-in user's own entry
            followVisibility = isSelf ? 8 : 0;
            nickName = itemNickName;
            followType = itemFollowType;
            likeTime = itemLikeTime;
        } else {
            nickName = null;
            likeTime = null;
            followType = 0;
        }
        // Runs on an item change or a full rebind. A callback change alone (bit 2) touches no
        // view, because the listeners read mCallback at click time.
        if ((j & 5) != 0) {
            ViewBindingAdapter.followStatus(this.followView, followType);
            this.followView.setVisibility(followVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, nickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, likeTime);
        }
        // The listener objects are fixed for the binding's life, so they are attached only on a
        // full rebind, not on each item change.
        if ((j & 4) != 0) {
            this.followView.setOnClickListener(this.mCallback35);
            this.mboundView0.setOnClickListener(this.mCallback34);
        }
    }
}
