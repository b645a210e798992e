/*
 * Binds the replies screen layout to five variables: two ObservableField<Boolean> visibility
 * switches, an avatar string, a comment item and a click callback. Each setter stores its value,
 * sets its bit in mDirtyFlags and schedules a rebind. The two observable fields are also
 * registered as local fields 0 and 1, so changes inside them come back through onFieldChange and
 * set the same bits. executeBindings takes a snapshot of the flags, clears them under the lock and
 * updates only the views whose bits are set. A click on the reply hint goes through mCallback544
 * into _internalCallbackOnClick, which calls goReply on the callback if one is set.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

/**
 * Implementing OnClickListener.Listener lets the click wrapper built in the constructor call back
 * into _internalCallbackOnClick with its source id.
 */
public class BlCommunityActivityCommunityRepliesBindingImpl extends BlCommunityActivityCommunityRepliesBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no binding expression get slots 6 and 7 in the bindings array.
        // The tagged views fill slots 0 to 5.
        sViewsWithIds.put(R.id.smart_refresh_layout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final TextView tvEmptyHint;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback544;

    public BlCommunityActivityCommunityRepliesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an 8-slot array, one slot per view. The count
        // must be the highest slot index plus one (7 + 1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BlCommunityActivityCommunityRepliesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields. It matches registration ids 0 and 1,
        // used by setIsShowEmptyUI and setIsShowDataNullUI.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.android.pridador.view.BLEmptyView) bindings[5]
            );
        // Each mapped view's tag is cleared after lookup. setRootTag then attaches this binding to
        // the root view.
        this.clContainer.setTag(null);
        this.clGoReply.setTag(null);
        this.ivUseAvatar.setTag(null);
        // tvEmptyHint is kept here instead of being passed to the superclass constructor.
        // executeBindings still sets its visibility.
        this.tvEmptyHint = (android.widget.TextView) bindings[4];
        this.tvEmptyHint.setTag(null);
        this.tvReplyHint.setTag(null);
        this.viewEmpty.setTag(null);
        setRootTag(root);
        // listeners
        mCallback544 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        // Forces the first pass to apply every expression, including the click listener that is
        // only attached when bit 0x20 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the all-bindings bit. Every guard in executeBindings includes it (0x21,
                // 0x30, 0x22, 0x24, 0x20), so a full invalidation refreshes every bound view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use, so a bit set on another thread is
        // seen.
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
        // Dispatches by BR id to the matching typed setter. An unknown id returns false, which
        // tells the caller this layout has no such variable. A value of the wrong type fails at
        // the cast with ClassCastException.
        if (BR.isShowEmptyUI == variableId) {
            setIsShowEmptyUI((ObservableField<Boolean>) variable);
        }
        else if (BR.userAvatar == variableId) {
            setUserAvatar((String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.pridador.android.community.activity.CommunityRepliesActivity.Callback) variable);
        }
        else if (BR.commentData == variableId) {
            setCommentData((com.pridador.android.community.bean.CommentItemData) variable);
        }
        else if (BR.isShowDataNullUI == variableId) {
            setIsShowDataNullUI((ObservableField<Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowEmptyUI(@Nullable ObservableField<Boolean> IsShowEmptyUI) {
        // Registers the field as local field 0 so its change notifications reach onFieldChange.
        // The id must stay in step with case 0 there and with bit 0x1.
        updateRegistration(0, IsShowEmptyUI);
        this.mIsShowEmptyUI = IsShowEmptyUI;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowEmptyUI);
        // The rebind is scheduled, not run at once. Several setters called in a row therefore lead
        // to one executeBindings pass with all their bits combined.
        super.requestRebind();
    }
    public void setUserAvatar(@Nullable String UserAvatar) {
        this.mUserAvatar = UserAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userAvatar);
        super.requestRebind();
    }
    /**
     * The callback is only read when a click happens, in _internalCallbackOnClick. A new callback
     * therefore takes effect on the next click without any view update.
     */
    public void setCallback(@Nullable com.pridador.android.community.activity.CommunityRepliesActivity.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setCommentData(@Nullable com.pridador.android.community.bean.CommentItemData CommentData) {
        this.mCommentData = CommentData;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.commentData);
        super.requestRebind();
    }
    public void setIsShowDataNullUI(@Nullable ObservableField<Boolean> IsShowDataNullUI) {
        // Registered as local field 1, matching case 1 in onFieldChange and bit 0x2.
        updateRegistration(1, IsShowDataNullUI);
        this.mIsShowDataNullUI = IsShowDataNullUI;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isShowDataNullUI);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable to the handler for its slot. Returning true
        // tells the base class to schedule a rebind. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowEmptyUI((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIsShowDataNullUI((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowEmptyUI(ObservableField<Boolean> IsShowEmptyUI, int fieldId) {
        // Only BR._all is acted on, because an ObservableField reports a change of its single
        // value with that id. Any other id returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsShowDataNullUI(ObservableField<Boolean> IsShowDataNullUI, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setter called during this pass sets
        // bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so the whole pass works on one consistent set of
        // values even if a setter runs meanwhile.
        androidx.databinding.ObservableField<java.lang.Boolean> isShowEmptyUI = mIsShowEmptyUI;
        java.lang.String userAvatar = mUserAvatar;
        com.pridador.android.community.bean.CommentItemData commentData = mCommentData;
        androidx.databinding.ObservableField<java.lang.Boolean> isShowDataNullUI = mIsShowDataNullUI;

        int isShowEmptyUIViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyUIGet = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowDataNullUIGet = false;
        int isShowDataNullUIViewGONEViewVISIBLE = 0;
        int isShowDataNullUIViewVISIBLEViewGONE = 0;
        boolean commentDataJavaLangObjectNull = false;
        java.lang.String javaLangStringBuilderCommentDataGetAuthorGetNickName = null;
        java.lang.String javaLangStringBuilderCommentDataAuthorNickNameH = null;
        com.pridador.android.community.bean.AuthorData commentDataAuthor = null;

        // Runs when isShowEmptyUI was replaced or its value changed (0x1), or on a full rebind
        // (0x20).
        if ((dirtyFlags & 0x21L) != 0) {



                // Both a null field and a null value inside it leave the flag false through
                // safeUnbox, and false maps to GONE.
                if (isShowEmptyUI != null) {
                    // read isShowEmptyUI.get()
                    androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyUIGet = androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyUI.get());
                }
            if((dirtyFlags & 0x21L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyUIGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyUI.get())
                isShowEmptyUIViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowEmptyUIGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs when commentData is replaced or on a full rebind. It produces both the hint text
        // and whether the hint is enabled.
        if ((dirtyFlags & 0x30L) != 0) {


                if (commentData != null) {
                    // read commentData.getAuthor()
                    commentDataAuthor = commentData.getAuthor();
                }
                // read commentData != null
                commentDataJavaLangObjectNull = (commentData) != (null);
            if((dirtyFlags & 0x30L) != 0) {
                if(commentDataJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // A null commentData or author leaves the nickname null. String concatenation then
                // inserts the text null, so the hint always gets a value: a fixed prefix, the
                // nickname, then a fixed suffix.
                if (commentDataAuthor != null) {
                    // read commentData.getAuthor().getNickName()
                    javaLangStringBuilderCommentDataGetAuthorGetNickName = commentDataAuthor.getNickName();
                }


                // read ("回复") + (commentData.getAuthor().getNickName())
                javaLangStringBuilderCommentDataGetAuthorGetNickName = ("回复") + (javaLangStringBuilderCommentDataGetAuthorGetNickName);


                // read (("回复") + (commentData.getAuthor().getNickName())) + ("：")
                javaLangStringBuilderCommentDataAuthorNickNameH = (javaLangStringBuilderCommentDataGetAuthorGetNickName) + ("：");
        }
        // Both visibilities come from one boolean and are opposites. True shows viewEmpty and
        // hides clGoReply. False, including a null field or value, shows clGoReply and hides
        // viewEmpty.
        if ((dirtyFlags & 0x22L) != 0) {



                if (isShowDataNullUI != null) {
                    // read isShowDataNullUI.get()
                    androidxDatabindingViewDataBindingSafeUnboxIsShowDataNullUIGet = androidx.databinding.ViewDataBinding.safeUnbox(isShowDataNullUI.get());
                }
            if((dirtyFlags & 0x22L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowDataNullUIGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDataNullUI.get())
                isShowDataNullUIViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowDataNullUIGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowDataNullUI.get())
                isShowDataNullUIViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowDataNullUIGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only after every value is computed. Each write uses the same mask as
        // the computation that fed it.
        if ((dirtyFlags & 0x22L) != 0) {

            this.clGoReply.setVisibility(isShowDataNullUIViewGONEViewVISIBLE);
            this.viewEmpty.setVisibility(isShowDataNullUIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            // The avatar string is passed unchanged, including null, to bindBLDefaultAvatar
            // whenever userAvatar changes or on a full rebind.
            com.pridador.android.community.BlImageBindingAdapterKt.bindBLDefaultAvatar(this.ivUseAvatar, userAvatar);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            this.tvEmptyHint.setVisibility(isShowEmptyUIViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyHint, (javaLangStringBuilderCommentDataAuthorNickNameH));
            // The hint is enabled only when commentData is non-null. While it is disabled, touch
            // clicks do not reach mCallback544, so goReply is not called from it.
            this.tvReplyHint.setEnabled(commentDataJavaLangObjectNull);
        }
        // The listener object never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvReplyHint.setOnClickListener(mCallback544);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.pridador.android.community.activity.CommunityRepliesActivity.Callback callback = mCallback;



        // The callback is copied to a local before the null check. A null callback makes the click
        // do nothing, and sourceId is not consulted.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.goReply();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: isShowEmptyUI
        0x2L: isShowDataNullUI
        0x4L: userAvatar
        0x8L: callback
        0x10L: commentData
        0x20L: all bindings
    */
}
