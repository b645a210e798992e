/*
 * Binds one followed moment in the square feed. It writes the author name, publish time, content
 * visibility, a featured marker, a like icon and like, comment and read counters, and wires seven
 * click targets that forward to a presenter. setMomentData and setPresenter store their value, set
 * a dirty bit and request a rebind. executeBindings copies and clears the bits, reads the moment
 * once, derives each display value, and writes views only for the bits that apply. All seven
 * listener objects share _internalCallbackOnClick, which picks a presenter action by source id and
 * reads mPresenter at click time; listeners are attached only on an invalidate-all pass.
 */
package com.pridador.android.community.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.android.benlai.tool.StringUtil;
import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.generated.callback.OnClickListener;
import com.pridador.android.community.tools.ViewCountUtil;

public class BlCommunityItemSquareFollowBindingImpl extends BlCommunityItemSquareFollowBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 13 to 18 of the 19-slot array. Slots 0 to 12 hold the views that
     * receive bound values or listeners.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 13);
        sViewsWithIds.put(R.id.iv_avatar, 14);
        sViewsWithIds.put(R.id.tv_show_all, 15);
        sViewsWithIds.put(R.id.iv_images, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.ll_left, 18);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.ImageView mboundView11;
    private final android.view.View mboundView3;
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback79;
    private final android.view.View.OnClickListener mCallback74;
    private final android.view.View.OnClickListener mCallback76;
    private final android.view.View.OnClickListener mCallback75;
    private final android.view.View.OnClickListener mCallback77;
    private final android.view.View.OnClickListener mCallback78;
    private final android.view.View.OnClickListener mCallback73;

    public BlCommunityItemSquareFollowBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemSquareFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the parent in its parameter order, not index order; for example the avatar
        // comes from slot 14, the images from 16 and tvName from slot 1.
        super(bindingComponent, root, 0
            , (com.pridador.android.ui.view.IdentityImageView) bindings[14]
            , (com.pridador.android.ui.view.multi_layout.MultiTypePicLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (com.pridador.android.ui.view.DisallowInterceptRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[9]
            , (com.pridador.android.ui.view.span.CustomSpanTextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            );
        this.llCommentContainer.setTag(null);
        this.llMiddle.setTag(null);
        this.llRight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvComments.setTag(null);
        this.tvContent.setTag(null);
        this.tvLikes.setTag(null);
        this.tvName.setTag(null);
        this.tvPublishTime.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // listeners
        mCallback79 = new com.pridador.android.community.generated.callback.OnClickListener(this, 7);
        mCallback74 = new com.pridador.android.community.generated.callback.OnClickListener(this, 2);
        mCallback76 = new com.pridador.android.community.generated.callback.OnClickListener(this, 4);
        mCallback75 = new com.pridador.android.community.generated.callback.OnClickListener(this, 3);
        mCallback77 = new com.pridador.android.community.generated.callback.OnClickListener(this, 5);
        mCallback78 = new com.pridador.android.community.generated.callback.OnClickListener(this, 6);
        mCallback73 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, the only path that attaches the click listeners, so clicks
        // do nothing until this first pass has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces pending bits with 0x4 alone. The 0x6 masks still treat that as a full
                // value recompute, and the 0x4 check attaches the listeners.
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
        // Presenter and moment data are the only ids this layout accepts; anything else returns
        // false and changes nothing.
        if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.holder.SquareFollowHolder.ViewHolderPresenter) variable);
        }
        else if (BR.momentData == variableId) {
            setMomentData((com.pridador.android.community.bean.FriendsMomentData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMomentData(com.pridador.android.community.bean.FriendsMomentData MomentData) {
        this.mMomentData = MomentData;
        synchronized(this) {
            // Bit 0x2 drives every value recompute, but setting it does not reattach listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.momentData);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.pridador.android.community.holder.SquareFollowHolder.ViewHolderPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No branch in executeBindings tests bit 0x1, so the pass this requests writes no
            // view. Clicks still see the new presenter because they read the field directly.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during the pass sets fresh
            // bits and earns another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String momentDataPublishTimeText = null;
        java.lang.String momentDataContent = null;
        boolean momentDataLike = false;
        int momentDataLikeCount = 0;
        int momentDataCommentCount = 0;
        java.lang.String momentDataAuthorNickName = null;
        boolean momentDataFeatured = false;
        Drawable momentDataLikeDrawable = null;
        int momentDataFeaturedVisibility = 0;
        int tvContentVisibility = 0;
        boolean momentDataCommentCountPositive = false;
        boolean momentDataLikeCountPositive = false;
        boolean momentDataReadCountPositive = false;
        boolean momentDataContentNotEmpty = false;
        java.lang.String countString = null;
        java.lang.String countString2 = null;
        java.lang.String countString1 = null;
        java.lang.String tvCommentsCommentCount = null;
        java.lang.String tvLikesLikeCount = null;
        // The moment is read once so one pass uses a single object. If it is null, counts stay 0,
        // flags stay false and strings stay null.
        com.pridador.android.community.bean.FriendsMomentData momentData = mMomentData;
        java.lang.String tvViewsInTvViewsViewGetResourcesGetStringRBlCommunityReadCollonMomentDataReadCount = null;
        int momentDataReadCount = 0;
        com.pridador.android.community.bean.AuthorData momentDataAuthor = null;

        // Taken when the moment data changed or everything was invalidated.
        if ((dirtyFlags & 0x6L) != 0) {



                if (momentData != null) {
                    // read momentData.commentCount
                    momentDataCommentCount = momentData.getCommentCount();
                    // read momentData.publishTimeText
                    momentDataPublishTimeText = momentData.getPublishTimeText();
                    // read momentData.content
                    momentDataContent = momentData.getContent();
                    // read momentData.featured
                    momentDataFeatured = momentData.getFeatured();
                    // read momentData.likeCount
                    momentDataLikeCount = momentData.getLikeCount();
                    // read momentData.like
                    momentDataLike = momentData.getLike();
                    // read momentData.readCount
                    momentDataReadCount = momentData.getReadCount();
                    // read momentData.author
                    momentDataAuthor = momentData.getAuthor();
                }
            // Each derived condition records its outcome in a pair of bits in the local copy only.
            // The later 0x400, 0x100 and 0x40 checks use these bits to decide whether a count
            // string must be formatted.
            if((dirtyFlags & 0x6L) != 0) {
                if(momentDataFeatured) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(momentDataLike) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // read momentData.commentCount > 0
                momentDataCommentCountPositive = (momentDataCommentCount) > (0);


                // read StringUtil.isNotEmpty(momentData.content)
                momentDataContentNotEmpty = StringUtil.isNotEmpty(momentDataContent);
                    // read momentData.featured ? View.VISIBLE : View.GONE
                momentDataFeaturedVisibility = ((momentDataFeatured) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read momentData.likeCount > 0
                momentDataLikeCountPositive = (momentDataLikeCount) > (0);


                // read momentData.like ? R.drawable.bl_community_liked : R.drawable.bl_community_no_like
                momentDataLikeDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(), ((momentDataLike) ? (R.drawable.bl_community_liked) : (R.drawable.bl_community_no_like)));


                // read momentData.readCount > 0
                momentDataReadCountPositive = (momentDataReadCount) > (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(momentDataCommentCountPositive) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(momentDataContentNotEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(momentDataLikeCountPositive) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(momentDataReadCountPositive) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Author can be null even when the moment is present. The name then stays null,
                // and the name view is set with null text.
                if (momentDataAuthor != null) {
                    // read momentData.author.nickName
                    momentDataAuthorNickName = momentDataAuthor.getNickName();
                }


                    // read StringUtil.isNotEmpty(momentData.content) ? View.VISIBLE : View.GONE
                tvContentVisibility = ((momentDataContentNotEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Formatting runs only when the count is positive, so a zero count never reaches
        // ViewCountUtil. For example, readCount 0 leaves countString1 null, and the read label is
        // used below.
        if ((dirtyFlags & 0x400L) != 0) {

                // read ViewCountUtil.INSTANCE.getCountString(momentData.readCount)
                countString1 = ViewCountUtil.INSTANCE.getCountString(momentDataReadCount);
        }
        if ((dirtyFlags & 0x100L) != 0) {

                // read ViewCountUtil.INSTANCE.getCountString(momentData.commentCount)
                countString2 = ViewCountUtil.INSTANCE.getCountString(momentDataCommentCount);
        }
        if ((dirtyFlags & 0x40L) != 0) {

                // read ViewCountUtil.INSTANCE.getCountString(momentData.likeCount)
                countString = ViewCountUtil.INSTANCE.getCountString(momentDataLikeCount);
        }
        // Picks a number or a label for each counter. For example, likeCount 3 shows
        // getCountString(3), while likeCount 0 shows the bl_community_like string.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read momentData.likeCount > 0 ? likeCount : tvLikes.getResources().getString(R.string.bl_community_like)
                tvLikesLikeCount = momentDataLikeCountPositive ? countString : tvLikes.getResources().getString(R.string.bl_community_like);
                    // read momentData.commentCount > 0 ? commentCount : tvComments.getResources().getString(R.string.bl_community_comment)
                tvCommentsCommentCount = momentDataCommentCountPositive ? countString2 : tvComments.getResources().getString(R.string.bl_community_comment);
                    // read momentData.readCount > 0 ? readCount : tvViews.getResources().getString(R.string.bl_community_read)
                tvViewsInTvViewsViewGetResourcesGetStringRBlCommunityReadCollonMomentDataReadCount = momentDataReadCountPositive ? countString1 : tvViews.getResources().getString(R.string.bl_community_read);
        }
        // A plain data change skips this block, because the same listener objects stay attached
        // from the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llCommentContainer.setOnClickListener(mCallback77);
            this.llMiddle.setOnClickListener(mCallback78);
            this.llRight.setOnClickListener(mCallback79);
            this.mboundView0.setOnClickListener(mCallback73);
            this.mboundView3.setOnClickListener(mCallback76);
            this.tvName.setOnClickListener(mCallback74);
            this.tvPublishTime.setOnClickListener(mCallback75);
        }
        // All display views are written together whenever data or invalidate-all is dirty, even if
        // only one value changed.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView11, momentDataLikeDrawable);
            this.mboundView4.setVisibility(momentDataFeaturedVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComments, tvCommentsCommentCount);
            this.tvContent.setVisibility(tvContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLikes, tvLikesLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, momentDataAuthorNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, momentDataPublishTimeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, tvViewsInTvViewsViewGetResourcesGetStringRBlCommunityReadCollonMomentDataReadCount);
        }
    }
    /**
     * Id 1 (root) calls toCommunityDetail. Ids 2 to 4 (name, time, slot 3 view) call
     * toCommunityHome. Ids 5 and 6 (comment container, middle row) call toCommunityDetailComment.
     * Id 7 (right row) calls likeTopic. With no presenter set, any click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Copied to a local once so the null check and the call use the same reference.
                com.pridador.android.community.holder.SquareFollowHolder.ViewHolderPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCommunityDetail();
                }
                break;
            }
            case 2: {
                com.pridador.android.community.holder.SquareFollowHolder.ViewHolderPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCommunityHome();
                }
                break;
            }
            case 3: {
                com.pridador.android.community.holder.SquareFollowHolder.ViewHolderPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCommunityHome();
                }
                break;
            }
            case 4: {
                com.pridador.android.community.holder.SquareFollowHolder.ViewHolderPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCommunityHome();
                }
                break;
            }
            case 5: {
                com.pridador.android.community.holder.SquareFollowHolder.ViewHolderPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCommunityDetailComment();
                }
                break;
            }
            case 6: {
                com.pridador.android.community.holder.SquareFollowHolder.ViewHolderPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.toCommunityDetailComment();
                }
                break;
            }
            case 7: {
                com.pridador.android.community.holder.SquareFollowHolder.ViewHolderPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {


                    presenter.likeTopic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): momentData
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): momentData.featured ? View.VISIBLE : View.GONE
        flag 4 (0x10L): momentData.featured ? View.VISIBLE : View.GONE
        flag 5 (0x20L): momentData.likeCount > 0 ? likeCount : tvLikes.getResources().getString(R.string.bl_community_like)
        flag 6 (0x40L): momentData.likeCount > 0 ? likeCount : tvLikes.getResources().getString(R.string.bl_community_like)
        flag 7 (0x80L): momentData.commentCount > 0 ? commentCount : tvComments.getResources().getString(R.string.bl_community_comment)
        flag 8 (0x100L): momentData.commentCount > 0 ? commentCount : tvComments.getResources().getString(R.string.bl_community_comment)
        flag 9 (0x200L): momentData.readCount > 0 ? readCount : tvViews.getResources().getString(R.string.bl_community_read)
        flag 10 (0x400L): momentData.readCount > 0 ? readCount : tvViews.getResources().getString(R.string.bl_community_read)
        flag 11 (0x800L): StringUtil.isNotEmpty(momentData.content) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): StringUtil.isNotEmpty(momentData.content) ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): momentData.like ? R.drawable.bl_community_liked : R.drawable.bl_community_no_like
        flag 14 (0x4000L): momentData.like ? R.drawable.bl_community_liked : R.drawable.bl_community_no_like
    flag mapping end*/
}
