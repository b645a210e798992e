/*
 * Binds one followed-topic row: a TopicFollowBean supplies the avatar, nickname, fan and content
 * counts and follow state, and a CommunityFollowActivity.Presenter receives clicks. Setters and
 * property callbacks record changes as bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed. The item is
 * observed, so a change to its relation alone refreshes just the follow view, while a new item or
 * a full invalidate refreshes every view. The presenter is bound to no view; the click handler
 * reads it, with the current item, at each click.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.pridador.data.UserSession;
import com.pridador.android.community.BR;
import com.pridador.android.community.R;

/**
 * Both click listeners call back into _internalCallbackOnClick with a source id: 1 for the row
 * root and 2 for the follow view.
 */
public class BlCommunityItemFollowBindingImpl extends BlCommunityItemFollowBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id-only views, mapBindings finds every bound view through
     * its binding tag alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Fan-count line, hidden when the fan count is zero.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Follow button; its state follows item.relation, it is hidden on the signed-in user's own
     * row, and its clicks use source id 2.
     */
    @NonNull
    private final com.pridador.android.community.CommunityFollowView mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Root-row listener (source id 1); mCallback89 above is the follow-view listener (source id
     * 2). Both are created once and attached only on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings collects the six tagged views of the row layout into an array indexed 0 to 5,
     * which the private constructor unpacks.
     */
    public BlCommunityItemFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable field (index 0) is reserved for the item; the avatar view (slot 1)
        // and content-count text (slot 3) go to the base class as public fields, and the rest stay
        // private here.
        super(bindingComponent, root, 1
            , (com.pridador.android.ui.view.IdentityImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's binding tag is cleared once the view has been captured.
        this.ivCommunityFollowItemUrl.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.pridador.android.community.CommunityFollowView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCommunityFollowItemContent.setTag(null);
        setRootTag(root);
        // listeners
        mCallback89 = new com.pridador.android.community.generated.callback.OnClickListener(this, 2);
        // These ids must match the cases in _internalCallbackOnClick: 1 for the root row, 2 for
        // the follow view.
        mCallback88 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        // Makes the first executeBindings set every view and attach both listeners; the all-ones
        // starting value of mDirtyFlags is replaced here.
        invalidateAll();
    }

    /**
     * Replaces, rather than adds to, the pending bits with 0x8, which lies inside both the 0x9 and
     * 0xd masks and is the only bit that attaches listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Any nonzero bit means executeBindings still has work; the lock pairs with the writers in the
     * setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a BR id to the typed setter and returns false for ids this layout does not declare,
     * leaving nothing set.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.pridador.android.community.bean.TopicFollowBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.activity.CommunityFollowActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.pridador.android.community.bean.TopicFollowBean Item) {
        // Registers this binding as an observer of the new item under local field 0, so property
        // changes on it reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 makes the next pass re-read every item-derived value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setPresenter(@Nullable com.pridador.android.community.activity.CommunityFollowActivity.Presenter Presenter) {
        // The presenter is not observed, and bit 0x2 matches no mask in executeBindings, so
        // setting it changes no view; clicks pick it up directly.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    /**
     * Only local field 0, the item, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.pridador.android.community.bean.TopicFollowBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.pridador.android.community.bean.TopicFollowBean Item, int fieldId) {
        // BR._all means the whole item may have changed, so it is handled like a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.relation) {
            // A relation change sets only 0x4, so the next pass re-reads item.relation and
            // refreshes the follow state without touching text, avatar or visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to other item properties return false, so they request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below starts at null, 0 or false, so a null item gives empty text, zero
        // counts and therefore hidden count lines.
        com.pridador.android.community.bean.TopicFollowBean item = mItem;
        java.lang.String itemUserAvatar = null;
        java.lang.String contentNumberText = null;
        java.lang.String fansNumberText = null;
        com.pridador.android.community.bean.TopicAuthorBean itemUser = null;
        int itemTopicCount = 0;
        int itemFansCount = 0;
        java.lang.String fansCountString = null;
        java.lang.String topicCountString = null;
        boolean itemFansCountEQ0 = false;
        boolean itemTopicCountEQ0 = false;
        boolean userIdEqualsCurrentUser = false;
        int followViewVisibility = 0;
        int fansVisibility = 0;
        int contentVisibility = 0;
        java.lang.String userNickName = null;
        int itemRelation = 0;
        java.lang.String userUserId = null;
        boolean userVip = false;

        // 0xd is item (0x1), relation (0x4) and full rebind (0x8): item.relation is needed
        // whenever any of them changed.
        if ((dirtyFlags & 0xdL) != 0) {
                if (item != null) {
                    // read item.relation
                    itemRelation = item.getRelation();
                }
            // 0x9 is item (0x1) and full rebind (0x8); the other row values are re-read only then,
            // not on a relation-only change.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (item != null) {
                        // read item.user
                        itemUser = item.getUser();
                        // read item.fansCount
                        itemFansCount = item.getFansCount();
                        // read item.topicCount
                        itemTopicCount = item.getTopicCount();
                    }
                    // A null user leaves avatar, nickname and user id null and vip false.
                    if (itemUser != null) {
                        // read item.user.avatar
                        itemUserAvatar = itemUser.getAvatar();
                        // read item.user.nickName
                        userNickName = itemUser.getNickName();
                        // read item.user.userId
                        userUserId = itemUser.getUserId();
                        // read item.user.vip
                        userVip = itemUser.getVip();
                    }

                    // read ViewCountUtil.INSTANCE.getCountString(item.fansCount)
                    fansCountString = com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountString(itemFansCount);
                    // read item.fansCount == 0
                    itemFansCountEQ0 = (itemFansCount == 0);
                    // read item.topicCount == 0
                    itemTopicCountEQ0 = (itemTopicCount == 0);
                    // read ViewCountUtil.INSTANCE.getCountString(item.topicCount)
                    topicCountString = com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountString(itemTopicCount);
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemFansCountEQ0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(itemTopicCountEQ0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                    // The count formatted by ViewCountUtil is placed into the resource string; the
                    // text is set even when the line is then hidden.
                    fansNumberText = mboundView4.getResources().getString(R.string.bl_community_fans_number, fansCountString);
                    // A zero count hides its line with GONE; for example fansCount 0 hides
                    // mboundView4 while topicCount 12 keeps the content line visible.
                    fansVisibility = ((itemFansCountEQ0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    contentVisibility = ((itemTopicCountEQ0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    contentNumberText = tvCommunityFollowItemContent.getResources().getString(R.string.bl_community_content_number, topicCountString);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // the follow button is hidden on the signed-in user's own item
                UserSession userSession = UserSession.getInstance();
                // Without a session the current id is null.
                java.lang.String currentUserId = userSession != null ? userSession.getUserId() : null;
                // With no user id the comparison stays false and the follow view stays visible;
                // equals also gives false for a null current id. For example user id "42" with
                // session id "42" gives GONE, a session without a user gives VISIBLE.
                if (userUserId != null) {
                    userIdEqualsCurrentUser = userUserId.equals(currentUserId);
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(userIdEqualsCurrentUser) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                followViewVisibility = ((userIdEqualsCurrentUser) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Applies every item-derived value on a new item or full rebind; a relation-only pass
        // skips this block.
        if((dirtyFlags & 0x9L) != 0) {
            // Avatar loading also receives the vip flag.
            com.pridador.android.community.adapter.ViewBindingAdapter.identityAvatarUri(this.ivCommunityFollowItemUrl, itemUserAvatar, userVip);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, fansNumberText);
            this.mboundView4.setVisibility(fansVisibility);
            this.mboundView5.setVisibility(followViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityFollowItemContent, contentNumberText);
            this.tvCommunityFollowItemContent.setVisibility(contentVisibility);
        }
        // Listeners are attached only on the full-rebind bit; they stay the same objects and read
        // presenter and item when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView0.setOnClickListener(mCallback88);
            this.mboundView5.setOnClickListener(mCallback89);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The only view update that also runs on a relation-only change; a null item passes
            // relation 0.
            com.pridador.android.community.adapter.ViewBindingAdapter.followStatus(this.mboundView5, itemRelation);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        com.pridador.android.community.activity.CommunityFollowActivity.Presenter presenter = mPresenter;
        // item
        com.pridador.android.community.bean.TopicFollowBean item = mItem;
        // item.user
        com.pridador.android.community.bean.TopicAuthorBean itemUser = null;
        // item.user != null
        boolean itemUserNull = false;
        // item != null
        boolean itemNull = false;
        // presenter != null
        boolean presenterNull = false;



        // Dispatches on the listener id set in the constructor; the fields were copied to locals
        // so one click sees a single presenter and item.
        switch(sourceId) {
            // Root-row click needs a presenter, an item and the item's user; if any is null the
            // click does nothing, otherwise it opens the author's community home by user id.
            case 1: {
                // presenter != null
                presenterNull = (presenter) != (null);
                // item != null
                itemNull = (item) != (null);
                // presenter != null && item != null
                if ((presenterNull) && (itemNull)) {
                    if(presenterNull) {


                        if(itemNull) {
                            // item.user
                            itemUser = item.getUser();
                            // item.user != null
                            itemUserNull = (itemUser) != (null);
                            if(itemUserNull) {
                                presenter.toCommunityHome(itemUser.getUserId());
                            }
                        }
                    }
                }
                break;
            }
            // Follow-view click needs only a presenter; the item is passed as is, so it may be
            // null, together with the clicked view.
            case 2: {
                // presenter != null
                presenterNull = (presenter) != (null);
                if(presenterNull) {
                    presenter.clickFollowView(item, callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.relation
        flag 3 (0x8L): null
        flag 4 (0x10L): item.topicCount == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): item.topicCount == 0 ? View.GONE : View.VISIBLE
        flag 6 (0x40L): item.fansCount == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): item.fansCount == 0 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): item.user.userId equals current user id ? View.GONE : View.VISIBLE
        flag 9 (0x200L): item.user.userId equals current user id ? View.GONE : View.VISIBLE
    flag mapping end*/
}
