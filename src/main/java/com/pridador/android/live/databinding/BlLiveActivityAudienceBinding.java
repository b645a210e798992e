/*
 * Declares the binding for the audience live-room layout: three views exposed as final fields, two
 * bindable variables whose setters a generated subclass supplies, and static factories. Every
 * inflate overload ends in inflateInternal with bl_live_activity_audience. The bind overloads wrap
 * an already-inflated view. Overloads without a component argument pass DataBindingUtil's default
 * component.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pridador.android.live.R;
import com.pridador.android.live.activity.LiveAudienceActivity;
import com.pridador.android.live.bean.BRoomInfo;
import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class BlLiveActivityAudienceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLiveAudienceBg;

  @NonNull
  public final ViewPager pagerLiveAudience;

  @NonNull
  public final TXCloudVideoView videoLiveAudience;

  @Bindable
  protected BRoomInfo mRoomInfo;

  @Bindable
  protected LiveAudienceActivity.Presenter mPresenter;

  /**
   * _localFieldCount tells the base class how many observables the subclass tracks; the views
   * arrive already cast from the mapped bindings array.
   */
  protected BlLiveActivityAudienceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivLiveAudienceBg, ViewPager pagerLiveAudience,
      TXCloudVideoView videoLiveAudience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLiveAudienceBg = ivLiveAudienceBg;
    this.pagerLiveAudience = pagerLiveAudience;
    this.videoLiveAudience = videoLiveAudience;
  }

  /**
   * Abstract so the subclass can register the observable and mark its dirty flags; the getter only
   * returns the stored field.
   */
  public abstract void setRoomInfo(@Nullable BRoomInfo roomInfo);

  @Nullable
  public BRoomInfo getRoomInfo() {
    return mRoomInfo;
  }

  public abstract void setPresenter(@Nullable LiveAudienceActivity.Presenter presenter);

  @Nullable
  public LiveAudienceActivity.Presenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BlLiveActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlLiveActivityAudienceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlLiveActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BlLiveActivityAudienceBinding>inflateInternal(inflater, R.layout.bl_live_activity_audience, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BlLiveActivityAudienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the binding without adding its root to any
    // view group.
    return ViewDataBinding.<BlLiveActivityAudienceBinding>inflateInternal(inflater, R.layout.bl_live_activity_audience, null, false, component);
  }

  public static BlLiveActivityAudienceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveActivityAudienceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the base class to find or create the binding for this view under the audience
    // layout id, then casts it to this type.
    return (BlLiveActivityAudienceBinding)bind(component, view, R.layout.bl_live_activity_audience);
  }
}
