/*
 * Implements the comments layout binding, turning changes to its three variables into view updates
 * on the next binding pass. Each setter stores the value, sets a bit in mDirtyFlags and requests a
 * rebind. isShowEmptyUI is also registered as observable slot 0, so a change inside that field
 * reaches onFieldChange and sets the same bit. executeBindings then copies and clears the flags
 * and updates only the affected views: the avatar image, the visibility of the empty-state text
 * and the click listener that forwards taps to the callback.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.generated.callback.OnClickListener;

public class BlCommunityActivityCommunityCommentsBindingImpl extends BlCommunityActivityCommunityCommentsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids map to slots 4 to 6 of the bindings array, while slots 0 to 3 hold
        // clContainer, the avatar image and the two TextViews.
        sViewsWithIds.put(R.id.smart_refresh_layout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.cl_go_comment, 6);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public BlCommunityActivityCommunityCommentsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, with indices 0 to 6 matching the casts in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlCommunityActivityCommunityCommentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable variables, and isShowEmptyUI uses local field id 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            );
        this.clContainer.setTag(null);
        this.ivUseAvatar.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 replaces any pending bits, and because 0x8 is in every mask
                // executeBindings tests (0x9, 0xa, 0x8), every view is refreshed.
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
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        if (BR.isShowEmptyUI == variableId) {
            setIsShowEmptyUI((androidx.databinding.ObservableField<java.lang.Boolean>) variable);
        }
        else if (BR.userAvatar == variableId) {
            setUserAvatar((java.lang.String) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.pridador.android.community.activity.CommunityCommentsActivity.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No block in executeBindings tests bit 0x4. The click handler reads mCallback at the moment
     * of the tap, so a new callback is used without updating any view.
     */
    public void setCallback(@Nullable com.pridador.android.community.activity.CommunityCommentsActivity.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setIsShowEmptyUI(@Nullable androidx.databinding.ObservableField<java.lang.Boolean> IsShowEmptyUI) {
        // Moves tracking in slot 0 from the previous ObservableField to this one, and with null
        // nothing is tracked.
        updateRegistration(0, IsShowEmptyUI);
        this.mIsShowEmptyUI = IsShowEmptyUI;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isShowEmptyUI);
        super.requestRebind();
    }
    public void setUserAvatar(@Nullable java.lang.String UserAvatar) {
        this.mUserAvatar = UserAvatar;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userAvatar);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the slot that setIsShowEmptyUI registers.
                return onChangeIsShowEmptyUI((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowEmptyUI(androidx.databinding.ObservableField<java.lang.Boolean> IsShowEmptyUI, int fieldId) {
        // ObservableField.set reports BR._all, so a set() on the field marks bit 0x1, and
        // returning true asks for a rebind. Any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.pridador.android.community.activity.CommunityCommentsActivity.Callback callback = mCallback;
        boolean callbackJavaLangObjectNull = false;



        // While no callback is set, a tap on the TextView does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            callback.commentTopic();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made during this pass
            // sets a new bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> isShowEmptyUI = mIsShowEmptyUI;
        java.lang.String userAvatar = mUserAvatar;
        int isShowEmptyUIViewGONEViewVISIBLE = 0;
        boolean isShowEmptyUIJavaLangBooleanUnboxIsShowEmptyUI = false;

        java.lang.Boolean isShowEmptyUIGet = null;
        // 0x9 is isShowEmptyUI (0x1) or a full rebind (0x8). safeUnbox turns a null field or a
        // null value into false, so null or FALSE gives View.GONE and TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (isShowEmptyUI != null) {
                    // read isShowEmptyUI.get()
                    isShowEmptyUIGet = isShowEmptyUI.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyUI.get())
                isShowEmptyUIJavaLangBooleanUnboxIsShowEmptyUI = androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyUIGet);
            if((dirtyFlags & 0x9L) != 0) {
                if(isShowEmptyUIJavaLangBooleanUnboxIsShowEmptyUI) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyUI.get()) ? View.VISIBLE : View.GONE
                isShowEmptyUIViewGONEViewVISIBLE = ((isShowEmptyUIJavaLangBooleanUnboxIsShowEmptyUI) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // This runs for 0xa, which is userAvatar (0x2) or a full rebind (0x8). The string is
            // handed to bindBLDefaultAvatar as it is, null included.
            com.pridador.android.community.BlImageBindingAdapterKt.bindBLDefaultAvatar(this.ivUseAvatar, userAvatar);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener never changes, so it is attached only on the full rebind that follows
            // construction or invalidateAll.
            this.mboundView2.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Only the TextView in slot 3 depends on the empty-state flag.
            this.mboundView3.setVisibility(isShowEmptyUIViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShowEmptyUI
        flag 1 (0x2L): userAvatar
        flag 2 (0x4L): callback
        flag 3 (0x8L): null
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyUI.get()) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(isShowEmptyUI.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
