/*
 * Binds one ProductTopicData and one CommunityCollectionActivity.Presenter to a card of nine
 * views, and tracks pending work in the mDirtyFlags bitmask. The setters store the value, set a
 * bit and request a rebind. executeBindings later takes and clears the mask under the object lock,
 * reads the item's fields once, derives visibilities, the like drawable and count strings, and
 * writes them to the views. Views are written only when the item bit 0x1 or the full-invalidate
 * bit 0x4 is set. Two click listeners, attached on a full invalidate, forward to
 * _internalCallbackOnClick, which reads mItem and mPresenter at click time and calls the
 * presenter.
 */
package com.pridador.android.community.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.generated.callback.OnClickListener;

public class BlCommunityItemCollectionBindingImpl extends BlCommunityItemCollectionBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings has no included layouts or id-only views to resolve and fills
     * the bindings array only from the layout's tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * These views sit at bindings indices 3 and 7 and have no public field; executeBindings drives
     * mboundView3's visibility from item.featured and sets mboundView7's text to the author's
     * nickname.
     */
    private final android.widget.ImageView mboundView3;
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback65;
    /**
     * mCallback65 carries source id 1 and is attached to the root card, and mCallback66 carries id
     * 2 and is attached to tvLike; these ids are the cases switched on in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback66;

    public BlCommunityItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the number of views mapped, bindings[0] to bindings[8]; the private constructor
        // casts each index to a fixed view type, so the layout's views must keep these indices and
        // types or the casts fail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pridador.android.ui.view.IdentityImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's tag is cleared once mapping is done, and setRootTag then ties this
        // binding to the root view.
        this.ivAvatar.setTag(null);
        this.ivImage.setTag(null);
        this.ivPlayTag.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvLike.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback65 = new OnClickListener(this, 1);
        mCallback66 = new OnClickListener(this, 2);
        // Starts with only the full-invalidate bit, so the first executeBindings both fills every
        // view and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the all-ones initial mask and any pending
                // bits with 0x4, and that bit alone passes both the 0x5 and the 0x4 checks in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // made before it runs are handled in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the presenter bit 0x2 alone, even though
            // executeBindings updates no view for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for an id this layout does not declare, so the caller knows the value was
        // not taken; a value of the wrong type for item or presenter throws ClassCastException at
        // the cast.
        if (BR.item == variableId) {
            setItem((com.pridador.android.community.bean.ProductTopicData) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.activity.CommunityCollectionActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.pridador.android.community.bean.ProductTopicData Item) {
        // The field is written before the bit is set, so the executeBindings pass that sees bit
        // 0x1 also reads the new item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.pridador.android.community.activity.CommunityCollectionActivity.Presenter Presenter) {
        // No view depends on the presenter: _internalCallbackOnClick reads mPresenter when a click
        // arrives, so a new presenter takes effect on the next click without any view update.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0), so no
        // field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask in one locked step means a setter that runs during binding
        // sets a fresh bit and triggers another pass, and its change is not wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridador.android.community.bean.ProductTopicData item = mItem;
        // These locals keep their defaults when the item, its author or its file is null, and
        // those defaults are what reach the views: for a null item the featured mark and play tag
        // are GONE, the like icon is bl_community_no_like, both counts are formatted from 0 and
        // the nickname text is null.
        int itemFeaturedViewVISIBLEViewGONE = 0;
        java.lang.String itemReadCountGetCountStringWithZeroItemReadCount = null;
        java.lang.String authorNickName = null;
        boolean itemLike = false;
        boolean itemFeatured = false;
        java.lang.String itemLikeCountGetCountStringItemLikeCount = null;
        int itemLikeCount = 0;
        java.lang.String avatarUrl = null;
        boolean fileFileTypeEquals2 = false;
        int fileFileType = 0;
        int fileFileTypeEquals2ViewVISIBLEViewGONE = 0;
        com.pridador.android.community.bean.TopicFileData file = null;
        java.lang.String itemContent = null;
        com.pridador.android.community.bean.TopicAuthorData author = null;
        boolean authorVip = false;
        Drawable itemLikeTvLikeDrawable = null;
        int itemReadCount = 0;
        boolean itemContentIsNotEmpty = false;
        int itemContentIsNotEmptyViewVISIBLEViewGONE = 0;

        // 0x5 is the item bit 0x1 plus the full-invalidate bit 0x4; the presenter bit 0x2 alone
        // skips every read below.
        if ((dirtyFlags & 0x5L) != 0) {

                if (item != null) {
                    // read item.featured
                    itemFeatured = item.getFeatured();
                    // read item.like
                    itemLike = item.getLike();
                    // read item.author
                    author = item.getAuthor();
                    // read item.readCount
                    itemReadCount = item.getReadCount();
                    // read item.content
                    itemContent = item.getContent();
                    // read item.likeCount
                    itemLikeCount = item.getLikeCount();
                    // read item.file
                    file = item.getFile();
                }
            // Bits 0x8 to 0x400 record which branch each condition took, following the flag
            // mapping at the end of the class; they are set only on the local dirtyFlags copy and
            // do not change which of the later checks pass.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemFeatured) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(itemLike) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read item.featured ? View.VISIBLE : View.GONE
                itemFeaturedViewVISIBLEViewGONE = ((itemFeatured) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // The drawable is loaded through AppCompatResources with tvLike's context on every
            // item pass: bl_community_liked when item.like is true, bl_community_no_like
            // otherwise.
            if (itemLike) {
                    // read AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.bl_community_liked)
                    itemLikeTvLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.bl_community_liked);
            }
            else {
                    // read AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.bl_community_no_like)
                    itemLikeTvLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.bl_community_no_like);
            }
            // read ViewCountUtil.INSTANCE.getCountStringWithZero(itemReadCount)
            itemReadCountGetCountStringWithZeroItemReadCount = com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountStringWithZero(itemReadCount);
            // read StringUtils.isNotEmpty(itemContent)
            itemContentIsNotEmpty = com.android.benlai.tool.StringUtils.isNotEmpty(itemContent);
            // read ViewCountUtil.INSTANCE.getCountString(itemLikeCount)
            itemLikeCountGetCountStringItemLikeCount = com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountString(itemLikeCount);
            if((dirtyFlags & 0x5L) != 0) {
                if(itemContentIsNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read itemContentIsNotEmpty ? View.VISIBLE : View.GONE
                itemContentIsNotEmptyViewVISIBLEViewGONE = ((itemContentIsNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // With no author, avatarUrl and authorNickName stay null and authorVip stays false,
            // and those values are still passed to the views below.
            if (author != null) {
                    // read item.author.vip
                    authorVip = author.getVip();
                    // read item.author.avatar
                    avatarUrl = author.getAvatar();
                    // read item.author.nickName
                    authorNickName = author.getNickName();
            }
            // A null file leaves fileFileType at 0, so ivPlayTag shows only for a file of type
            // exactly 2: type 2 gives VISIBLE, while type 0 or 1 gives GONE.
            if (file != null) {
                    // read item.file.fileType
                    fileFileType = file.getFileType();
            }


                // read (item.file.fileType) == (2)
                fileFileTypeEquals2 = ((fileFileType) == (2));
            if((dirtyFlags & 0x5L) != 0) {
                if(fileFileTypeEquals2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read (item.file.fileType) == (2) ? View.VISIBLE : View.GONE
                fileFileTypeEquals2ViewVISIBLEViewGONE = ((fileFileTypeEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x5L) != 0) {

            // The avatar URL and the VIP flag go to identityAvatarUri together, and
            // displayTopicImage receives the whole file object, which is null when the item or its
            // file is missing.
            com.pridador.android.community.adapter.ViewBindingAdapter.identityAvatarUri(this.ivAvatar, avatarUrl, authorVip);
            com.pridador.android.community.adapter.ViewBindingAdapter.displayTopicImage(this.ivImage, file);
            this.ivPlayTag.setVisibility(fileFileTypeEquals2ViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(itemFeaturedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, authorNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, itemLikeTvLikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, itemLikeCountGetCountStringItemLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemContent);
            this.tvTitle.setVisibility(itemContentIsNotEmptyViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, itemReadCountGetCountStringWithZeroItemReadCount);
        }
        // Only the full-invalidate bit attaches the listeners; setItem and setPresenter never set
        // 0x4, and the listeners need no refresh because they read the current item and presenter
        // at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback65);
            this.tvLike.setOnClickListener(mCallback66);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // item
        com.pridador.android.community.bean.ProductTopicData item = mItem;
        // presenter
        com.pridador.android.community.activity.CommunityCollectionActivity.Presenter presenter = mPresenter;


        // Source id 1 comes from the card root and calls toTopicDetail, and id 2 comes from tvLike
        // and calls clickLike. A click with no presenter set is dropped, and the item is passed as
        // it is, including null.
        switch(sourceId) {
            case 1: {
                // presenter.toTopicDetail(item)
                if ((presenter) != (null)) {
                    presenter.toTopicDetail(item);
                }
                break;
            }
            case 2: {
                // presenter.clickLike(item)
                if ((presenter) != (null)) {
                    presenter.clickLike(item);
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
        flag 2 (0x4L): null
        flag 3 (0x8L): item.featured ? View.VISIBLE : View.GONE
        flag 4 (0x10L): item.featured ? View.VISIBLE : View.GONE
        flag 5 (0x20L): item.file.fileType == 2 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): item.file.fileType == 2 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): StringUtils.isNotEmpty(item.content) ? View.VISIBLE : View.GONE
        flag 8 (0x100L): StringUtils.isNotEmpty(item.content) ? View.VISIBLE : View.GONE
        flag 9 (0x200L): item.like ? @drawable/bl_community_liked : @drawable/bl_community_no_like
        flag 10 (0x400L): item.like ? @drawable/bl_community_liked : @drawable/bl_community_no_like
    flag mapping end*/
}
