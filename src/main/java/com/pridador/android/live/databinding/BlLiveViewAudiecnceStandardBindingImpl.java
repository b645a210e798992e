/*
 * Drives the audience layout from a presenter and a BRoomInfo. Construction maps 25 view slots,
 * clears their binding tags, builds ten click listeners numbered 1 to 10 and invalidates
 * everything. Setters and room-info field changes set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, reads the room data, and updates
 * only the view groups whose masks intersect the taken bits. The bits are: 0x1 room info replaced
 * or wholly changed, 0x2 presenter, 0x4 subscription status, 0x8 status, 0x10 full invalidation.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.BR;
import com.pridador.android.live.R;
import com.pridador.android.live.activity.LiveAudienceActivity;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.generated.callback.OnClickListener;

public class BlLiveViewAudiecnceStandardBindingImpl extends BlLiveViewAudiecnceStandardBinding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only views that need an id lookup are listed, in slots 15 to 24. The remaining slots 0
        // to 14 are found by mapBindings through their layout tags, which the constructor clears
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_live_audience_lottie, 15);
        sViewsWithIds.put(R.id.cl_live_audience_anchor, 16);
        sViewsWithIds.put(R.id.tv_audience_count_number, 17);
        sViewsWithIds.put(R.id.ll_live_audience_net_error, 18);
        sViewsWithIds.put(R.id.tv_live_audience_net_error, 19);
        sViewsWithIds.put(R.id.tv_live_audience_title, 20);
        sViewsWithIds.put(R.id.tv_live_audience_buy_tip, 21);
        sViewsWithIds.put(R.id.message_live_audience_view, 22);
        sViewsWithIds.put(R.id.like_live_audience_heart, 23);
        sViewsWithIds.put(R.id.tv_live_audience_like_count, 24);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * These views carry bindings but have no public field. mboundView4 shows the streamer
     * nickname, and mboundView14 fires click source 10.
     */
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public BlLiveViewAudiecnceStandardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 25 slots cover indices 0 to 24, the highest index read in the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BlLiveViewAudiecnceStandardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, holds the observed room info that setRoomInfo registers.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (com.pridador.android.live.like.HeartLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (com.pridador.android.live.view.LiveMessageView) bindings[22]
            , (com.pridador.android.live.view.LivePushProductView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            );
        // Clearing the tags that mapBindings used to find these views leaves them untagged; the
        // root is then tagged with this binding.
        this.ivLiveAudienceClose.setTag(null);
        this.ivLiveAudienceCoupon.setTag(null);
        this.ivLiveAudienceLike.setTag(null);
        this.ivLiveAudienceProduct.setTag(null);
        this.ivLiveAudienceShare.setTag(null);
        this.ivLiveAudienceStreamerAvatar.setTag(null);
        this.lottieLiveAudience.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.productLiveAudienceShowPush.setTag(null);
        this.tvLiveAudienceNetRefresh.setTag(null);
        this.tvLiveAudienceSubscribe.setTag(null);
        this.tvLiveAudienceSubtitle.setTag(null);
        this.tvLiveAudienceTheme.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // Each listener carries its source number, which it passes back to
        // _internalCallbackOnClick. The listeners are attached to views only in executeBindings.
        mCallback2 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 9);
        mCallback5 = new OnClickListener(this, 5);
        mCallback1 = new OnClickListener(this, 1);
        mCallback8 = new OnClickListener(this, 8);
        mCallback4 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 10);
        mCallback7 = new OnClickListener(this, 7);
        mCallback3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but 0x10 is part of every mask tested in executeBindings
                // (0x1d, 0x11, 0x15, 0x19 and the listener check). So the next pass rebinds every
                // view and attaches the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a lone 0x2 that changes no view when bound.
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
     * Ids other than presenter and roomInfo leave the state unchanged and return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((LiveAudienceActivity.Presenter) variable);
        }
        else if (BR.roomInfo == variableId) {
            setRoomInfo((BRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable LiveAudienceActivity.Presenter presenter) {
        this.mPresenter = presenter;
        synchronized(this) {
            // 0x2 appears in no mask that executeBindings checks, so a new presenter updates no
            // view. The click handlers read mPresenter at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules a binding pass rather than updating views here.
        super.requestRebind();
    }

    @Override
    public void setRoomInfo(@Nullable BRoomInfo roomInfo) {
        // Moves observation in slot 0 from the previous room info to this one, so that its
        // property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, roomInfo);
        this.mRoomInfo = roomInfo;
        synchronized(this) {
            // 0x1 is contained in 0x11, 0x15 and 0x19, so replacing the room info refreshes every
            // view derived from it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomInfo((BRoomInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomInfo(BRoomInfo RoomInfo, int fieldId) {
        // Returning true asks the caller for a rebind. subTitle, theme and streamer have no bit of
        // their own and fall through to false, so their views update only on _all, on replacement
        // or on invalidateAll.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.subscriptionStatus) {
            // Example: a subscriptionStatus notification sets 0x4. 0x4 & 0x15 is nonzero while 0x4
            // & 0x11 and 0x4 & 0x19 are zero, so only the subscribe text is reset.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            // 0x8 is contained only in 0x19, so a status change touches only the subscribe view's
            // visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and clearing the bits under the lock means a change that arrives during this pass
        // sets fresh bits for a later pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoStreamerAvatar = null;
        java.lang.String roomInfoStreamerNickName = null;
        java.lang.String roomInfoSubTitle = null;
        java.lang.String roomInfoTheme = null;
        com.pridador.android.live.bean.BLiveStreamer roomInfoStreamer = null;
        com.pridador.android.live.bean.BRoomInfo roomInfo = mRoomInfo;
        int roomInfoTvLiveAudienceSubscribeJavaLangStringSubscriptionTextViewVISIBLETextViewGONE = 0;
        boolean roomInfoSubscriptionStatus = false;
        java.lang.String roomInfoTvLiveAudienceSubscribeJavaLangStringSubscriptionTvLiveAudienceSubscribeGetResourcesGetStringRString = null;
        int roomInfoStatus2 = 0;

        // 0x1d is the union of the three room-info masks, so no room data is read when only 0x2 is
        // set.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x11 covers replacement and full invalidation: subtitle, theme, avatar and nickname
            // are read together.
            if((dirtyFlags & 0x11L) != 0) {

                // With null room info every string stays null and is written as null to its view.
                if (roomInfo != null) {
                    // read roomInfo.subTitle
                    roomInfoSubTitle = roomInfo.getSubTitle();
                    // read roomInfo.theme
                    roomInfoTheme = roomInfo.getTheme();
                    // read roomInfo.streamer
                    roomInfoStreamer = roomInfo.getStreamer();
                }

                    // Also skipped when room info is null, because roomInfoStreamer then stays
                    // null.
                    if (roomInfoStreamer != null) {
                        // read roomInfo.streamer.avatar
                        roomInfoStreamerAvatar = roomInfoStreamer.getAvatar();
                        // read roomInfo.streamer.nickName
                        roomInfoStreamerNickName = roomInfoStreamer.getNickName();
                    }
            }
            if((dirtyFlags & 0x15L) != 0) {

                if (roomInfo != null) {
                    // read roomInfo.subscriptionStatus
                    roomInfoSubscriptionStatus = roomInfo.isSubscriptionStatus();
                }

                // The subscribe text comes from that view's resources. False, which is also the
                // default for null room info, selects bl_live_subscription_false.
                if (roomInfoSubscriptionStatus) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }

                // read roomInfo.subscriptionStatus ? subscribed text : not subscribed text
                roomInfoTvLiveAudienceSubscribeJavaLangStringSubscriptionTvLiveAudienceSubscribeGetResourcesGetStringRString = ((roomInfoSubscriptionStatus) ? (tvLiveAudienceSubscribe.getResources().getString(R.string.bl_live_subscription_true)) : (tvLiveAudienceSubscribe.getResources().getString(R.string.bl_live_subscription_false)));
            }
            if((dirtyFlags & 0x19L) != 0) {

                if (roomInfo != null) {
                    // read roomInfo.status
                    roomInfoStatus2 = roomInfo.getStatus();
                }

                // Only status 1 shows the subscribe view. Any other value, and the 0 default for
                // null room info, gives GONE; for example, status 2 hides it.
                if (roomInfoStatus2 == 1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }

                // read (roomInfo.status) == (1) ? View.VISIBLE : View.GONE
                roomInfoTvLiveAudienceSubscribeJavaLangStringSubscriptionTextViewVISIBLETextViewGONE = ((roomInfoStatus2) == (1)) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // Runs only under 0x10, so the listeners are attached on the pass after construction or
        // invalidateAll and not on data changes. Sources map to views as 1 lottie, 2 coupon, 3 net
        // refresh, 4 subscribe, 5 close, 6 share, 7 pushed product, 8 product icon, 9 like, 10
        // mboundView14.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivLiveAudienceClose.setOnClickListener(mCallback5);
            this.ivLiveAudienceCoupon.setOnClickListener(mCallback2);
            this.ivLiveAudienceLike.setOnClickListener(mCallback9);
            this.ivLiveAudienceProduct.setOnClickListener(mCallback8);
            this.ivLiveAudienceShare.setOnClickListener(mCallback6);
            this.lottieLiveAudience.setOnClickListener(mCallback1);
            this.mboundView14.setOnClickListener(mCallback10);
            this.productLiveAudienceShowPush.setOnClickListener(mCallback7);
            this.tvLiveAudienceNetRefresh.setOnClickListener(mCallback3);
            this.tvLiveAudienceSubscribe.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            // Avatar and nickname both come from roomInfo.streamer and are null when it is
            // missing.
            com.android.pridador.glide.ImageLoader.load(this.ivLiveAudienceStreamerAvatar, roomInfoStreamerAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, roomInfoStreamerNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAudienceSubtitle, roomInfoSubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAudienceTheme, roomInfoTheme);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The text follows 0x4 (subscription status) while the visibility below follows 0x8
            // (status). Both act on the same view independently of each other.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAudienceSubscribe, roomInfoTvLiveAudienceSubscribeJavaLangStringSubscriptionTvLiveAudienceSubscribeGetResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.tvLiveAudienceSubscribe.setVisibility(roomInfoTvLiveAudienceSubscribeJavaLangStringSubscriptionTextViewVISIBLETextViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the OnClickListener in the constructor. Every case calls
        // exactly one presenter method and drops the click when no presenter is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                LiveAudienceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showLotteryDialog();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                LiveAudienceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showCouponDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                LiveAudienceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickRefresh();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                LiveAudienceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickSubscription();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                LiveAudienceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickClose();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                LiveAudienceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickShare();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                LiveAudienceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.goToBuyProduct();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                LiveAudienceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickProductIcon();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // presenter
                LiveAudienceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickLike();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // presenter
                LiveAudienceActivity.Presenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickInput();
                }
                break;
            }
            // Source numbers outside 1 to 10 are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
