/*
 * Binds the audience live-room layout to a room-info object. The root view, a background image, a
 * video view and a pager are located once at construction, and only the background image is driven
 * by data. Setting room info registers it as observed field 0, sets dirty bit 0x1 and schedules a
 * rebind; executeBindings then loads the room's background URL into the image. Dirty bits are read
 * and cleared under the instance lock, so bits set while a pass runs are kept for the next pass.
 * The presenter is only stored, and setting it triggers no rebind, since no binding step reads it.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.pridador.glide.ImageLoader;
import com.pridador.android.live.BR;
import com.pridador.android.live.R;

public class BlLiveActivityAudienceBindingImpl extends BlLiveActivityAudienceBinding   {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array;
     * the background image (slot 1) and the root (slot 0) are found through their layout tags
     * instead.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.video_live_audience, 2);
        sViewsWithIds.put(R.id.pager_live_audience, 3);
    }
    private final ConstraintLayout mboundView0;

    public BlLiveActivityAudienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, background 1, video 2, pager 3; mapBindings walks the view tree once
        // to fill them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BlLiveActivityAudienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the room info registered in
        // setRoomInfo.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.tencent.rtmp.ui.TXCloudVideoView) bindings[2]
            );
        // Clears the tag the layout puts on bound views now that mapBindings has located them.
        this.ivLiveAudienceBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full rebind; executeBindings tests it with mask 0x5, so the
                // background is reloaded even when room info has not changed.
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
        if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.live.activity.LiveAudienceActivity.Presenter) variable);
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
    public void setPresenter(com.pridador.android.live.activity.LiveAudienceActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
    }
    @Override
    public void setRoomInfo(com.pridador.android.live.bean.BRoomInfo RoomInfo) {
        // Registering before storing moves the change listener from any previous room info to this
        // one, so notifications from the old object stop reaching onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeRoomInfo((com.pridador.android.live.bean.BRoomInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRoomInfo(com.pridador.android.live.bean.BRoomInfo RoomInfo, int fieldId) {
        // Only a whole-object notification (BR._all) marks the binding dirty; a change reported
        // for a single property id returns false and causes no rebind.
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
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a setter running during this pass leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomInfoBackground = null;
        com.pridador.android.live.bean.BRoomInfo roomInfo = mRoomInfo;

        // Mask 0x5 covers a room-info change (0x1) and a full invalidation (0x4); with null room
        // info the background stays null and is still passed to the loader.
        if ((dirtyFlags & 0x5L) != 0) {


                if (roomInfo != null) {
                    // read roomInfo.background
                    roomInfoBackground = roomInfo.getBackground();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageLoader.loadImage(this.ivLiveAudienceBg, roomInfoBackground);
        }
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
