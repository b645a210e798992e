/*
 * Binds one reply row: it shows the AnswerItemData's answer text, author nickname and time text,
 * and turns taps into calls on the ReplyItemCallback. Three click listeners, each built with a
 * source id, are created once in the constructor. All three route back to
 * _internalCallbackOnClick, which picks the callback method by that id. The dirty bits are 0x1 for
 * the callback, 0x2 for the data and 0x4 for refresh-everything. executeBindings attaches the
 * listeners only on 0x4 and rewrites the text on 0x2 or 0x4.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;

public class BlCommunityItemReplyBindingImpl extends BlCommunityItemReplyBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id table, all four children are located through layout tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Source id 3, attached to tvContent. The two listeners below are id 1 on ivAvatar and id 2 on
     * tvName.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback69;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback68;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BlCommunityItemReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout: 1 avatar, 2 name, 3 content, 4 publish time. The arguments are
        // reordered to fit the base constructor.
        super(bindingComponent, root, 0
            , (com.pridador.android.ui.view.IdentityImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvName.setTag(null);
        this.tvPublishTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback69 = new com.pridador.android.community.generated.callback.OnClickListener(this, 3);
        mCallback67 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        mCallback68 = new com.pridador.android.community.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x4, which attaches the listeners and, through the 0x6 mask, also
                // refreshes the text.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.callback and BR.data return false and change nothing.
        if (BR.callback == variableId) {
            setCallback((com.pridador.android.community.view.CommentRepliesView.ReplyItemCallback) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pridador.android.community.bean.AnswerItemData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.pridador.android.community.view.CommentRepliesView.ReplyItemCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x1 lies outside both masks in executeBindings, so changing the callback rebinds
            // nothing. Taps still reach the new value because each tap reads mCallback when it
            // fires.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.pridador.android.community.bean.AnswerItemData Data) {
        this.mData = Data;
        synchronized(this) {
            // Example: 0x2 & 0x6 = 2, so the three text views are rewritten. The listeners need
            // 0x4 and are left as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.pridador.android.community.view.CommentRepliesView.ReplyItemCallback callback = mCallback;
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.toUserHome();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.pridador.android.community.view.CommentRepliesView.ReplyItemCallback callback = mCallback;
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.toUserHome();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.pridador.android.community.view.CommentRepliesView.ReplyItemCallback callback = mCallback;
                boolean callbackJavaLangObjectNull = false;



                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {


                    callback.toCommunityReplies();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them under the lock leaves any bit set by a concurrent
            // setter for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        com.pridador.android.community.bean.AnswerItemData data = mData;
        java.lang.String dataAuthorNickName = null;
        java.lang.String dataAnswerContent = null;
        java.lang.String dataCreateTimeDesc = null;

        long dirtyFlagsAnd6 = dirtyFlags & 0x6L;
        if (dirtyFlagsAnd6 != 0) {
            // A null bean or author leaves the matching strings null, and those nulls are still
            // passed to the text views below.
            if (data != null) {
                // read data.answerContent
                dataAnswerContent = data.getAnswerContent();
                // read data.author
                com.pridador.android.community.bean.AuthorData dataAuthor = data.getAuthor();
                // read data.createTimeDesc
                dataCreateTimeDesc = data.getCreateTimeDesc();


                if (dataAuthor != null) {
                    // read data.author.nickName
                    dataAuthorNickName = dataAuthor.getNickName();
                }
            }
        }
        // Runs on the pass after construction or after any invalidateAll. The same three listener
        // objects are attached each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.ivAvatar.setOnClickListener(mCallback67);
            this.tvContent.setOnClickListener(mCallback69);
            this.tvName.setOnClickListener(mCallback68);
        }
        if (dirtyFlagsAnd6 != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataAnswerContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataAuthorNickName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPublishTime, dataCreateTimeDesc);
        }
    }
}
