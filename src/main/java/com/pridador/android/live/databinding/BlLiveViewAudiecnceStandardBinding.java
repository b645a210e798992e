/*
 * Declares the binding for the audience layout. It holds 22 final view fields, filled once from
 * the subclass constructor, and two bindable variables, a presenter and room info, with getters
 * here and setters left to the subclass. The inflate overloads that take no component pass
 * DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with the layout resource, and bind wraps an already inflated
 * view in the same way. After creation, callers set the presenter and room info through the
 * abstract setters, and the getters return whatever was last set.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pridador.android.live.R;
import com.pridador.android.live.activity.LiveAudienceActivity;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.like.HeartLayout;
import com.pridador.android.live.view.LiveMessageView;
import com.pridador.android.live.view.LivePushProductView;

/**
 * The public final view fields give callers direct access to each view. They are assigned once in
 * the constructor and never reassigned.
 */
public abstract class BlLiveViewAudiecnceStandardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLiveAudienceAnchor;

  @NonNull
  public final ImageView ivLiveAudienceClose;

  @NonNull
  public final ImageView ivLiveAudienceCoupon;

  @NonNull
  public final ImageView ivLiveAudienceLike;

  @NonNull
  public final ImageView ivLiveAudienceProduct;

  @NonNull
  public final ImageView ivLiveAudienceShare;

  @NonNull
  public final ImageView ivLiveAudienceStreamerAvatar;

  @NonNull
  public final HeartLayout likeLiveAudienceHeart;

  @NonNull
  public final LinearLayout llLiveAudienceNetError;

  @NonNull
  public final LottieAnimationView lottieLiveAudience;

  @NonNull
  public final LiveMessageView messageLiveAudienceView;

  @NonNull
  public final LivePushProductView productLiveAudienceShowPush;

  @NonNull
  public final TextView tvAudienceCountNumber;

  @NonNull
  public final TextView tvLiveAudienceBuyTip;

  @NonNull
  public final TextView tvLiveAudienceLikeCount;

  @NonNull
  public final TextView tvLiveAudienceLottie;

  @NonNull
  public final TextView tvLiveAudienceNetError;

  @NonNull
  public final TextView tvLiveAudienceNetRefresh;

  @NonNull
  public final TextView tvLiveAudienceSubscribe;

  @NonNull
  public final TextView tvLiveAudienceSubtitle;

  @NonNull
  public final TextView tvLiveAudienceTheme;

  @NonNull
  public final TextView tvLiveAudienceTitle;

  @Bindable
  protected LiveAudienceActivity.Presenter mPresenter;

  /**
   * Same pattern for room info. It may be null, which is what getRoomInfo returns before any value
   * is set.
   */
  @Bindable
  protected BRoomInfo mRoomInfo;

  /**
   * _localFieldCount sizes the superclass's table of observed objects; the subclass passes 1, for
   * the room info. The views arrive already resolved and are stored unchanged.
   */
  protected BlLiveViewAudiecnceStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clLiveAudienceAnchor, ImageView ivLiveAudienceClose,
      ImageView ivLiveAudienceCoupon, ImageView ivLiveAudienceLike, ImageView ivLiveAudienceProduct,
      ImageView ivLiveAudienceShare, ImageView ivLiveAudienceStreamerAvatar,
      HeartLayout likeLiveAudienceHeart, LinearLayout llLiveAudienceNetError,
      LottieAnimationView lottieLiveAudience, LiveMessageView messageLiveAudienceView,
      LivePushProductView productLiveAudienceShowPush, TextView tvAudienceCountNumber,
      TextView tvLiveAudienceBuyTip, TextView tvLiveAudienceLikeCount,
      TextView tvLiveAudienceLottie, TextView tvLiveAudienceNetError,
      TextView tvLiveAudienceNetRefresh, TextView tvLiveAudienceSubscribe,
      TextView tvLiveAudienceSubtitle, TextView tvLiveAudienceTheme,
      TextView tvLiveAudienceTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveAudienceAnchor = clLiveAudienceAnchor;
    this.ivLiveAudienceClose = ivLiveAudienceClose;
    this.ivLiveAudienceCoupon = ivLiveAudienceCoupon;
    this.ivLiveAudienceLike = ivLiveAudienceLike;
    this.ivLiveAudienceProduct = ivLiveAudienceProduct;
    this.ivLiveAudienceShare = ivLiveAudienceShare;
    this.ivLiveAudienceStreamerAvatar = ivLiveAudienceStreamerAvatar;
    this.likeLiveAudienceHeart = likeLiveAudienceHeart;
    this.llLiveAudienceNetError = llLiveAudienceNetError;
    this.lottieLiveAudience = lottieLiveAudience;
    this.messageLiveAudienceView = messageLiveAudienceView;
    this.productLiveAudienceShowPush = productLiveAudienceShowPush;
    this.tvAudienceCountNumber = tvAudienceCountNumber;
    this.tvLiveAudienceBuyTip = tvLiveAudienceBuyTip;
    this.tvLiveAudienceLikeCount = tvLiveAudienceLikeCount;
    this.tvLiveAudienceLottie = tvLiveAudienceLottie;
    this.tvLiveAudienceNetError = tvLiveAudienceNetError;
    this.tvLiveAudienceNetRefresh = tvLiveAudienceNetRefresh;
    this.tvLiveAudienceSubscribe = tvLiveAudienceSubscribe;
    this.tvLiveAudienceSubtitle = tvLiveAudienceSubtitle;
    this.tvLiveAudienceTheme = tvLiveAudienceTheme;
    this.tvLiveAudienceTitle = tvLiveAudienceTitle;
  }

  /**
   * The implementation stores the value in mPresenter, sets a dirty bit and requests a rebind.
   * Clicks read the stored presenter when they happen.
   */
  public abstract void setPresenter(@Nullable LiveAudienceActivity.Presenter presenter);

  @Nullable
  public LiveAudienceActivity.Presenter getPresenter() {
    return mPresenter;
  }

  /**
   * Besides storing the value, the implementation moves change observation to the new room info
   * object, so later field changes on it can refresh the views.
   */
  public abstract void setRoomInfo(@Nullable BRoomInfo roomInfo);

  @Nullable
  public BRoomInfo getRoomInfo() {
    return mRoomInfo;
  }

  @NonNull
  public static BlLiveViewAudiecnceStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated layout is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlLiveViewAudiecnceStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. This is the same as the four-argument form
    // with a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlLiveViewAudiecnceStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; the type argument
    // gives the result this class's type.
    return ViewDataBinding.<BlLiveViewAudiecnceStandardBinding>inflateInternal(inflater, R.layout.bl_live_view_audiecnce_standard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlLiveViewAudiecnceStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BlLiveViewAudiecnceStandardBinding>inflateInternal(inflater, R.layout.bl_live_view_audiecnce_standard, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component.
   */
  public static BlLiveViewAudiecnceStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveViewAudiecnceStandardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the lookup which binding to create for the view. The cast holds only
    // when the view was inflated from this layout.
    return (BlLiveViewAudiecnceStandardBinding)bind(component, view, R.layout.bl_live_view_audiecnce_standard);
  }
}
