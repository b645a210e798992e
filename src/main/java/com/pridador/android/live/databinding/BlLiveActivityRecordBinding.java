/*
 * Gives typed access to the bl_live_activity_record layout: six of its views are exposed as final
 * fields, and the presenter and room info variables are held for the layout's expressions. The
 * static factories either inflate the layout or bind a view that is already inflated, and they
 * return the concrete implementation subclass. The variable setters are abstract;
 * BlLiveActivityRecordBindingImpl stores each value and schedules a rebind, and the getters here
 * return the stored fields.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.benlai.videoplayer.player.IjkVideoView;
import com.pridador.android.live.R;
import com.pridador.android.live.activity.LiveRecordActivity;
import com.pridador.android.live.bean.BRoomInfo;

public abstract class BlLiveActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLiveRecordAnchor;

  @NonNull
  public final ConstraintLayout clVideoRecordTip;

  @NonNull
  public final ConstraintLayout clVideoRecordTip2;

  @NonNull
  public final ImageView ivLiveAudienceStreamerAvatar;

  @NonNull
  public final TextView tvAudienceCountNumber;

  @NonNull
  public final IjkVideoView videoLiveRecord;

  /**
   * Read again on every click by the implementation's callbacks, so replacing it changes what
   * clicks do without reattaching any listener.
   */
  protected LiveRecordActivity.Presenter mPresenter;

  /**
   * Source of the streamer avatar and nickname shown on screen; when it is null, both views are
   * bound with null values.
   */
  protected BRoomInfo mRoomInfo;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy.
   * _localFieldCount is 1 in the implementation, where that one slot is used to observe room info.
   */
  protected BlLiveActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clLiveRecordAnchor, ConstraintLayout clVideoRecordTip,
      ConstraintLayout clVideoRecordTip2, ImageView ivLiveAudienceStreamerAvatar,
      TextView tvAudienceCountNumber, IjkVideoView videoLiveRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLiveRecordAnchor = clLiveRecordAnchor;
    this.clVideoRecordTip = clVideoRecordTip;
    this.clVideoRecordTip2 = clVideoRecordTip2;
    this.ivLiveAudienceStreamerAvatar = ivLiveAudienceStreamerAvatar;
    this.tvAudienceCountNumber = tvAudienceCountNumber;
    this.videoLiveRecord = videoLiveRecord;
  }

  public abstract void setPresenter(@Nullable LiveRecordActivity.Presenter presenter);

  @Nullable
  public LiveRecordActivity.Presenter getPresenter() {
    return mPresenter;
  }

  public abstract void setRoomInfo(@Nullable BRoomInfo roomInfo);

  @Nullable
  public BRoomInfo getRoomInfo() {
    return mRoomInfo;
  }

  @NonNull
  public static BlLiveActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. With attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlLiveActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one step, so every view field of the returned object is
    // already filled in.
    return ViewDataBinding.<BlLiveActivityRecordBinding>inflateInternal(inflater, R.layout.bl_live_activity_record, root, attachToRoot, component);
  }

  @NonNull
  public static BlLiveActivityRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BlLiveActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add the root view itself.
    return ViewDataBinding.<BlLiveActivityRecordBinding>inflateInternal(inflater, R.layout.bl_live_activity_record, null, false, component);
  }

  public static BlLiveActivityRecordBinding bind(@NonNull View view) {
    // Only valid for a view inflated from bl_live_activity_record, because the cast below assumes
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BlLiveActivityRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (BlLiveActivityRecordBinding)bind(component, view, R.layout.bl_live_activity_record);
  }
}
