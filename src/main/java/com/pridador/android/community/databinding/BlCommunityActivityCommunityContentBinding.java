/*
 * Connects the community content screen's layout to Java code. Each view the code reaches from
 * that layout is a final, non-null field, and seven bindable variables (callback, comment, content
 * data, empty-UI flag, product count, user avatar and view model) sit behind getters with abstract
 * setters. A caller first gets an instance from an inflate overload, which builds the view tree
 * from the layout resource, or from bind on a view already inflated from it. It then calls the
 * setters to hand in the screen's data.
 */
package com.pridador.android.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.view.BLLottieAnimationView;
import com.pridador.android.community.CommunityFollowView;
import com.pridador.android.community.R;
import com.pridador.android.community.activity.CommunityContentActivity;
import com.pridador.android.community.bean.CommentBean;
import com.pridador.android.community.bean.CommunityContentData;
import com.pridador.android.community.model.CommunityContentViewModel;
import com.pridador.android.community.view.LikedAvatarsLayout;
import com.pridador.android.ui.view.multi_layout.MultiTypePicLayout;
import com.pridador.android.ui.view.IdentityImageView;

/**
 * The class is abstract, so callers never construct it directly. The static inflate and bind
 * methods below return the layout's binding object cast to this type, and callers work with it
 * only through these fields and methods.
 */
public abstract class BlCommunityActivityCommunityContentBinding extends ViewDataBinding {

  @NonNull
  public final BLLottieAnimationView blLottieAnimation;

  @NonNull
  public final ConstraintLayout clBottomComment;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clDoubleClickGuide;

  @NonNull
  public final ConstraintLayout clGoComment;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ConstraintLayout clMoreComments;

  @NonNull
  public final ConstraintLayout clTopBar;

  @NonNull
  public final CommunityFollowView followCommunityContent;

  @NonNull
  public final IdentityImageView ivAuthorAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDoubleClick;

  @NonNull
  public final ImageView ivEmpty;

  /**
   * This field is typed as a TextView, not an ImageView, despite its prefix, so any code that
   * touches it must use TextView methods.
   */
  @NonNull
  public final TextView ivIKnown;

  @NonNull
  public final ImageView ivLikeContent;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivShowMore;

  @NonNull
  public final ImageView ivUseAvatar;

  @NonNull
  public final LinearLayout llCommentBottom;

  @NonNull
  public final LinearLayout llCommentTitle;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LikedAvatarsLayout llLikeAvatars;

  @NonNull
  public final MultiTypePicLayout loopView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final RecyclerView rvRecommendProducts;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvCommentBottom;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTag;

  @NonNull
  public final TextView tvLikeBottom;

  @NonNull
  public final TextView tvLikeContentNum;

  @NonNull
  public final TextView tvMoreComments;

  @NonNull
  public final TextView tvPublishTime;

  @NonNull
  public final TextView tvViews;

  /**
   * Each bindable field below starts as null and changes only through its abstract setter. Its
   * getter returns the field unchanged, so a read before the setter runs, or after it runs with
   * null, yields null.
   */
  @Bindable
  protected CommunityContentActivity.Callback mCallback;

  @Bindable
  protected CommentBean mCommentBean;

  @Bindable
  protected CommunityContentData mContentData;

  /**
   * The flag is wrapped in an ObservableField rather than held as a plain Boolean. Its value can
   * therefore be changed through set() on the same instance without calling setIsShowEmptyUI
   * again, and the wrapped Boolean may itself be null.
   */
  @Bindable
  protected ObservableField<Boolean> mIsShowEmptyUI;

  /**
   * The count is a boxed Integer rather than an int, so it can be null, and any code that unboxes
   * it must check for null first.
   */
  @Bindable
  protected Integer mProductNum;

  @Bindable
  protected String mUserAvatar;

  @Bindable
  protected CommunityContentViewModel mViewModel;

