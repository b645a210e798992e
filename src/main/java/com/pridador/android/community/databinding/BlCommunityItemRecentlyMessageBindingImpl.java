/*
 * Binds a recent-message list item from a CommunityMessageData: it sets text for content and send
 * time, loads the avatar from the community user and a picture from an image URL, sets the follow
 * view's status from the relation, and picks visibilities by message type, relation and the
 * show-more flag. Four click listeners with source ids 1 to 4 route to the event handler, which is
 * read at click time. setData and setEvent OR bits into mDirtyFlags and request a rebind;
 * executeBindings clears them and reruns every data-driven update when the data bit or the
 * full-invalidate bit is set. No observer slots are used, so changes inside the data object are
 * not watched.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

/**
 * Implements the Listener interface so the four click listeners can call back into
 * _internalCallbackOnClick.
 */
public class BlCommunityItemRecentlyMessageBindingImpl extends BlCommunityItemRecentlyMessageBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // group_content has no bound expression, so it is found by id and placed in slot 10, after
        // the tagged slots 0 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_content, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private com.pridador.android.community.generated.callback.OnClickListener mCallback13;
    private com.pridador.android.community.generated.callback.OnClickListener mCallback11;
    private com.pridador.android.community.generated.callback.OnClickListener mCallback14;
    private com.pridador.android.community.generated.callback.OnClickListener mCallback12;

    public BlCommunityItemRecentlyMessageBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Eleven slots: ten tagged views plus group_content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemRecentlyMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is registered for change notifications, and onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pridador.android.community.CommunityFollowView) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (com.pridador.android.ui.view.IdentityImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used to locate views are cleared once each view is held in a field.
        this.cdImage.setTag(null);
        this.clContainer.setTag(null);
        this.followCommunityContent.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivLikeTag.setTag(null);
        // The picture view in slot 7 has no public field and is kept privately here.
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvShowHistoryMessage.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.pridador.android.community.generated.callback.OnClickListener(this, 3);
        // Source ids tie each listener to a case in _internalCallbackOnClick: 1 container, 2
        // avatar, 3 name, 4 follow view.
        mCallback11 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.pridador.android.community.generated.callback.OnClickListener(this, 4);
        mCallback12 = new com.pridador.android.community.generated.callback.OnClickListener(this, 2);
        // Runs after all four callbacks exist, because the 0x4 pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4; mask 0x5 includes it, so data-driven updates rerun along with the
                // listener hookup.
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

    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Unknown variable ids return false and change nothing.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.pridador.android.community.bean.CommunityMessageData) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@androidx.annotation.Nullable com.pridador.android.community.bean.CommunityMessageData Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 drives the whole data pass; there is no finer split, so any new data reruns
            // every view update.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setEvent(@androidx.annotation.Nullable com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; clicks read mEvent when they occur.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during this pass are kept for the
            // next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when data is null: msgType 0 makes both type checks false, and
        // relation 0 makes relation != -1 true.
        java.lang.String dataImageUrl = null;
        int dataRelation = 0;
        int dataMsgType = 0;
        java.lang.String dataContent = null;
        com.pridador.android.community.bean.TopicAuthorData dataCommunityUser = null;
        java.lang.String dataSendTime = null;
        boolean dataShowMoreMessageBtn = false;
        com.pridador.android.community.bean.CommunityMessageData data = mData;
        boolean dataMsgTypeInt5 = false;
        boolean dataMsgTypeInt2 = false;
        boolean dataRelationIntNotMinus1 = false;
        boolean dataRelationIntNotMinus1AndDataMsgTypeInt5 = false;
        int dataMsgTypeInt5ViewGONEViewVISIBLE = 0;
        int dataMsgTypeInt2ViewVISIBLEViewINVISIBLE = 0;
        int dataMsgTypeInt2ViewGONEViewVISIBLE = 0;
        int dataShowMoreMessageBtnViewVISIBLEViewGONE = 0;
        int dataRelationIntNotMinus1AndDataMsgTypeInt5ViewVISIBLEViewGONE = 0;

        // Runs on a data change (0x1) or full invalidation (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // Each property is read once here; with null data the defaults above remain.
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.msgType
                    dataMsgType = data.getMsgType();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.communityUser
                    dataCommunityUser = data.getCommunityUser();
                    // read data.sendTime
                    dataSendTime = data.getSendTime();
                    // read data.showMoreMessageBtn
                    dataShowMoreMessageBtn = data.isShowMoreMessageBtn();
                    // read data.relation
                    dataRelation = data.getRelation();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataShowMoreMessageBtn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.msgType == 5
                dataMsgTypeInt5 = (dataMsgType) == (5);
                // read data.msgType == 2
                dataMsgTypeInt2 = (dataMsgType) == (2);
                // read (data.showMoreMessageBtn) ? (View.VISIBLE) : (View.GONE)
                dataShowMoreMessageBtnViewVISIBLEViewGONE = ((dataShowMoreMessageBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.relation != -1
                dataRelationIntNotMinus1 = (dataRelation) != (-1);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataMsgTypeInt5) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataMsgTypeInt2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataRelationIntNotMinus1) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (data.msgType == 5) ? (View.GONE) : (View.VISIBLE)
                dataMsgTypeInt5ViewGONEViewVISIBLE = ((dataMsgTypeInt5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (data.msgType == 2) ? (View.VISIBLE) : (View.INVISIBLE)
                dataMsgTypeInt2ViewVISIBLEViewINVISIBLE = ((dataMsgTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read (data.msgType == 2) ? (View.GONE) : (View.VISIBLE)
                dataMsgTypeInt2ViewGONEViewVISIBLE = ((dataMsgTypeInt2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The follow view shows only when both hold: relation 1 with msgType 5 gives VISIBLE,
        // while relation -1 with msgType 5, or relation 1 with msgType 2, gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {

                // read (data.relation != -1) && (data.msgType == 5)
                dataRelationIntNotMinus1AndDataMsgTypeInt5 = ((dataRelationIntNotMinus1) ? (dataMsgTypeInt5) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(dataRelationIntNotMinus1AndDataMsgTypeInt5) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read ((data.relation != -1) && (data.msgType == 5)) ? (View.VISIBLE) : (View.GONE)
                dataRelationIntNotMinus1AndDataMsgTypeInt5ViewVISIBLEViewGONE = ((dataRelationIntNotMinus1AndDataMsgTypeInt5) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // msgType 5 hides the image card; msgType 2 shows the like tag and hides the content text,
        // while any other type shows the content and makes the like tag INVISIBLE, keeping its
        // space; the history-message text appears only when showMoreMessageBtn is true.
        if ((dirtyFlags & 0x5L) != 0) {

            this.cdImage.setVisibility(dataMsgTypeInt5ViewGONEViewVISIBLE);
            // followStatus gets the raw relation even when the follow view is about to be hidden.
            com.pridador.android.community.adapter.ViewBindingAdapter.followStatus(this.followCommunityContent, dataRelation);
            this.followCommunityContent.setVisibility(dataRelationIntNotMinus1AndDataMsgTypeInt5ViewVISIBLEViewGONE);
            com.pridador.android.community.BlImageBindingAdapterKt.vipAvatar(this.ivAvatar, dataCommunityUser);
            this.ivLikeTag.setVisibility(dataMsgTypeInt2ViewVISIBLEViewINVISIBLE);
            // The slot-7 picture gets imageUrl; the avatar above gets the community user object,
            // which is null when data is null.
            com.pridador.android.community.BlImageBindingAdapterKt.imgUrlCommunity(this.mboundView7, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            this.tvContent.setVisibility(dataMsgTypeInt2ViewGONEViewVISIBLE);
            this.tvShowHistoryMessage.setVisibility(dataShowMoreMessageBtnViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataSendTime);
        }
        // Listeners are attached only on full invalidation, since they depend on neither data nor
        // event.
        if ((dirtyFlags & 0x4L) != 0) {

            this.clContainer.setOnClickListener(mCallback11);
            this.followCommunityContent.setOnClickListener(mCallback14);
            this.ivAvatar.setOnClickListener(mCallback12);
            this.tvName.setOnClickListener(mCallback13);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mEvent at click time and does nothing when it is null.
        switch(sourceId) {
            case 1: {
                // event
                com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent event = mEvent;
                boolean eventJavaLangObjectNull = false;

                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    // The container click passes no arguments to the handler.
                    event.itemClick();
                }
                break;
            }
            // The follow-view click also passes the current data, possibly null, and the clicked
            // view.
            case 4: {
                // event
                com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent event = mEvent;
                // data
                com.pridador.android.community.bean.CommunityMessageData data = mData;
                boolean eventJavaLangObjectNull = false;

                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.clickFollowView(data, callbackArg_0);
                }
                break;
            }
            // Avatar and name clicks (ids 2 and 3) both call toCommunityHomeActivity.
            case 2: {
                // event
                com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent event = mEvent;
                boolean eventJavaLangObjectNull = false;

                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.toCommunityHomeActivity();
                }
                break;
            }
            case 3: {
                // event
                com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent event = mEvent;
                boolean eventJavaLangObjectNull = false;

                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {
                    event.toCommunityHomeActivity();
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
