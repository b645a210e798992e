/*
 * Declares the abstract data-binding base for the anchor live-stream layout,
 * R.layout.bl_live_activity_anchor. It exposes that layout's views as final public fields, filled
 * once by the constructor, and holds three bound variables: presenter, room info and user info.
 * Static inflate and bind factories hand the layout id to ViewDataBinding and cast the result to
 * this type. A caller first obtains an instance through one of the factories, then supplies
 * variables through the abstract setters, which a concrete subclass implements, and reads them
 * back through the getters.
 */
package com.pridador.android.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.pridador.android.live.R;
import com.pridador.android.live.activity.BLLiveAnchorActivity;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.bean.BUserSigResult;
import com.pridador.android.live.view.LiveMessageView;
import com.pridador.android.live.view.LivePushProductView;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * Callers receive an instance typed as this class, while the concrete subclass decides how bound
 * variables are stored and how they reach the views.
 */
public abstract class BlLiveActivityAnchorBinding extends ViewDataBinding {
    public final ConstraintLayout clLiveAnchorBeauty;
    public final ConstraintLayout clLiveAnchorBottom;
    public final ConstraintLayout clLiveAnchorMiddle;
    public final ConstraintLayout clLiveAnchorQuality;
    public final ConstraintLayout clLiveAnchorSetting;
    public final ConstraintLayout clLiveAnchorSettingBottom;
    public final ConstraintLayout clLiveAnchorStreamer;
    public final ConstraintLayout clLiveAnchorTop;
    public final ImageView ivLiveAnchorAvatar;
    public final ImageView ivLiveAnchorBg;
    public final ImageView ivLiveAnchorCoupon;
    public final ImageView ivLiveAnchorLottery;
    public final ImageView ivLiveAnchorMute;
    public final ImageView ivLiveAnchorNoStartClose;
    public final ImageView ivLiveAnchorProduct;
    public final ImageView ivLiveAnchorSettingBack;
    public final LottieAnimationView lottieLiveAnchor;
    public final LiveMessageView messageLiveAnchorView;
    /**
     * The three protected variables are Java-default null until assigned, and the getters return
     * them unchanged, so callers should handle null before a setter has run.
     */
    protected BLLiveAnchorActivity.Presenter mPresenter;
    protected BRoomInfo mRoomInfo;
    protected BUserSigResult mUserInfo;
    public final LivePushProductView productLiveAnchorShowPush;
    /**
     * Declared as a TextView, unlike its sibling rb fields, so only TextView methods are available
     * through this reference.
     */
    public final TextView rbLiveAnchorFour;
    public final AppCompatRadioButton rbLiveAnchorOne;
    public final AppCompatRadioButton rbLiveAnchorQualityHigh;
    public final AppCompatRadioButton rbLiveAnchorQualityNormal;
    public final AppCompatRadioButton rbLiveAnchorQualitySuper;
    public final AppCompatRadioButton rbLiveAnchorThree;
    public final AppCompatRadioButton rbLiveAnchorTwo;
    public final RadioGroup rgLiveAnchorQuality;
    public final RadioGroup rgLiveAnchorSetting;
    public final SeekBar seekLiveAnchorBeauty;
    public final TextView tvLiveAnchorAudienceCount;
    public final TextView tvLiveAnchorBeautyName;
    public final TextView tvLiveAnchorBuyTip;
    public final TextView tvLiveAnchorCountdown;
    public final TextView tvLiveAnchorEnd;
    public final TextView tvLiveAnchorLikeCount;
    public final TextView tvLiveAnchorLottie;
    public final TextView tvLiveAnchorNick;
    public final TextView tvLiveAnchorOnlineCount;
    /**
     * Declared as an ImageView despite its tv prefix, so code must treat it as an image and not as
     * text.
     */
    public final ImageView tvLiveAnchorSetting;
    public final TextView tvLiveAnchorSettingStart;
    public final TextView tvLiveAnchorSpeed;
    public final TextView tvLiveAnchorStart;
    public final TextView tvLiveAnchorTheme;
    public final TextView tvLiveAnchorTime;
    public final TextView tvLiveAnchorTotalTime;
    public final TXCloudVideoView videoLiveAnchor;
    public final View viewLiveAnchorEnd;

    /**
     * Abstract, so the concrete binding class supplies the body; the getter for this variable
     * reads mPresenter.
     */
    public abstract void setPresenter(BLLiveAnchorActivity.Presenter presenter);

