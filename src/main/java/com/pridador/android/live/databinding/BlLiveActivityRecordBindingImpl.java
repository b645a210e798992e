/*
 * Binds the record screen's views to a room info object and a presenter, tracking what needs
 * refreshing in a dirty bit mask: bit 0x1 for room info, 0x2 for presenter, 0x4 for a full
 * refresh. Setters and observer callbacks set bits and request a rebind; executeBindings later
 * clears the mask in one step and updates only the views affected by the bits it took. Six click
 * listeners are attached once, during a full refresh, and each one routes to
 * _internalCallbackOnClick with its own id. That method reads the current presenter at click time,
 * so a presenter set afterwards is used without rebinding.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.pridador.glide.ImageLoader;
import com.pridador.android.live.BR;
import com.pridador.android.live.R;
import com.pridador.android.live.generated.callback.OnClickListener;

public class BlLiveActivityRecordBindingImpl extends BlLiveActivityRecordBinding implements com.pridador.android.live.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are used. The map gives binding array slots 9, 10 and 11 to views that
     * are found by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills a 12-slot array. Slots 0 to 8 hold the views the constructor reads as
        // bound views, and slots 9 to 11 come from this id map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_live_record, 9);
        sViewsWithIds.put(R.id.cl_live_record_anchor, 10);
        sViewsWithIds.put(R.id.tv_audience_count_number, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final ImageView mboundView6;
    /**
     * Each callback carries a source id from 1 to 6, which _internalCallbackOnClick uses to pick a
     * presenter method. Field names and ids differ, for example mCallback16 has id 5.
     */
    @Nullable
    private final View.OnClickListener mCallback16;
    @Nullable
    private final View.OnClickListener mCallback17;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback15;
    @Nullable
    private final View.OnClickListener mCallback12;
    @Nullable
    private final View.OnClickListener mCallback13;

    public BlLiveActivityRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views before delegating, so the private constructor receives the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private BlLiveActivityRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 1 because only room info is observed, in slot 0 through
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.android.benlai.videoplayer.player.IjkVideoView) bindings[9]
            );
        // Clears tags on the views located for binding, and setRootTag then ties this binding to
        // the root view.
        this.clVideoRecordTip.setTag(null);
        this.clVideoRecordTip2.setTag(null);
        this.ivLiveAudienceStreamerAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 5);
        mCallback17 = new OnClickListener(this, 6);
        mCallback14 = new OnClickListener(this, 3);
        mCallback15 = new OnClickListener(this, 4);
        mCallback12 = new OnClickListener(this, 1);
        mCallback13 = new OnClickListener(this, 2);
        // Replaces the initial all-ones mask with just 0x4, so the first executeBindings both
        // attaches listeners (0x4) and fills the room views (mask 0x5).
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, dropping other pending bits, which is fine because 0x4
                // alone passes both view-update checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including presenter-only 0x2, counts as pending even though such a pass
            // changes no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown variable id and ignores the value, so callers can tell
        // whether this layout declares that variable.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.live.activity.LiveRecordActivity.Presenter) variable);
        }
        else if (BR.roomInfo == variableId) {
            setRoomInfo((com.pridador.android.live.bean.BRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.pridador.android.live.activity.LiveRecordActivity.Presenter Presenter) {
        // Sets bit 0x2. In executeBindings, 0x2 & 0x5 and 0x2 & 0x4 are both 0, so no view is
        // touched; clicks simply read the new field.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setRoomInfo(@Nullable com.pridador.android.live.bean.BRoomInfo RoomInfo) {
        // Moves the observer from any previous room info to this one in local slot 0, so that
        // object's change notifications reach onFieldChange.
        updateRegistration(0, RoomInfo);
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. Other ids return false, and the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeRoomInfo((com.pridador.android.live.bean.BRoomInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomInfo(com.pridador.android.live.bean.BRoomInfo RoomInfo, int fieldId) {
        // Only a change of the whole object marks room info dirty; a notification for a single
        // property returns false and leaves the views as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock. A setter that runs during this pass then sets
        // fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoStreamerNickName = null;
        java.lang.String roomInfoStreamerAvatar = null;
        com.pridador.android.live.bean.BLiveStreamer roomInfoStreamer = null;
        // Read once into a local so the avatar and nickname come from the same object even if the
        // field is replaced mid-pass.
        com.pridador.android.live.bean.BRoomInfo roomInfo = mRoomInfo;

        // Mask 0x5 covers both the room info bit and the full-refresh bit. A null room info or a
        // null streamer leaves both strings null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (roomInfo != null) {
                    // read roomInfo.streamer
                    roomInfoStreamer = roomInfo.getStreamer();
                }


                if (roomInfoStreamer != null) {
                    // read roomInfo.streamer.nickName
                    roomInfoStreamerNickName = roomInfoStreamer.getNickName();
                    // read roomInfo.streamer.avatar
                    roomInfoStreamerAvatar = roomInfoStreamer.getAvatar();
                }
        }
        // Only the full-refresh bit attaches listeners, so this runs on the first pass and after
        // any invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clVideoRecordTip.setOnClickListener(mCallback16);
            this.clVideoRecordTip2.setOnClickListener(mCallback17);
            this.mboundView3.setOnClickListener(mCallback12);
            this.mboundView4.setOnClickListener(mCallback13);
            this.mboundView5.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback15);
        }
        // Same 0x5 test as above. For example, with a mask of 0x1 the avatar and nickname are
        // rebound but the listeners are not touched.
        if ((dirtyFlags & 0x5L) != 0) {

            ImageLoader.loadImage(this.ivLiveAudienceStreamerAvatar, roomInfoStreamerAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, roomInfoStreamerNickName);
        }
    }
    /**
     * Reads mPresenter into a local once, so the null check and the call use the same object. A
     * click that arrives while it is null is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter != null
        boolean presenterJavaLangObjectNull = false;
        // presenter
        com.pridador.android.live.activity.LiveRecordActivity.Presenter presenter = mPresenter;



        // Ids 1 to 4 come from mboundView3 to mboundView6, in that order, and ids 5 and 6 come
        // from clVideoRecordTip and clVideoRecordTip2. An id outside 1 to 6 does nothing.
        switch(sourceId) {
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showSwitchPopup();
                }
                break;
            }
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickShare();
                }
                break;
            }
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.clickClose();
                }
                break;
            }
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.showProductFragment();
                }
                break;
            }
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.nextTip();
                }
                break;
            }
            case 6: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    presenter.closeTip();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
