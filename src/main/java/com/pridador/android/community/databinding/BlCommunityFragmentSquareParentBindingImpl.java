/*
 * Wires the square parent layout's four image buttons to a SquareParentFragment.Callback. Each
 * button gets a generated OnClickListener carrying a source id from 1 to 4. A click calls back
 * into _internalCallbackOnClick, which reads the current mCallback and invokes the matching
 * callback method. Listeners are attached in the executeBindings pass that follows invalidateAll
 * setting flag 0x2. Replacing the callback later needs no reattachment, because the handler looks
 * up mCallback on every click.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

public class BlCommunityFragmentSquareParentBindingImpl extends BlCommunityFragmentSquareParentBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids 5 to 7 are the plain views, and slots 0 to 4 are found through their layout tags,
        // giving 8 slots in all.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.view_pager, 7);
    }
    // views
    @NonNull
    private final ImageView ivExtra;
    // listeners
    private final View.OnClickListener mCallback13;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback10;

    public BlCommunityFragmentSquareParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BlCommunityFragmentSquareParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: slot 1 is ivQuestion, 2 is ivCamera, 3 is ivExtra (kept
        // in this class) and 4 is ivPublish.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.clMain.setTag(null);
        this.ivCamera.setTag(null);
        this.ivPublish.setTag(null);
        this.ivQuestion.setTag(null);
        this.ivExtra = (android.widget.ImageView) bindings[3];
        this.ivExtra.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.pridador.android.community.generated.callback.OnClickListener(this, 4);
        // Source ids map to actions in _internalCallbackOnClick: 1 is toCommunityMessageActivity,
        // 2 is the publish dialog with 1, 3 is goCommunity and 4 is the publish dialog with 2.
        mCallback11 = new com.pridador.android.community.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.pridador.android.community.generated.callback.OnClickListener(this, 1);
        mCallback10 = new com.pridador.android.community.generated.callback.OnClickListener(this, 2);
        // Runs after the listeners exist, since the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.callback is accepted, and any other id returns false; a value of the wrong type
        // fails the cast.
        if (BR.callback == variableId) {
            setCallback((com.pridador.android.community.fragment.SquareParentFragment.Callback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCallback(@Nullable com.pridador.android.community.fragment.SquareParentFragment.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // executeBindings acts only on 0x2, so this bit causes no view update, and the new
            // callback is used on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during the pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Set by invalidateAll and by the all-ones initial value, so listeners are attached on the
        // first pass and after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivCamera.setOnClickListener(mCallback10);
            this.ivPublish.setOnClickListener(mCallback13);
            this.ivQuestion.setOnClickListener(mCallback9);
            this.ivExtra.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.pridador.android.community.fragment.SquareParentFragment.Callback callback = mCallback;



        callbackJavaLangObjectNull = (callback) != (null);
        // For example, tapping ivCamera sends source id 2, which opens the publish dialog with 1.
        // With no callback set, every case does nothing.
        switch(sourceId) {
            case 3: {
                if (callbackJavaLangObjectNull) {

                    callback.goCommunity();
                }
                break;
            }
            case 1: {
                if (callbackJavaLangObjectNull) {

                    callback.toCommunityMessageActivity();
                }
                break;
            }
            case 2: {
                if (callbackJavaLangObjectNull) {

                    callback.showPublishDialog(1);
                }
                break;
            }
            case 4: {
                if (callbackJavaLangObjectNull) {

                    callback.showPublishDialog(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): callback
        flag 1 (0x2L): null
    flag mapping end*/
}
