/*
 * Ties a topic's content screen to its data. Thirty-six views are looked up by id and handed to
 * the base class. The setters store variables and set bit 0 of mDirtyFlags, and each rebind
 * reapplies every bound value from the current fields. The empty-state flag is an ObservableField
 * watched in slot 0, so changing its value alone schedules a rebind. Click listeners are attached
 * once in the constructor and read mCallback only when clicked.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.common.LifeNavigator;
import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityContentActivity;
import com.pridador.android.community.bean.CommentBean;
import com.pridador.android.community.bean.CommunityContentData;
import com.pridador.android.community.model.CommunityContentViewModel;

/**
 * Binding of a topic's screen: the topic's text, author, time, reads and likes, the like icon, the
 * empty state (watched as an observable field) and the clicks, which go to the callback set at click time;
 * the topic's tag opens the tag's topics.
 */
public class BlCommunityActivityCommunityContentBindingImpl extends BlCommunityActivityCommunityContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bl_lottie_animation, 1);
        sViewsWithIds.put(R.id.cl_bottom_comment, 2);
        sViewsWithIds.put(R.id.cl_container, 3);
        sViewsWithIds.put(R.id.cl_content, 4);
        sViewsWithIds.put(R.id.cl_double_click_guide, 5);
        sViewsWithIds.put(R.id.cl_go_comment, 6);
        sViewsWithIds.put(R.id.cl_like, 7);
        sViewsWithIds.put(R.id.cl_more_comments, 8);
        sViewsWithIds.put(R.id.cl_top_bar, 9);
        sViewsWithIds.put(R.id.follow_community_content, 10);
        sViewsWithIds.put(R.id.iv_author_avatar, 11);
        sViewsWithIds.put(R.id.iv_back, 12);
        sViewsWithIds.put(R.id.iv_double_click, 13);
        sViewsWithIds.put(R.id.iv_empty, 14);
        sViewsWithIds.put(R.id.iv_i_known, 15);
        sViewsWithIds.put(R.id.iv_like_content, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        sViewsWithIds.put(R.id.iv_show_more, 18);
        sViewsWithIds.put(R.id.iv_use_avatar, 19);
        sViewsWithIds.put(R.id.ll_comment_bottom, 20);
        sViewsWithIds.put(R.id.ll_comment_title, 21);
        sViewsWithIds.put(R.id.ll_like, 22);
        sViewsWithIds.put(R.id.ll_like_avatars, 23);
        sViewsWithIds.put(R.id.loop_view, 24);
        sViewsWithIds.put(R.id.nested_scroll_view, 25);
        sViewsWithIds.put(R.id.rv_comments, 26);
        sViewsWithIds.put(R.id.rv_recommend_products, 27);
        sViewsWithIds.put(R.id.tv_author, 28);
        sViewsWithIds.put(R.id.tv_comment_bottom, 29);
        sViewsWithIds.put(R.id.tv_content, 30);
        sViewsWithIds.put(R.id.tv_content_tag, 31);
        sViewsWithIds.put(R.id.tv_like_bottom, 32);
        sViewsWithIds.put(R.id.tv_like_content_num, 33);
        sViewsWithIds.put(R.id.tv_more_comments, 34);
        sViewsWithIds.put(R.id.tv_publish_time, 35);
        sViewsWithIds.put(R.id.tv_views, 36);
    }

    /**
     * Any non-zero value means a rebind is pending; executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlCommunityActivityCommunityContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private BlCommunityActivityCommunityContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching slot 0 used for isShowEmptyUI.
        super(bindingComponent, root, 1
            , (com.android.pridador.view.BLLottieAnimationView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.pridador.android.community.CommunityFollowView) bindings[10]
            , (com.pridador.android.ui.view.IdentityImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (com.pridador.android.community.view.LikedAvatarsLayout) bindings[23]
            , (com.pridador.android.ui.view.multi_layout.MultiTypePicLayout) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            );
        setRootTag(root);
        // Each listener reads mCallback at click time, so a callback set or swapped later works
        // without a rebind, and a click before any callback is set does nothing. The like icon and
        // bottom like text share likeTopic; the avatar and author name share toAuthorHome.
        ivBack.setOnClickListener(v -> { if (mCallback != null) mCallback.back(); });
        ivLikeContent.setOnClickListener(v -> { if (mCallback != null) mCallback.likeTopic(); });
        tvLikeBottom.setOnClickListener(v -> { if (mCallback != null) mCallback.likeTopic(); });
        tvCommentBottom.setOnClickListener(v -> { if (mCallback != null) mCallback.comment(); });
        followCommunityContent.setOnClickListener(v -> { if (mCallback != null) mCallback.follow(); });
        ivShowMore.setOnClickListener(v -> { if (mCallback != null) mCallback.showMore(); });
        ivAuthorAvatar.setOnClickListener(v -> { if (mCallback != null) mCallback.toAuthorHome(); });
        tvAuthor.setOnClickListener(v -> { if (mCallback != null) mCallback.toAuthorHome(); });
        llLikeAvatars.setOnClickListener(v -> { if (mCallback != null) mCallback.showLikeUsers(); });
        tvMoreComments.setOnClickListener(v -> { if (mCallback != null) mCallback.moreComments(); });
        // Only the first tag is opened: when the bound data has at least one tag, that tag goes to
        // LifeNavigator.openTopic as JSON. With no data or an empty tag list, the click does
        // nothing.
        tvContentTag.setOnClickListener(v -> {
            if (mContentData != null && mContentData.getTags() != null && !mContentData.getTags().isEmpty()) {
                LifeNavigator.openTopic(JsonUtils.toJson(mContentData.getTags().get(0)));
            }
        });
        // Schedules the first pass before any variable is set. In that pass the empty image is
        // gone, the content is visible, and both the recommendations and more-comments views are
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings ignores which bits are set and reapplies everything, so any non-zero
            // mask forces a full pass.
            mDirtyFlags = 0xffL;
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
        if (BR.callback == variableId) {
            setCallback((CommunityContentActivity.Callback) variable);
        } else if (BR.commentBean == variableId) {
            setCommentBean((CommentBean) variable);
        } else if (BR.contentData == variableId) {
            setContentData((CommunityContentData) variable);
        } else if (BR.isShowEmptyUI == variableId) {
            setIsShowEmptyUI((ObservableField<Boolean>) variable);
        } else if (BR.productNum == variableId) {
            setProductNum((Integer) variable);
        } else if (BR.userAvatar == variableId) {
            setUserAvatar((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((CommunityContentViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setCallback(@Nullable CommunityContentActivity.Callback callback) {
        // No dirty mark is needed, because no bound value depends on the callback; the listeners
        // read it at click time.
        this.mCallback = callback;
    }

    @Override
    public void setCommentBean(@Nullable CommentBean commentBean) {
        this.mCommentBean = commentBean;
        markDirty();
    }

    @Override
    public void setContentData(@Nullable CommunityContentData contentData) {
        this.mContentData = contentData;
        markDirty();
    }

    @Override
    public void setIsShowEmptyUI(@Nullable ObservableField<Boolean> isShowEmptyUI) {
        // Moves the slot-0 watch to the new field, so later set() calls on it reach onFieldChange,
        // and the previous field no longer triggers rebinds here.
        updateRegistration(0, isShowEmptyUI);
        this.mIsShowEmptyUI = isShowEmptyUI;
        markDirty();
    }

    @Override
    public void setProductNum(@Nullable Integer productNum) {
        this.mProductNum = productNum;
        markDirty();
    }

    @Override
    public void setUserAvatar(@Nullable String userAvatar) {
        this.mUserAvatar = userAvatar;
    }

    @Override
    public void setViewModel(@Nullable CommunityContentViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    /**
     * All marking setters share one bit, because the rebind doesn't distinguish which variable
     * changed.
     */
    private void markDirty() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the empty-state field, and returning true tells the base class to schedule a
        // rebind; no other slot is observed.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the fields are read, so a setter that runs during this pass
            // marks dirty again and gets another rebind.
            mDirtyFlags = 0;
        }
        CommunityContentData data = mContentData;
        // Only TRUE counts as empty. A null field, or a null or false value, keeps the content
        // visible and the empty image gone.
        Boolean empty = mIsShowEmptyUI != null ? mIsShowEmptyUI.get() : null;
        ivEmpty.setVisibility(Boolean.TRUE.equals(empty) ? View.VISIBLE : View.GONE);
        nestedScrollView.setVisibility(Boolean.TRUE.equals(empty) ? View.GONE : View.VISIBLE);
        // With no content data these views keep whatever they showed before; only the empty-state
        // and the three visibility checks below run.
        if (data != null) {
            tvContent.setText(data.getContent());
            // A null author shows an empty name.
            tvAuthor.setText(data.getAuthor() != null ? data.getAuthor().getNickName() : "");
            tvPublishTime.setText(data.getPublishTimeText());
            tvViews.setText(String.valueOf(data.getReadCount()));
            tvLikeContentNum.setText(String.valueOf(data.getLikeCount()));
            tvLikeBottom.setText(String.valueOf(data.getLikeCount()));
            // Both the icon and the selected state follow getLike(), so a liked topic shows the
            // liked drawable and is selected.
            ivLikeContent.setImageResource(data.getLike() ? R.drawable.bl_community_liked : R.drawable.bl_community_no_like);
            ivLikeContent.setSelected(data.getLike());
            // Only the first tag is shown, prefixed by "#": a tag titled Baking shows "#Baking",
            // and null or empty tags give an empty text.
            tvContentTag.setText(data.getTags() != null && !data.getTags().isEmpty() ? "#" + data.getTags().get(0).getTagTitle() : "");
            ivShowMore.setVisibility(View.VISIBLE);
        }
        // The recommendations list shows only for a positive count: null, 0 or a negative value
        // hides it, and 3 shows it.
        rvRecommendProducts.setVisibility(mProductNum != null && mProductNum > 0 ? View.VISIBLE : View.GONE);
        // The more-comments container and its text show only when a comment bean is set and
        // getHaveMore() is true.
        clMoreComments.setVisibility(mCommentBean != null && mCommentBean.getHaveMore() ? View.VISIBLE : View.GONE);
        tvMoreComments.setVisibility(mCommentBean != null && mCommentBean.getHaveMore() ? View.VISIBLE : View.GONE);
    }
}
