/*
 * Binds one topic card in a tag's topic list. It fills the avatar, cover image, play and featured
 * badges, nickname, title, view count and like count from a topic, and it routes taps on the card
 * and on the like text to the presenter. The topic is registered as an observable, so its like and
 * likeCount notifications arrive through onFieldChange and set narrow dirty bits, while setItem or
 * invalidateAll set bits that redo everything. executeBindings takes and clears the bits under the
 * lock, computes only the values those bits need, then applies each group of values to its views.
 */
package com.pridador.android.community.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.adapter.ViewBindingAdapter;
import com.pridador.android.community.bean.TopicAuthorBean;
import com.pridador.android.community.bean.TopicDetailBean;
import com.pridador.android.community.bean.TopicFileData;
import com.pridador.android.community.fragment.CommunityTagFragment;
import com.pridador.android.community.generated.callback.OnClickListener;
import com.pridador.android.community.tools.ViewCountUtil;
import com.pridador.android.ui.view.IdentityImageView;

public class BlCommunityItemTagItemBindingImpl extends BlCommunityItemTagItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ImageView featuredView;
    @NonNull
    private final TextView nickNameView;
    /**
     * Overwritten with 0x10 by invalidateAll in the constructor; read and written only under this
     * object's lock.
     */
    private long mDirtyFlags = -1L;

    public BlCommunityItemTagItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine mapped views: slot 0 the card, 1 cover image, 2 play badge, 3 featured badge, 4
        // view count, 5 title, 6 like text, 7 avatar, 8 nickname.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BlCommunityItemTagItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, slot 0, which setItem fills with the topic.
        super(bindingComponent, root, 1
            , (com.pridador.android.ui.view.IdentityImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.ivImage.setTag(null);
        this.ivPlayTag.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.featuredView = (ImageView) bindings[3];
        this.featuredView.setTag(null);
        this.nickNameView = (TextView) bindings[8];
        this.nickNameView.setTag(null);
        this.tvLike.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // listeners
        likeClickListener = new OnClickListener(this, 2);
        // The source ids here feed _internalCallbackOnClick: 1 for the card and 2 for the like
        // text. Both listeners exist before invalidateAll, so the first pass can attach them.
        detailClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 alone selects every branch of executeBindings, since each mask there
                // (0x1d, 0x11, 0x15, 0x19, 0x10) includes it.
                mDirtyFlags = 0x10L;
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
        if (BR.item == variableId) {
            setItem((TopicDetailBean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((CommunityTagFragment.Presenter) variable);
        }
        else {
            // Returns false for ids this layout does not declare.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable TopicDetailBean Item) {
        // Moves change listening from any previous topic to this one before storing it, so like or
        // likeCount notifications from the old topic stop reaching this binding.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 redoes every item-derived view, not just the like parts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable CommunityTagFragment.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is in none of the executeBindings masks, so this updates no view; clicks read
            // mPresenter at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is registered, so any other id falls through to false.
                return onChangeItem((TopicDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(TopicDetailBean Item, int fieldId) {
        // BR._all means any property may have changed, so it is treated the same as a new item.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.like) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.likeCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Returning false for other property ids means those notifications trigger no rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Like-text tap. It snapshots presenter and item; a null presenter drops the tap,
            // while a null item is still passed on.
            case 2: {
                CommunityTagFragment.Presenter presenter = mPresenter;
                TopicDetailBean item = mItem;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.clickLike(item);
                }
                break;
            }
            // Card tap, with the same null handling: the item may reach toTopicDetail as null.
            case 1: {
                CommunityTagFragment.Presenter presenter = mPresenter;
                TopicDetailBean item = mItem;
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.toTopicDetail(item);
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TopicDetailBean item = mItem;
        String authorNickName = null;
        int titleVisibility = 0;
        int featuredVisibility = 0;
        int playTagVisibility = 0;
        String itemContent = null;
        boolean authorVip = false;
        String likeCountText = null;
        TopicFileData itemFile = null;
        Drawable likeDrawable = null;
        String readCountText = null;
        String authorAvatar = null;

        // 0x1d is the union of the item, like, likeCount and full-refresh bits; a presenter-only
        // pass (0x2) computes nothing.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x11L) != 0) {
                boolean itemFeatured = false;
                TopicAuthorBean itemAuthor = null;
                int itemReadCount = 0;
                // With a null item this branch still runs: the featured badge, play badge and
                // title become GONE, the read count is formatted from 0, and the author fields
                // stay null.
                if (item != null) {
                    itemFeatured = item.getFeatured();
                    itemAuthor = item.getAuthor();
                    itemReadCount = item.getReadCount();
                    itemContent = item.getContent();
                    itemFile = item.getFile();
                }
                if ((dirtyFlags & 0x11L) != 0) {
                    if (itemFeatured) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // featured badge shows only for featured topics
                featuredVisibility = ((itemFeatured) ? (View.VISIBLE) : (View.GONE));
                // The read count goes through getCountStringWithZero, while the like count below
                // uses getCountString.
                readCountText = ViewCountUtil.INSTANCE.getCountStringWithZero(itemReadCount);
                boolean contentEmpty = TextUtils.isEmpty(itemContent);
                if ((dirtyFlags & 0x11L) != 0) {
                    if (contentEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                // A null author leaves the avatar and nickname null and VIP false.
                if (itemAuthor != null) {
                    authorAvatar = itemAuthor.getAvatar();
                    authorVip = itemAuthor.getVip();
                    authorNickName = itemAuthor.getNickName();
                }
                // A missing file counts as type 0, which hides the play badge.
                int fileType = itemFile != null ? itemFile.getFileType() : 0;
                // Null or empty content hides the title view entirely.
                titleVisibility = ((contentEmpty) ? (View.GONE) : (View.VISIBLE));
                // file type 2 gets the play badge
                boolean isVideo = fileType == 2;
                if ((dirtyFlags & 0x11L) != 0) {
                    if (isVideo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                playTagVisibility = ((isVideo) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x15L) != 0) {
                boolean itemLike = false;
                if (item != null) {
                    itemLike = item.getLike();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    if (itemLike) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // The liked and not-liked states pick different drawables, loaded through
                // AppCompatResources from the like text's context.
                likeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), ((itemLike) ? (R.drawable.bl_community_liked) : (R.drawable.bl_community_no_like)));
            }
            if ((dirtyFlags & 0x19L) != 0) {
                // A null item shows the count for 0.
                int itemLikeCount = item != null ? item.getLikeCount() : 0;
                likeCountText = ViewCountUtil.INSTANCE.getCountString(itemLikeCount);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {

            // Applied under the same 0x11 mask that computed these values, so like-only or
            // count-only passes leave these views untouched.
            ViewBindingAdapter.identityAvatarUri(this.ivAvatar, authorAvatar, authorVip);
            ViewBindingAdapter.displayTopicImage(this.ivImage, itemFile);
            this.ivPlayTag.setVisibility(playTagVisibility);
            this.featuredView.setVisibility(featuredVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickNameView, authorNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemContent);
            this.tvTitle.setVisibility(titleVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, readCountText);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Attached only on a full refresh (0x10); setItem does not reattach them because they
            // read the current item at tap time.
            this.cardView.setOnClickListener(detailClickListener);
            this.tvLike.setOnClickListener(likeClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The left drawable is set apart from the text below, so a like change and a count
            // change each touch only their own part of tvLike.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, likeDrawable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, likeCountText);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener detailClickListener;
    /**
     * Assigned once in the constructor and reattached only on a full refresh.
     */
    private final android.view.View.OnClickListener likeClickListener;
    /* flag mapping
        flag 0 (0x1L): item._all
        flag 1 (0x2L): presenter
        flag 2 (0x4L): item.like
        flag 3 (0x8L): item.likeCount
        flag 4 (0x10L): null
    flag mapping end*/
}
