/*
 * Binds a live-room layout's views to a room-info object and a presenter. The constructor maps the
 * inflated views into a 48-slot array, hands them to the base class, creates twelve click
 * callbacks and requests a first full bind. Setters and observable change events record what is
 * stale as bits in mDirtyFlags under a lock, then ask for a rebind. executeBindings later takes
 * and clears those bits and writes only the affected room values into the views. Clicks come back
 * through _internalCallbackOnClick, which reads the presenter at click time, so swapping the
 * presenter needs no view refresh.
 */
package com.pridador.android.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.BR;
import com.pridador.android.live.R;

/**
 * Implements the generated click Listener so each OnClickListener built with this object and a
 * source id routes back into _internalCallbackOnClick.
 */
public class BlLiveActivityAnchorBindingImpl extends BlLiveActivityAnchorBinding implements com.pridador.android.live.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no binding expression to its slot
        // in the bindings array. These take slots 23 to 47, after the root in slot 0 and the
        // tagged views in 1 to 22, which is why mapBindings is given 48.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_live_anchor, 23);
        sViewsWithIds.put(R.id.tv_live_anchor_lottie, 24);
        sViewsWithIds.put(R.id.iv_live_anchor_coupon, 25);
        sViewsWithIds.put(R.id.cl_live_anchor_top, 26);
        sViewsWithIds.put(R.id.cl_live_anchor_streamer, 27);
        sViewsWithIds.put(R.id.view_live_anchor_end, 28);
        sViewsWithIds.put(R.id.tv_live_anchor_total_time, 29);
        sViewsWithIds.put(R.id.cl_live_anchor_middle, 30);
        sViewsWithIds.put(R.id.cl_live_anchor_beauty, 31);
        sViewsWithIds.put(R.id.tv_live_anchor_beauty_name, 32);
        sViewsWithIds.put(R.id.seek_live_anchor_beauty, 33);
        sViewsWithIds.put(R.id.cl_live_anchor_quality, 34);
        sViewsWithIds.put(R.id.rg_live_anchor_quality, 35);
        sViewsWithIds.put(R.id.rb_live_anchor_quality_normal, 36);
        sViewsWithIds.put(R.id.rb_live_anchor_quality_high, 37);
        sViewsWithIds.put(R.id.rb_live_anchor_quality_super, 38);
        sViewsWithIds.put(R.id.cl_live_anchor_setting_bottom, 39);
        sViewsWithIds.put(R.id.rg_live_anchor_setting, 40);
        sViewsWithIds.put(R.id.rb_live_anchor_one, 41);
        sViewsWithIds.put(R.id.rb_live_anchor_two, 42);
        sViewsWithIds.put(R.id.rb_live_anchor_three, 43);
        sViewsWithIds.put(R.id.cl_live_anchor_bottom, 44);
        sViewsWithIds.put(R.id.tv_live_anchor_buy_tip, 45);
        sViewsWithIds.put(R.id.message_live_anchor_view, 46);
        sViewsWithIds.put(R.id.product_live_anchor_show_push, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback27;
    /**
     * There is one listener per clickable view. Each wraps a source id equal to its number minus
     * 23 (mCallback27 carries 4), and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback28;
    private final View.OnClickListener mCallback24;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    private final View.OnClickListener mCallback25;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback26;
    private final View.OnClickListener mCallback34;

    public BlLiveActivityAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy once and fills the 48 slots. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private BlLiveActivityAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observables this binding tracks: only roomInfo, registered as
        // local field 0. The order of the cast slots must match the base constructor's parameter
        // order exactly, or views would be assigned to the wrong fields.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.pridador.android.live.view.LiveMessageView) bindings[46]
            , (com.pridador.android.live.view.LivePushProductView) bindings[47]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[41]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[37]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[38]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[43]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[42]
            , (android.widget.RadioGroup) bindings[35]
            , (android.widget.RadioGroup) bindings[40]
            , (android.widget.SeekBar) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[23]
            , (android.view.View) bindings[28]
            );
        // Clears the binding tag each bound view carried for lookup during mapping, leaving the
        // view's tag free.
        this.clLiveAnchorSetting.setTag(null);
        this.ivLiveAnchorAvatar.setTag(null);
        this.ivLiveAnchorBg.setTag(null);
        this.ivLiveAnchorLottery.setTag(null);
        this.ivLiveAnchorMute.setTag(null);
        this.ivLiveAnchorNoStartClose.setTag(null);
        this.ivLiveAnchorProduct.setTag(null);
        this.ivLiveAnchorSettingBack.setTag(null);
        this.lottieLiveAnchor.setTag(null);
        // The root sits in slot 0 and is the only mapped view kept here rather than in the base
        // class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbLiveAnchorFour.setTag(null);
        this.tvLiveAnchorAudienceCount.setTag(null);
        this.tvLiveAnchorCountdown.setTag(null);
        this.tvLiveAnchorEnd.setTag(null);
        this.tvLiveAnchorLikeCount.setTag(null);
        this.tvLiveAnchorNick.setTag(null);
        this.tvLiveAnchorOnlineCount.setTag(null);
        this.tvLiveAnchorSetting.setTag(null);
        this.tvLiveAnchorSettingStart.setTag(null);
        this.tvLiveAnchorSpeed.setTag(null);
        this.tvLiveAnchorStart.setTag(null);
        this.tvLiveAnchorTheme.setTag(null);
        this.tvLiveAnchorTime.setTag(null);
        // Associates this binding with the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.pridador.android.live.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.pridador.android.live.generated.callback.OnClickListener(this, 12);
        mCallback30 = new com.pridador.android.live.generated.callback.OnClickListener(this, 7);
        mCallback28 = new com.pridador.android.live.generated.callback.OnClickListener(this, 5);
        mCallback24 = new com.pridador.android.live.generated.callback.OnClickListener(this, 1);
        mCallback32 = new com.pridador.android.live.generated.callback.OnClickListener(this, 9);
        mCallback31 = new com.pridador.android.live.generated.callback.OnClickListener(this, 8);
        mCallback25 = new com.pridador.android.live.generated.callback.OnClickListener(this, 2);
        mCallback33 = new com.pridador.android.live.generated.callback.OnClickListener(this, 10);
        mCallback29 = new com.pridador.android.live.generated.callback.OnClickListener(this, 6);
        mCallback26 = new com.pridador.android.live.generated.callback.OnClickListener(this, 3);
        mCallback34 = new com.pridador.android.live.generated.callback.OnClickListener(this, 11);
        // Replaces the all-ones starting flags with 0x10 and schedules the first bind, which is
        // the only pass that attaches the click listeners and placeholder texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x10 rather than OR-ing is enough, because 0x10 is included in both the 0x11
        // and 0x19 masks and alone gates the one-time setup, so every branch of executeBindings
        // runs.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the presenter bit 0x4, even though
        // executeBindings writes nothing for it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any variable id other than these three, so generic callers can tell the
     * layout lacks that variable. A value of the wrong type fails at the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.pridador.android.live.bean.BUserSigResult) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.live.activity.BLLiveAnchorActivity.Presenter) variable);
        }
        else if (BR.roomInfo == variableId) {
            setRoomInfo((com.pridador.android.live.bean.BRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.pridador.android.live.bean.BUserSigResult UserInfo) {
        mUserInfo = UserInfo;
    }
    /**
     * Sets 0x4, which no branch of executeBindings tests. The click callbacks read mPresenter only
     * when fired, so a new presenter takes effect on the next click.
     */
    public void setPresenter(@Nullable com.pridador.android.live.activity.BLLiveAnchorActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the change listener from the previous room object to this one as
     * local field 0 before the field is stored. Setting 0x1 then re-reads every room-derived
     * value; null is accepted and binds empty values.
     */
    public void setRoomInfo(@Nullable com.pridador.android.live.bean.BRoomInfo RoomInfo) {
        updateRegistration(0, RoomInfo);
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Local field 0 is the room info, and
     * returning true requests a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRoomInfo((com.pridador.android.live.bean.BRoomInfo) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change (BR._all) marks 0x1 and re-reads everything. A status change marks
     * only 0x8, which refreshes the status-dependent texts but not the images. Any other property
     * id returns false and updates nothing; for example, a title notification alone leaves the
     * countdown text unchanged.
     */
    private boolean onChangeRoomInfo(com.pridador.android.live.bean.BRoomInfo RoomInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.status) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are 0x1 for room replaced or fully changed, 0x4 for presenter, 0x8 for room status
        // and 0x10 for a full rebind. Taking and clearing them under the lock means changes that
        // arrive during binding set new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pridador.android.live.bean.BRoomInfo roomInfo = mRoomInfo;
        java.lang.String roomInfoBackground = null;
        int roomInfoCountdownJavaLangIntegerZero = 0;
        boolean roomInfoStatusZero = false;
        int roomInfoStatusJavaLangIntegerZero = 0;
        java.lang.String roomInfoStatusTvLiveAnchorStartAndroidResourcesGetStringR = null;
        java.lang.String roomInfoTitle = null;
        java.lang.String roomInfoStreamerAvatar = null;
        boolean roomInfoCountdownJavaLangIntegerZeroRoomInfoCountdownInt1 = false;
        java.lang.String roomInfoSubTitle = null;
        com.pridador.android.live.bean.BLiveStreamer roomInfoStreamer = null;
        java.lang.String roomInfoStreamerNickName = null;
        int roomInfoCountdown = 0;
        java.lang.String roomInfoTheme = null;
        boolean roomInfoStatusOne = false;

        // 0x19 fires on a full rebind, a replaced room or a status-only change.
        if ((dirtyFlags & 0x19L) != 0) {

            // 0x11 leaves out the status-only case, so images, names and the subtitle are reloaded
            // only when the room object itself changes.
            if ((dirtyFlags & 0x11L) != 0) {

                // A null room leaves these locals null and the countdown at 0, so the texts are
                // cleared and tvLiveAnchorTime is hidden.
                if (roomInfo != null) {
                    // read roomInfo.background
                    roomInfoBackground = roomInfo.getBackground();
                    // read roomInfo.subTitle
                    roomInfoSubTitle = roomInfo.getSubTitle();
                    // read roomInfo.theme
                    roomInfoTheme = roomInfo.getTheme();
                    // read roomInfo.streamer
                    roomInfoStreamer = roomInfo.getStreamer();
                    // read roomInfo.countdown
                    roomInfoCountdown = roomInfo.getCountdown();
                }


                // The streamer is checked separately because a room can exist without one; the
                // avatar and nick then bind as null.
                if (roomInfoStreamer != null) {
                    // read roomInfo.streamer.avatar
                    roomInfoStreamerAvatar = roomInfoStreamer.getAvatar();
                    // read roomInfo.streamer.nickName
                    roomInfoStreamerNickName = roomInfoStreamer.getNickName();
                }


                // read roomInfo.countdown < 1
                roomInfoCountdownJavaLangIntegerZeroRoomInfoCountdownInt1 = (roomInfoCountdown) < (1);
            // A countdown below 1 hides tvLiveAnchorTime. For example, countdown 0 or -3 gives
            // GONE, while countdown 5 gives VISIBLE.
            if((dirtyFlags & 0x11L) != 0) {
                if(roomInfoCountdownJavaLangIntegerZeroRoomInfoCountdownInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read roomInfo.countdown < 1 ? View.GONE : View.VISIBLE
                roomInfoCountdownJavaLangIntegerZero = ((roomInfoCountdownJavaLangIntegerZeroRoomInfoCountdownInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }


            // Status is read outside the 0x11 guard so a status-only change (0x8) still sees the
            // new value. A null room gives status 0.
            if (roomInfo != null) {
                // read roomInfo.status
                roomInfoStatusJavaLangIntegerZero = roomInfo.getStatus();
            }


            // read roomInfo.status == 2
            roomInfoStatusZero = (roomInfoStatusJavaLangIntegerZero) == (2);
            // read roomInfo.status == 1
            roomInfoStatusOne = (roomInfoStatusJavaLangIntegerZero) == (1);
        // The 0x200 bit means status is not 2 and gates the later title read, because status 2
        // replaces the title with a fixed string.
        if((dirtyFlags & 0x19L) != 0) {
            if(roomInfoStatusZero) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        if((dirtyFlags & 0x19L) != 0) {
            if(roomInfoStatusOne) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
        }

        // Status 1 labels tvLiveAnchorStart with bl_live_start_preview. Any other status,
        // including 0 from a null room, uses bl_live_start_continue.
        if((dirtyFlags & 0x19L) != 0) {
            if(roomInfoStatusOne) {
                roomInfoStatusTvLiveAnchorStartAndroidResourcesGetStringR = tvLiveAnchorStart.getResources().getString(R.string.bl_live_start_preview);
            }
            else {
                roomInfoStatusTvLiveAnchorStartAndroidResourcesGetStringR = tvLiveAnchorStart.getResources().getString(R.string.bl_live_start_continue);
            }
        }
        }
        // For status 2 the title is never read and stays null until it is overwritten below.
        if((dirtyFlags & 0x200L) != 0) {

                if (roomInfo != null) {
                    // read roomInfo.title
                    roomInfoTitle = roomInfo.getTitle();
                }
        }

        // For example, status 2 makes tvLiveAnchorCountdown show bl_live_start_continue_title,
        // while status 1 or 0 shows roomInfo.title, or null when the room is null.
        if ((dirtyFlags & 0x19L) != 0) {
            // read roomInfo.status == 2 ? @string/bl_live_start_continue_title : roomInfo.title
            roomInfoTitle = ((roomInfoStatusZero) ? (tvLiveAnchorCountdown.getResources().getString(R.string.bl_live_start_continue_title)) : (roomInfoTitle));
        }

        // Listeners and placeholder texts (counts of "0", a speed of "--") are set only on a full
        // invalidation, so later room or status changes never reset them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.clLiveAnchorSetting.setOnClickListener(mCallback28);
            this.ivLiveAnchorLottery.setOnClickListener(mCallback33);
            this.ivLiveAnchorMute.setOnClickListener(mCallback34);
            this.ivLiveAnchorNoStartClose.setOnClickListener(mCallback26);
            this.ivLiveAnchorProduct.setOnClickListener(mCallback35);
            this.ivLiveAnchorSettingBack.setOnClickListener(mCallback29);
            this.lottieLiveAnchor.setOnClickListener(mCallback24);
            this.rbLiveAnchorFour.setOnClickListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnchorAudienceCount, tvLiveAnchorAudienceCount.getResources().getString(R.string.bl_live_audience_count, "0"));
            this.tvLiveAnchorEnd.setOnClickListener(mCallback25);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnchorLikeCount, tvLiveAnchorLikeCount.getResources().getString(R.string.bl_live_audience_like_count, "0"));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnchorOnlineCount, tvLiveAnchorOnlineCount.getResources().getString(R.string.bl_live_audience_online_count, "0"));
            this.tvLiveAnchorSetting.setOnClickListener(mCallback32);
            this.tvLiveAnchorSettingStart.setOnClickListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnchorSpeed, tvLiveAnchorSpeed.getResources().getString(R.string.bl_live_audience_stream_kb_2, "--"));
            this.tvLiveAnchorStart.setOnClickListener(mCallback27);
        }
        // The image loaders receive a null URL when the room or streamer is null.
        if ((dirtyFlags & 0x11L) != 0) {

            com.android.pridador.glide.ImageLoader.loadAvatar(this.ivLiveAnchorAvatar, roomInfoStreamerAvatar);
            com.android.pridador.glide.ImageLoader.loadBackground(this.ivLiveAnchorBg, roomInfoBackground);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnchorNick, roomInfoStreamerNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnchorTheme, roomInfoTheme);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnchorTime, roomInfoSubTitle);
            this.tvLiveAnchorTime.setVisibility(roomInfoCountdownJavaLangIntegerZero);
        }
        // The countdown text and start label are refreshed on any of the three triggers, since
        // both depend on status.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnchorCountdown, roomInfoTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveAnchorStart, roomInfoStatusTvLiveAnchorStartAndroidResourcesGetStringR);
        }
    }
    /**
     * sourceId is the id the OnClickListener wrapper was created with. The presenter is read fresh
     * on each click, and a null presenter makes the click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // presenter
        com.pridador.android.live.activity.BLLiveAnchorActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // Ids map to lottieLiveAnchor (1), tvLiveAnchorEnd (2), ivLiveAnchorNoStartClose (3),
        // tvLiveAnchorStart (4), clLiveAnchorSetting (5), ivLiveAnchorSettingBack (6),
        // tvLiveAnchorSettingStart (7), rbLiveAnchorFour (8), tvLiveAnchorSetting (9),
        // ivLiveAnchorLottery (10), ivLiveAnchorMute (11) and ivLiveAnchorProduct (12).
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showLotteryDialog();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.endPlay();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.back();
                }
                break;
            }
            // tvLiveAnchorStart always calls startPreView, whichever label the status gave it.
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.startPreView();
                }
                break;
            }
            // Ids 5 and 6 both call endSetting, so the setting container and its back icon behave
            // the same.
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.endSetting();
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.endSetting();
                }
                break;
            }
            case 7: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.startPush();
                }
                break;
            }
            case 8: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.switchCamera();
                }
                break;
            }
            case 9: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showSetting();
                }
                break;
            }
            case 10: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showLottery();
                }
                break;
            }
            case 11: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.bannedUser();
                }
                break;
            }
            case 12: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.getProduct();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
