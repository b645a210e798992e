/*
 * Binds the like-list dialog layout to a CommunityLikeBean and a Callback. setData marks bit 0x2,
 * so the next pass turns the bean's total count into a count string and formats it into the title
 * with R.string.bl_community_likes_num. A full rebind (0x4) also attaches the single click
 * listener to the image in slot 2. That click calls dismissDialog on whatever callback is stored
 * when it happens.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.bean.CommunityLikeBean;

public class BlCommunityDialogUserOfLikeTopicBindingImpl extends BlCommunityDialogUserOfLikeTopicBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout and list get slots 3 and 4; slots 0 to 2 are the root, the title and
        // the image whose click dismisses.
        sViewsWithIds.put(com.pridador.android.community.R.id.smart_refresh_layout, 3);
        sViewsWithIds.put(com.pridador.android.community.R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    private final View.OnClickListener mCallback6;

    public BlCommunityDialogUserOfLikeTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlCommunityDialogUserOfLikeTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast order follows the superclass parameters, not slot order: title (1), list (4),
        // refresh layout (3).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.ivLikeTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x6 title check and the 0x4 listener check, so it rebinds
                // everything.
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
        // Unknown ids return false and change nothing; a value of the wrong type fails the cast.
        if (BR.callback == variableId) {
            setCallback((com.pridador.android.community.view.dialog.UserOfLikeTopicBottomDialog.Callback) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pridador.android.community.bean.CommunityLikeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.pridador.android.community.view.dialog.UserOfLikeTopicBottomDialog.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable CommunityLikeBean data) {
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy, then zero, under the setters' lock, so a bit set during the pass is kept for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataGetTotalCount = 0;
        java.lang.String realIvLikeTitleAndroidStringBlCommunityLikesNumCountStringWithZero = null;
        java.lang.String countStringWithZero = null;

        CommunityLikeBean data = mData;
        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the count stays 0, so the title is still built, from
                // getCountStringWithZero(0), rather than skipped.
                if (data != null) {
                    // read data.getTotalCount()
                    dataGetTotalCount = data.getTotalCount();
                }
            // read com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountStringWithZero((data.getTota...
            countStringWithZero = com.pridador.android.community.tools.ViewCountUtil.INSTANCE.getCountStringWithZero((dataGetTotalCount));


            // read @string/bl_community_likes_num formatted with the count string
            realIvLikeTitleAndroidStringBlCommunityLikesNumCountStringWithZero = ivLikeTitle.getResources().getString(R.string.bl_community_likes_num, countStringWithZero);
        }
        // Same mask as the block above, so the title is written only on a pass that just computed
        // it; otherwise the local would still be null.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivLikeTitle, realIvLikeTitleAndroidStringBlCommunityLikesNumCountStringWithZero);
        }
        // The listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.pridador.android.community.view.dialog.UserOfLikeTopicBottomDialog.Callback localCallback = mCallback;
        // mCallback is read once into a local, so a concurrent setCallback(null) cannot cause a
        // null dereference between check and call; with no callback the click does nothing.
        boolean localCallbackJavaLangObjectNull = false;



        localCallbackJavaLangObjectNull = (localCallback) != (null);
        if (localCallbackJavaLangObjectNull) {


            localCallback.dismissDialog();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: callback
        0x2L: data
        0x4L: null (rebind everything)
    flag mapping end*/
}
