/*
 * Binds one reply item, filling the like icon and count, the author nickname and the publish time
 * from an AnswerItemData. Clicks on the avatar and the name become calls on the ReplyItemEvent
 * callback. Setters only store the value, set a bit in mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits under the lock and updates only the views
 * whose inputs changed. Clicks pass through two OnClickListener wrappers that report a source id
 * to _internalCallbackOnClick, which reads the current callback at click time.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.tools.ViewCountUtil;

public class BlCommunityItemNewReplyBindingImpl extends BlCommunityItemNewReplyBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // tv_content has no binding tag, so it is found by id and given slot 5. It is handed to
        // the base class, but no value is bound to it here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 5);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public BlCommunityItemNewReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: tagged views land in slots 0 to 4 and tv_content in
        // slot 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemNewReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.pridador.android.ui.view.IdentityImageView) bindings[1]
            , (com.pridador.android.ui.view.span.TimeAutoLineBreakTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The binding tags were only needed by mapBindings to find the views. setRootTag then
        // stores this binding on the root so bind() on that view can return it.
        this.clContainer.setTag(null);
        this.ivAvatar.setTag(null);
        this.tvLike.setTag(null);
        this.tvName.setTag(null);
        this.tvPublishTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback80 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.pridador.android.community.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x8 is enough for a full first pass, because executeBindings
                // tests both 0xa (data or full refresh) and 0x8 (listener wiring), and 0x8 matches
                // both.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false, so a caller setting variables by BR id can tell this layout
        // lacks them. A value of the wrong type fails with ClassCastException.
        if (BR.callback == variableId) {
            setCallback((com.pridador.android.community.holder.CommunityNewReplyHolder.ReplyItemEvent) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pridador.android.community.bean.AnswerItemData) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnLongClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.pridador.android.community.holder.CommunityNewReplyHolder.ReplyItemEvent Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // Bit 0x1 is not tested in executeBindings, since the callback is read only when a
            // click arrives; the rebind therefore changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.pridador.android.community.bean.AnswerItemData Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnLongClickListener ClickListener) {
        // Stores the listener only: no dirty bit is set and no rebind is requested.
        this.mClickListener = ClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered for observation there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means bits set by a setter during this pass
            // survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataAuthorNickName = null;
        java.lang.String dataCreateTimeDesc = null;
        android.graphics.drawable.Drawable dataLikeDrawableTvLikeAndroidDrawableBlCommunityLikedTvLikeAndroidDrawableBlCommunityNoLike = null;
        boolean dataLike = false;
        com.pridador.android.community.bean.AnswerItemData data = mData;
        com.pridador.android.community.bean.AuthorData dataAuthor = null;
        java.lang.String viewCountUtilGetCountStringDataLikeCount = null;
        int dataLikeCount = 0;

        // Runs when data changed or on the first pass. With data null every value keeps its
        // default: not liked, count 0 and null texts.
        if ((dirtyFlags & 0xaL) != 0) {



                if (data != null) {
                    // read data.like
                    dataLike = data.isLike();
                    // read data.author
                    dataAuthor = data.getAuthor();
                    // read data.likeCount
                    dataLikeCount = data.getLikeCount();
                    // read data.createTimeDesc
                    dataCreateTimeDesc = data.getCreateTimeDesc();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(dataLike) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // Example: isLike() true picks bl_community_liked; false or a null data picks
                // bl_community_no_like. Loading through AppCompatResources with tvLike's context
                // resolves the drawable in that view's theme.
                if (dataLike) {
                    dataLikeDrawableTvLikeAndroidDrawableBlCommunityLikedTvLikeAndroidDrawableBlCommunityNoLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.bl_community_liked);
                } else {
                    dataLikeDrawableTvLikeAndroidDrawableBlCommunityLikedTvLikeAndroidDrawableBlCommunityNoLike = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.bl_community_no_like);
                }

                // read ViewCountUtil.INSTANCE.getCountString(data.likeCount)
                viewCountUtilGetCountStringDataLikeCount = ViewCountUtil.INSTANCE.getCountString(dataLikeCount);

            if (dataAuthor != null) {
                // read data.author.nickName
                dataAuthorNickName = dataAuthor.getNickName();
            }
        }
        // Listeners are set only on the first pass. They look up the callback on each click, so a
        // later setCallback needs no re-wiring.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivAvatar.setOnClickListener(mCallback80);
            this.tvName.setOnClickListener(mCallback81);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, dataLikeDrawableTvLikeAndroidDrawableBlCommunityLikedTvLikeAndroidDrawableBlCommunityNoLike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewCountUtilGetCountStringDataLikeCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataAuthorNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, dataCreateTimeDesc);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.pridador.android.community.holder.CommunityNewReplyHolder.ReplyItemEvent callback = mCallback;



        // A click with no callback set does nothing. Both source ids lead to toUserHome, so the
        // avatar and the name act alike.
        switch(sourceId) {
            case 1: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.toUserHome();
                }
                break;
            }
            case 2: {
                // callback != null
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.toUserHome();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.like ? bl_community_liked : bl_community_no_like
        flag 5 (0x20L): data.like ? bl_community_liked : bl_community_no_like
    flag mapping end*/
}
