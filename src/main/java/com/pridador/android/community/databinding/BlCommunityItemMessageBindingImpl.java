/*
 * Binds one community message to its row: a CommunityMessageData fills names, text, times, images,
 * the avatar and a follow button, and a MessageHolderEvent receives clicks. The message type picks
 * the visible parts: type 1 swaps the main container for an alternative one, type 2 shows the like
 * tag instead of the content text, type 5 hides both image cards and can show the follow view.
 * Setters store the value, set a dirty bit and request a rebind; executeBindings takes the bits
 * and applies all data-derived values in one pass. The data object is not observed, so changes
 * inside it appear only after setData is called again.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

/**
 * Five click listeners share _internalCallbackOnClick and are told apart by source ids 1 to 5.
 */
public class BlCommunityItemMessageBindingImpl extends BlCommunityItemMessageBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * group_content has an id but no binding expression, so it is found by id and placed in slot
     * 17, the last of the 18 binding slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.group_content, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Alternative container, visible only for message type 1; its click also calls itemClick.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Image in the alternative container, loaded from the same URL as mboundView8.
     */
    @NonNull
    private final android.widget.ImageView mboundView13;
    /**
     * Image in the main container's card, loaded from data.imageUrl.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Listener ids: mCallback15 is 1 (clContainer), mCallback16 is 2 (avatar), mCallback17 is 3
     * (name), mCallback18 is 4 (follow view), mCallback19 is 5 (mboundView11).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BlCommunityItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 18-slot array: slots 0 to 16 from binding tags, slot 17 from the
        // id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing inside data is observed. Slots go to the base constructor
        // in its parameter order, e.g. slot 7 to cdImage and slot 12 to cdImage2.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.pridador.android.community.CommunityFollowView) bindings[9]
            , (android.widget.FrameLayout) bindings[17]
            , (com.pridador.android.ui.view.IdentityImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tag on each tagged view once captured; groupContent, found by id, is
        // left alone.
        this.cdImage.setTag(null);
        this.cdImage2.setTag(null);
        this.clContainer.setTag(null);
        this.followCommunityContent.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivLikeTag.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvContent.setTag(null);
        this.tvContent2.setTag(null);
        this.tvName.setTag(null);
        this.tvName2.setTag(null);
        this.tvShowHistoryMessage.setTag(null);
        this.tvTime.setTag(null);
        this.tvTime2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback19 = new com.pridador.android.community.generated.callback.OnClickListener(this, 5);
        mCallback15 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        mCallback17 = new com.pridador.android.community.generated.callback.OnClickListener(this, 3);
        mCallback18 = new com.pridador.android.community.generated.callback.OnClickListener(this, 4);
        mCallback16 = new com.pridador.android.community.generated.callback.OnClickListener(this, 2);
        // Makes the first executeBindings set every view and attach all five listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit: it matches the 0x5 mask for all data-derived views
                // and alone attaches the listeners.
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

    /**
     * Ids this layout does not declare return false and set nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    public void setData(@Nullable com.pridador.android.community.bean.CommunityMessageData Data) {
        // No observer is registered for the data, so only a later setData refreshes the row.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent Event) {
        // Bit 0x2 matches no mask in executeBindings, so a new event changes no view; clicks read
        // mEvent directly.
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    /**
     * With no observed fields the switch has no cases, and every field change is reported as no
     * change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setter that runs during this pass
        // schedules another instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With null data each value keeps its default: msgType 0, relation 0, strings null, flags
        // false.
        com.pridador.android.community.bean.CommunityMessageData data = mData;
        java.lang.String dataCommunityUserNickName = null;
        java.lang.String dataContent = null;
        java.lang.String dataSendTime = null;
        java.lang.String dataSubtitle = null;
        java.lang.String dataImageUrl = null;
        com.pridador.android.community.bean.TopicAuthorData dataCommunityUser = null;
        boolean dataIsShowMoreMessageBtn = false;
        int dataGetMsgType = 0;
        int dataRelation = 0;
        boolean dataGetMsgTypeEQ1 = false;
        boolean dataGetMsgTypeEQ2 = false;
        boolean dataGetMsgTypeEQ5 = false;
        boolean dataGetRelationNE1 = false;
        boolean followCommunityContentShown = false;
        int imageVisibility = 0;
        int ivLikeTagVisibility = 0;
        int clContainerVisibility = 0;
        int mboundView11Visibility = 0;
        int tvContentVisibility = 0;
        int tvShowHistoryMessageVisibility = 0;
        int followCommunityContentVisibility = 0;

        // 0x5 is data (0x1) plus full rebind (0x4); all data-derived values are computed and
        // applied only in those cases.
        if ((dirtyFlags & 0x5L) != 0) {
                // Every field of data is read once here; later steps use only these locals.
                if (data != null) {
                    // read data.imageUrl
                    dataImageUrl = data.getImageUrl();
                    // read data.msgType
                    dataGetMsgType = data.getMsgType();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.communityUser
                    dataCommunityUser = data.getCommunityUser();
                    // read data.isShowMoreMessageBtn
                    dataIsShowMoreMessageBtn = data.isShowMoreMessageBtn();
                    // read data.relation
                    dataRelation = data.getRelation();
                    // read data.sendTime
                    dataSendTime = data.getSendTime();
                    // read data.subtitle
                    dataSubtitle = data.getSubtitle();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsShowMoreMessageBtn) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.msgType == 1
                dataGetMsgTypeEQ1 = (dataGetMsgType) == (1);
                // read data.msgType == 5
                dataGetMsgTypeEQ5 = (dataGetMsgType) == (5);
                // read data.msgType == 2
                dataGetMsgTypeEQ2 = (dataGetMsgType) == (2);
                // read data.isShowMoreMessageBtn ? View.VISIBLE : View.GONE
                tvShowHistoryMessageVisibility = ((dataIsShowMoreMessageBtn) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.relation != -1
                dataGetRelationNE1 = (dataRelation) != (-1);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGetMsgTypeEQ1) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGetMsgTypeEQ5) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGetMsgTypeEQ2) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataGetRelationNE1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }


                // A null communityUser leaves tvName empty, and vipAvatar still receives the null
                // user.
                if (dataCommunityUser != null) {
                    // read data.communityUser.nickName
                    dataCommunityUserNickName = dataCommunityUser.getNickName();
                }
                // read data.msgType == 2 ? View.VISIBLE : View.INVISIBLE
                ivLikeTagVisibility = ((dataGetMsgTypeEQ2) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                // read data.msgType == 2 ? View.GONE : View.VISIBLE
                tvContentVisibility = ((dataGetMsgTypeEQ2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.msgType == 1 ? View.GONE : View.VISIBLE
                clContainerVisibility = ((dataGetMsgTypeEQ1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.msgType == 1 ? View.VISIBLE : View.GONE
                mboundView11Visibility = ((dataGetMsgTypeEQ1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.msgType == 5 ? View.GONE : View.VISIBLE
                imageVisibility = ((dataGetMsgTypeEQ5) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The follow view is visible only when relation is not -1 and msgType is 5: msgType 5 with
        // relation 0 gives VISIBLE, relation -1 gives GONE, and null data (relation 0, msgType 0)
        // gives GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read data.relation != -1 ? data.msgType == 5 : false
                followCommunityContentShown = ((dataGetRelationNE1) ? (dataGetMsgTypeEQ5) : (false));
            if((dirtyFlags & 0x5L) != 0) {
                if(followCommunityContentShown) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                followCommunityContentVisibility = ((followCommunityContentShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Worked cases: msgType 1 hides clContainer, shows mboundView11, keeps both cards,
        // tvContent VISIBLE and ivLikeTag INVISIBLE; msgType 2 shows ivLikeTag and hides
        // tvContent. For any type but 2 the like tag is INVISIBLE, so it still takes its space.
        if ((dirtyFlags & 0x5L) != 0) {
            this.cdImage.setVisibility(imageVisibility);
            this.cdImage2.setVisibility(imageVisibility);
            this.clContainer.setVisibility(clContainerVisibility);
            // Follow state is applied even when the follow view is then hidden.
            com.pridador.android.community.adapter.ViewBindingAdapter.followStatus(this.followCommunityContent, dataRelation);
            this.followCommunityContent.setVisibility(followCommunityContentVisibility);
            com.pridador.android.community.BlImageBindingAdapterKt.vipAvatar(this.ivAvatar, dataCommunityUser);
            this.ivLikeTag.setVisibility(ivLikeTagVisibility);
            this.mboundView11.setVisibility(mboundView11Visibility);
            // Both images load the same URL, one per container; the content and time pairs below
            // also carry the same values, while tvName shows the nickname and tvName2 the
            // subtitle.
            com.pridador.android.community.BlImageBindingAdapterKt.imgUrlCommunity(this.mboundView13, dataImageUrl);
            com.pridador.android.community.BlImageBindingAdapterKt.imgUrlCommunity(this.mboundView8, dataImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            this.tvContent.setVisibility(tvContentVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent2, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataCommunityUserNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName2, dataSubtitle);
            // The history button shows only when isShowMoreMessageBtn is true.
            this.tvShowHistoryMessage.setVisibility(tvShowHistoryMessageVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataSendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime2, dataSendTime);
        }
        // Listeners are attached only on the full-rebind bit; they read event and data when
        // clicked.
        if ((dirtyFlags & 0x4L) != 0) {
            this.clContainer.setOnClickListener(mCallback15);
            this.followCommunityContent.setOnClickListener(mCallback18);
            this.ivAvatar.setOnClickListener(mCallback16);
            this.mboundView11.setOnClickListener(mCallback19);
            this.tvName.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.pridador.android.community.holder.CommunityMessageItemHolder.MessageHolderEvent event = mEvent;
        // data
        com.pridador.android.community.bean.CommunityMessageData data = mData;
        // event != null
        boolean eventNull = false;



        // Dispatches on the id set in the constructor; event and data were copied to locals so one
        // click uses a single snapshot. Each case does nothing when event is null.
        switch(sourceId) {
            // Main container click.
            case 1: {
                // event != null
                eventNull = (event) != (null);
                if(eventNull) {


                    event.itemClick();
                }
                break;
            }
            // Avatar click; case 3, the name click, opens the same community home.
            case 2: {
                // event != null
                eventNull = (event) != (null);
                if(eventNull) {
                    event.toCommunityHomeActivity();
                }
                break;
            }
            case 3: {
                // event != null
                eventNull = (event) != (null);
                if(eventNull) {
                    event.toCommunityHomeActivity();
                }
                break;
            }
            // Follow-view click passes the current data, which may be null, and the clicked view.
            case 4: {
                // event != null
                eventNull = (event) != (null);
                if(eventNull) {
                    event.clickFollowView(data, callbackArg_0);
                }
                break;
            }
            // Alternative container click, handled like case 1.
            case 5: {
                // event != null
                eventNull = (event) != (null);
                if(eventNull) {


                    event.itemClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): event
        flag 2 (0x4L): null
        flag 3 (0x8L): data.msgType == 2 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): data.msgType == 2 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.isShowMoreMessageBtn ? View.VISIBLE : View.GONE
        flag 6 (0x40L): data.isShowMoreMessageBtn ? View.VISIBLE : View.GONE
        flag 7 (0x80L): data.msgType == 1 ? View.GONE : View.VISIBLE
        flag 8 (0x100L): data.msgType == 1 ? View.GONE : View.VISIBLE
        flag 9 (0x200L): data.relation != -1 && data.msgType == 5 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): data.relation != -1 && data.msgType == 5 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): data.msgType == 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): data.msgType == 1 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): data.relation != -1 ? data.msgType == 5 : false
        flag 14 (0x4000L): data.relation != -1 ? data.msgType == 5 : false
        flag 15 (0x8000L): data.msgType == 5 ? View.GONE : View.VISIBLE
        flag 16 (0x10000L): data.msgType == 5 ? View.GONE : View.VISIBLE
        flag 17 (0x20000L): data.msgType == 2 ? View.VISIBLE : View.INVISIBLE
        flag 18 (0x40000L): data.msgType == 2 ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