  /**
   * The base class receives the binding component, the root view and the local field count through
   * the super call. After that, each view argument is copied into its final field in order. The
   * fields are marked non-null, so each passed view is expected to exist in the inflated layout.
   */
  protected BlCommunityActivityCommunityContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BLLottieAnimationView blLottieAnimation,
      ConstraintLayout clBottomComment, ConstraintLayout clContainer, ConstraintLayout clContent,
      ConstraintLayout clDoubleClickGuide, ConstraintLayout clGoComment, ConstraintLayout clLike,
      ConstraintLayout clMoreComments, ConstraintLayout clTopBar,
      CommunityFollowView followCommunityContent, IdentityImageView ivAuthorAvatar, ImageView ivBack,
      ImageView ivDoubleClick, ImageView ivEmpty, TextView ivIKnown, ImageView ivLikeContent,
      ImageView ivShare, ImageView ivShowMore, ImageView ivUseAvatar,
      LinearLayout llCommentBottom, LinearLayout llCommentTitle, LinearLayout llLike,
      LikedAvatarsLayout llLikeAvatars, MultiTypePicLayout loopView, NestedScrollView nestedScrollView,
      RecyclerView rvComments, RecyclerView rvRecommendProducts, TextView tvAuthor,
      TextView tvCommentBottom, TextView tvContent, TextView tvContentTag, TextView tvLikeBottom,
      TextView tvLikeContentNum, TextView tvMoreComments, TextView tvPublishTime, TextView tvViews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blLottieAnimation = blLottieAnimation;
    this.clBottomComment = clBottomComment;
    this.clContainer = clContainer;
    this.clContent = clContent;
    this.clDoubleClickGuide = clDoubleClickGuide;
    this.clGoComment = clGoComment;
    this.clLike = clLike;
    this.clMoreComments = clMoreComments;
    this.clTopBar = clTopBar;
    this.followCommunityContent = followCommunityContent;
    this.ivAuthorAvatar = ivAuthorAvatar;
    this.ivBack = ivBack;
    this.ivDoubleClick = ivDoubleClick;
    this.ivEmpty = ivEmpty;
    this.ivIKnown = ivIKnown;
    this.ivLikeContent = ivLikeContent;
    this.ivShare = ivShare;
    this.ivShowMore = ivShowMore;
    this.ivUseAvatar = ivUseAvatar;
    this.llCommentBottom = llCommentBottom;
    this.llCommentTitle = llCommentTitle;
    this.llLike = llLike;
    this.llLikeAvatars = llLikeAvatars;
    this.loopView = loopView;
    this.nestedScrollView = nestedScrollView;
    this.rvComments = rvComments;
    this.rvRecommendProducts = rvRecommendProducts;
    this.tvAuthor = tvAuthor;
    this.tvCommentBottom = tvCommentBottom;
    this.tvContent = tvContent;
    this.tvContentTag = tvContentTag;
    this.tvLikeBottom = tvLikeBottom;
    this.tvLikeContentNum = tvLikeContentNum;
    this.tvMoreComments = tvMoreComments;
    this.tvPublishTime = tvPublishTime;
    this.tvViews = tvViews;
  }

  @Nullable
  public CommunityContentActivity.Callback getCallback() {
    return mCallback;
  }

  @Nullable
  public CommentBean getCommentBean() {
    return mCommentBean;
  }

  @Nullable
  public CommunityContentData getContentData() {
    return mContentData;
  }

  @Nullable
  public ObservableField<Boolean> getIsShowEmptyUI() {
    return mIsShowEmptyUI;
  }

  @Nullable
  public Integer getProductNum() {
    return mProductNum;
  }

  @Nullable
  public String getUserAvatar() {
    return mUserAvatar;
  }

  @Nullable
  public CommunityContentViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Each setter has no body here, so a subclass decides how the new value is stored and pushed to
   * the views. Callers should use these setters rather than write the protected fields directly.
   */
  public abstract void setCallback(@Nullable CommunityContentActivity.Callback callback);

  public abstract void setCommentBean(@Nullable CommentBean commentBean);

  public abstract void setContentData(@Nullable CommunityContentData contentData);

  public abstract void setIsShowEmptyUI(@Nullable ObservableField<Boolean> isShowEmptyUI);

  public abstract void setProductNum(@Nullable Integer productNum);

  public abstract void setUserAvatar(@Nullable String userAvatar);

  public abstract void setViewModel(@Nullable CommunityContentViewModel viewModel);

  /**
   * This overload is the common entry point when a parent is known. It uses the default binding
   * component and hands off to the four-argument version, so both paths inflate the same layout.
   */
  @NonNull
  public static BlCommunityActivityCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only this overload and the component variant below name the layout resource. With attachToRoot
   * true, LayoutInflater adds the inflated tree to root; with false, root only supplies layout
   * parameters and the caller must attach the view itself.
   */
  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_content, root, attachToRoot, component);
  }

  /**
   * This overload is for callers without a parent, such as an activity setting its content view.
   * It forwards to the component variant with the default component.
   */
  @NonNull
  public static BlCommunityActivityCommunityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlCommunityActivityCommunityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the inflated view detached.
    // LayoutInflater then has no parent to apply the layout's root layout parameters against.
    return ViewDataBinding.inflateInternal(inflater, R.layout.bl_community_activity_community_content, null, false, component);
  }

  /**
   * This creates a binding over a view tree already inflated elsewhere, using the default
   * component. The view should come from this same layout.
   */
  public static BlCommunityActivityCommunityContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlCommunityActivityCommunityContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind call looks up the binding for this layout id on the given view, and the cast
    // narrows the result to this type.
    return (BlCommunityActivityCommunityContentBinding)bind(component, view, R.layout.bl_community_activity_community_content);
  }
}
