/*
 * Drives the live-end screen from one room-info object and routes three click targets to a
 * presenter. setData registers the room info as observed field 0 and sets dirty bit 0x1,
 * setPresenter sets bit 0x2 and invalidateAll sets bit 0x4, and each then schedules a rebind. When
 * bit 0x1 or 0x4 is set, executeBindings derives texts, images, visibilities and the record
 * button's state from the room info. It attaches the three click listeners only on a full
 * invalidation. Clicks arrive in _internalCallbackOnClick with the source id given to each
 * listener and go to whichever presenter is current at that moment.
 */
package com.pridador.android.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.pridador.glide.ImageLoader;
import com.pridador.android.live.BR;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BLiveStreamer;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.utils.LivePermissionTool;

public class BlLiveActivityEndBindingImpl extends BlLiveActivityEndBinding implements com.pridador.android.live.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These three views have no binding expression, so they are found by id; slots 0 to 11 are
        // filled from tagged views.
        sViewsWithIds.put(R.id.cl_live_end_avatar, 12);
        sViewsWithIds.put(R.id.tv_live_end_room_destroy, 13);
        sViewsWithIds.put(R.id.tv_live_end_product, 14);
    }
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView2;
    private final ImageView mboundView3;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView8;
    private final TextView mboundView9;
    /**
     * Listeners are built once in the constructor; the number given to each (1 on slot 2, 2 on
     * slot 3, 3 on the record button in slot 8) is the sourceId that _internalCallbackOnClick
     * switches on.
     */
    private final View.OnClickListener mCallback23;
    private final View.OnClickListener mCallback21;
    private final View.OnClickListener mCallback22;

    public BlLiveActivityEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BlLiveActivityEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observer slot 0 for the room info; each index cast here
        // must match the slot mapBindings assigned to that view.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tag the layout puts on bound views now that mapBindings has located them.
        this.ivLiveEndBg.setTag(null);
        this.ivLiveEndStreamerAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvLiveEndProduct.setTag(null);
        this.tvLiveEndEmpty.setTag(null);
        this.tvLiveEndTitle.setTag(null);
        setRootTag(root);
        // The listeners must exist before executeBindings runs with bit 0x4, because that pass
        // hands them to setOnClickListener.
        mCallback23 = new com.pridador.android.live.generated.callback.OnClickListener(this, 3);
        mCallback21 = new com.pridador.android.live.generated.callback.OnClickListener(this, 1);
        mCallback22 = new com.pridador.android.live.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation: 0x4 selects both the data block (mask 0x5) and the listener
                // block (mask 0x4) in executeBindings.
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
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not applied.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.pridador.android.live.bean.BRoomInfo) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.live.activity.LiveEndActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.pridador.android.live.bean.BRoomInfo Data) {
        // Registering before storing moves the change listener from any previous room info to the
        // new one.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setPresenter(com.pridador.android.live.activity.LiveEndActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings; clicks read mPresenter when they happen,
            // so a new presenter takes effect on the next click without any view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.pridador.android.live.bean.BRoomInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.pridador.android.live.bean.BRoomInfo Data, int fieldId) {
        // Only a whole-object notification (BR._all) marks data dirty; a change reported for one
        // property id is ignored and triggers no rebind.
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
        // Snapshot and clear under the lock so bits set by a setter during this pass survive for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, and every value below comes from this local copy.
        BRoomInfo data = mData;
        java.lang.String dataTitle = null;
        BLiveStreamer dataStreamer = null;
        int dataRecordStatus = 0;
        java.lang.String dataAudienceCount = null;
        java.lang.String dataSubTitle = null;
        int dataPermission = 0;
        java.lang.String dataBackground = null;
        java.lang.String dataStreamerAvatar = null;
        java.lang.String dataStreamerNickName = null;
        boolean recordHidden = false;
        boolean recordPreparing = false;
        boolean recordReady = false;
        java.lang.String audienceCountText = null;
        boolean haveShoppingPermission = false;
        int recordButtonVisibility = 0;
        Drawable recordButtonDrawable = null;
        java.lang.String recordButtonText = null;
        int emptyTextVisibility = 0;
        int productListVisibility = 0;

        // Runs for a data change (0x1) or a full invalidation (0x4); with null data every read
        // below keeps its default, so status 0 hides the record button.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.streamer
                    dataStreamer = data.getStreamer();
                    // read data.recordStatus
                    dataRecordStatus = data.getRecordStatus();
                    // read data.audienceCount
                    dataAudienceCount = data.getAudienceCount();
                    // read data.subTitle
                    dataSubTitle = data.getSubTitle();
                    // read data.permission
                    dataPermission = data.getPermission();
                    // read data.background
                    dataBackground = data.getBackground();
                }

                // The streamer is null-checked on its own; when it is missing, the avatar and
                // nickname stay null while the other room fields still bind.
                if (dataStreamer != null) {
                    // read data.streamer.avatar
                    dataStreamerAvatar = dataStreamer.getAvatar();
                    // read data.streamer.nickName
                    dataStreamerNickName = dataStreamer.getNickName();
                }

                // record status 0 hides the record button, 1 shows it as preparing, 2 enables it
                recordReady = dataRecordStatus == 2;
                recordHidden = dataRecordStatus == 0;
                recordPreparing = dataRecordStatus == 1;
                // The audience count string is the format argument of bl_live_audience_count,
                // resolved against the count view's resources.
                audienceCountText = mboundView6.getResources().getString(R.string.bl_live_audience_count, dataAudienceCount);
                // The shopping check takes the raw permission int; with null data the value passed
                // is 0.
                haveShoppingPermission = LivePermissionTool.haveShoppingPermission(dataPermission);

                // These branch bits (0x8 to 0x1000) go into the local copy only, and mDirtyFlags
                // was already cleared, so they do not carry into the next pass.
                if((dirtyFlags & 0x5L) != 0) {
                    if(recordHidden) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(recordPreparing) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(haveShoppingPermission) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }

                // Worked cases: status 1 gives a visible, disabled button with the prepare icon
                // and text; status 2 gives a visible, enabled button with the ready icon and text;
                // any other non-zero value, such as 3, gives the ready icon and text on a button
                // that stays disabled, since recordReady needs exactly 2.
                recordButtonVisibility = ((recordHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                recordButtonDrawable = ((recordPreparing) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_live_record_prepare)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.ic_live_record_ready)));
                recordButtonText = ((recordPreparing) ? (mboundView8.getResources().getString(R.string.bl_live_video_record_prepare)) : (mboundView8.getResources().getString(R.string.bl_live_video_record_ready)));
                // Exactly one of the product list and the empty-state text is visible, decided by
                // the shopping permission.
                emptyTextVisibility = ((haveShoppingPermission) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                productListVisibility = ((haveShoppingPermission) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ImageLoader.loadImage(this.ivLiveEndBg, dataBackground);
            ImageLoader.loadAvatar(this.ivLiveEndStreamerAvatar, dataStreamerAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataStreamerNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, audienceCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableTop(this.mboundView8, recordButtonDrawable);
            // Enabled only for status 2; for any other visible status the button stays disabled,
            // so its click listener does not fire.
            this.mboundView8.setEnabled(recordReady);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, recordButtonText);
            this.mboundView8.setVisibility(recordButtonVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dataSubTitle);
            this.rvLiveEndProduct.setVisibility(productListVisibility);
            this.tvLiveEndEmpty.setVisibility(emptyTextVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveEndTitle, dataTitle);
        }
        // The listeners depend on no data, so they are attached only on a full invalidation rather
        // than on every data change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback21);
            this.mboundView3.setOnClickListener(mCallback22);
            this.mboundView8.setOnClickListener(mCallback23);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The presenter is read at click time; when it is null, the click does nothing.
        com.pridador.android.live.activity.LiveEndActivity.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        // sourceId is the number passed to each listener in the constructor: 1 is the view in slot
        // 2, 2 the view in slot 3, 3 the record button.
        switch(sourceId) {
            case 1: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickCloseIcon();
                }
                break;
            }
            case 2: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickShareIcon();
                }
                break;
            }
            case 3: {
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {



                    presenter.clickRecordIcon();
                }
                break;
            }
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4, so the binding
     * reports pending work from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