    public abstract void setRoomInfo(BRoomInfo bRoomInfo);

    public abstract void setUserInfo(BUserSigResult bUserSigResult);

    /**
     * Arguments are matched to fields purely by position, and many neighbours share a type, so
     * swapping two ConstraintLayout or TextView arguments still compiles but binds the wrong view.
     * Parameters prefixed fb or fv fill the rb and iv fields.
     */
    protected BlLiveActivityAnchorBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clLiveAnchorBeauty, ConstraintLayout clLiveAnchorBottom, ConstraintLayout clLiveAnchorMiddle, ConstraintLayout clLiveAnchorQuality, ConstraintLayout clLiveAnchorSetting, ConstraintLayout clLiveAnchorSettingBottom, ConstraintLayout clLiveAnchorStreamer, ConstraintLayout clLiveAnchorTop, ImageView ivLiveAnchorAvatar, ImageView ivLiveAnchorBg, ImageView ivLiveAnchorCoupon, ImageView ivLiveAnchorLottery, ImageView ivLiveAnchorMute, ImageView ivLiveAnchorNoStartClose, ImageView ivLiveAnchorProduct, ImageView fvLiveAnchorSettingBack, LottieAnimationView lottieLiveAnchor, LiveMessageView messageLiveAnchorView, LivePushProductView productLiveAnchorShowPush, TextView fbLiveAnchorFour, AppCompatRadioButton fbLiveAnchorOne, AppCompatRadioButton fbLiveAnchorQualityHigh, AppCompatRadioButton fbLiveAnchorQualityNormal, AppCompatRadioButton fbLiveAnchorQualitySuper, AppCompatRadioButton fbLiveAnchorThree, AppCompatRadioButton fbLiveAnchorTwo, RadioGroup rgLiveAnchorQuality, RadioGroup rgLiveAnchorSetting, SeekBar seekLiveAnchorBeauty, TextView tvLiveAnchorAudienceCount, TextView tvLiveAnchorBeautyName, TextView tvLiveAnchorBuyTip, TextView tvLiveAnchorCountdown, TextView tvLiveAnchorEnd, TextView tvLiveAnchorLikeCount, TextView tvLiveAnchorLottie, TextView tvLiveAnchorNick, TextView tvLiveAnchorOnlineCount, ImageView tvLiveAnchorSetting, TextView tvLiveAnchorSettingStart, TextView tvLiveAnchorSpeed, TextView tvLiveAnchorStart, TextView tvLiveAnchorTheme, TextView tvLiveAnchorTime, TextView tvLiveAnchorTotalTime, TXCloudVideoView videoLiveAnchor, View viewLiveAnchorEnd) {
        // Java requires the super call first; _localFieldCount is passed straight to
        // ViewDataBinding together with the root view and binding component.
        super(_bindingComponent, _root, _localFieldCount);
        this.clLiveAnchorBeauty = clLiveAnchorBeauty;
        this.clLiveAnchorBottom = clLiveAnchorBottom;
        this.clLiveAnchorMiddle = clLiveAnchorMiddle;
        this.clLiveAnchorQuality = clLiveAnchorQuality;
        this.clLiveAnchorSetting = clLiveAnchorSetting;
        this.clLiveAnchorSettingBottom = clLiveAnchorSettingBottom;
        this.clLiveAnchorStreamer = clLiveAnchorStreamer;
        this.clLiveAnchorTop = clLiveAnchorTop;
        this.ivLiveAnchorAvatar = ivLiveAnchorAvatar;
        this.ivLiveAnchorBg = ivLiveAnchorBg;
        this.ivLiveAnchorCoupon = ivLiveAnchorCoupon;
        this.ivLiveAnchorLottery = ivLiveAnchorLottery;
        this.ivLiveAnchorMute = ivLiveAnchorMute;
        this.ivLiveAnchorNoStartClose = ivLiveAnchorNoStartClose;
        this.ivLiveAnchorProduct = ivLiveAnchorProduct;
        // The parameter named fvLiveAnchorSettingBack fills ivLiveAnchorSettingBack; only the
        // position of the argument links the two.
        this.ivLiveAnchorSettingBack = fvLiveAnchorSettingBack;
        this.lottieLiveAnchor = lottieLiveAnchor;
        this.messageLiveAnchorView = messageLiveAnchorView;
        this.productLiveAnchorShowPush = productLiveAnchorShowPush;
        // The fb-prefixed parameters from here to fbLiveAnchorTwo fill the matching rb fields in
        // the same order as the constructor lists them.
        this.rbLiveAnchorFour = fbLiveAnchorFour;
        this.rbLiveAnchorOne = fbLiveAnchorOne;
        this.rbLiveAnchorQualityHigh = fbLiveAnchorQualityHigh;
        this.rbLiveAnchorQualityNormal = fbLiveAnchorQualityNormal;
        this.rbLiveAnchorQualitySuper = fbLiveAnchorQualitySuper;
        this.rbLiveAnchorThree = fbLiveAnchorThree;
        this.rbLiveAnchorTwo = fbLiveAnchorTwo;
        this.rgLiveAnchorQuality = rgLiveAnchorQuality;
        this.rgLiveAnchorSetting = rgLiveAnchorSetting;
        this.seekLiveAnchorBeauty = seekLiveAnchorBeauty;
        this.tvLiveAnchorAudienceCount = tvLiveAnchorAudienceCount;
        this.tvLiveAnchorBeautyName = tvLiveAnchorBeautyName;
        this.tvLiveAnchorBuyTip = tvLiveAnchorBuyTip;
        this.tvLiveAnchorCountdown = tvLiveAnchorCountdown;
        this.tvLiveAnchorEnd = tvLiveAnchorEnd;
        this.tvLiveAnchorLikeCount = tvLiveAnchorLikeCount;
        this.tvLiveAnchorLottie = tvLiveAnchorLottie;
        this.tvLiveAnchorNick = tvLiveAnchorNick;
        this.tvLiveAnchorOnlineCount = tvLiveAnchorOnlineCount;
        this.tvLiveAnchorSetting = tvLiveAnchorSetting;
        this.tvLiveAnchorSettingStart = tvLiveAnchorSettingStart;
        this.tvLiveAnchorSpeed = tvLiveAnchorSpeed;
        this.tvLiveAnchorStart = tvLiveAnchorStart;
        this.tvLiveAnchorTheme = tvLiveAnchorTheme;
        this.tvLiveAnchorTime = tvLiveAnchorTime;
        this.tvLiveAnchorTotalTime = tvLiveAnchorTotalTime;
        this.videoLiveAnchor = videoLiveAnchor;
        this.viewLiveAnchorEnd = viewLiveAnchorEnd;
    }

    /**
     * Returns whatever mPresenter currently holds, with no copy or check.
     */
    public BLLiveAnchorActivity.Presenter getPresenter() {
        return this.mPresenter;
    }

    public BUserSigResult getUserInfo() {
        return this.mUserInfo;
    }

    public BRoomInfo getRoomInfo() {
        return this.mRoomInfo;
    }

    /**
     * Uses the default binding component from DataBindingUtil.getDefaultComponent(). Passing attachToRoot true adds the inflated
     * layout to root before the binding is returned.
     */
    public static BlLiveActivityAnchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload, so both paths share a single inflateInternal
        // call with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated overloads take an explicit binding component; the non-deprecated overloads supply
     * DataBindingUtil.getDefaultComponent() instead.
     */
    @Deprecated
    public static BlLiveActivityAnchorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // For example, inflate(inflater, parent, false) reaches here with component set to the
        // default and inflates without attaching to parent. The cast throws ClassCastException if
        // the binding built for this layout id is not a BlLiveActivityAnchorBinding.
        return (BlLiveActivityAnchorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_activity_anchor, root, attachToRoot, component);
    }

    public static BlLiveActivityAnchorBinding inflate(LayoutInflater inflater) {
        // Uses the no-root overload, so the layout is inflated with a null parent and attachToRoot
        // false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveActivityAnchorBinding inflate(LayoutInflater inflater, Object component) {
        // With root null, LayoutInflater cannot produce layout params from a parent, so the caller
        // must add the returned root view to a container and give it layout params.
        return (BlLiveActivityAnchorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bl_live_activity_anchor, null, false, component);
    }

    /**
     * Wraps an already inflated view rather than inflating a new one, using the default binding
     * component.
     */
    public static BlLiveActivityAnchorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BlLiveActivityAnchorBinding bind(View view, Object component) {
        // Passes the layout id so ViewDataBinding can build the binding for that layout around the
        // given view; the cast fails with ClassCastException if the result is not of this type.
        return (BlLiveActivityAnchorBinding) ViewDataBinding.bind(component, view, R.layout.bl_live_activity_anchor);
    }
}
