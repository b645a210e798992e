/*
 * Keeps the signature edit screen and a SignatureViewModel in step in both directions. The view
 * model is registered as local field 0, and its vaild and signature notifications set separate
 * dirty bits. executeBindings then refreshes only the submit button's enabled state, or only the
 * text, counter and counter colour that depend on the signature. Edits in the EditText flow back
 * through etCommunityEditContentAttrChanged into viewModel.setSignature. The back and submit
 * clicks share one listener interface and are told apart in _internalCallbackOnClick by source id:
 * 1 calls finish and 2 calls submit.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.generated.callback.OnClickListener;
import com.pridador.android.community.model.SignatureViewModel;

public class BlCommunityActivityCommunitySignatureEditBindingImpl extends BlCommunityActivityCommunitySignatureEditBinding implements com.pridador.android.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the max-length label is an id-only slot (5). Slots 0 to 4 hold tagged views with
        // bindings.
        sViewsWithIds.put(R.id.tv_community_edit_max_length, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout clRoot;
    // listeners
    @Nullable
    private final OnClickListener mCallback475;
    @Nullable
    private final OnClickListener mCallback476;

        public BlCommunityActivityCommunitySignatureEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots for indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlCommunityActivityCommunitySignatureEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the view model, registered as id 0 in setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.etCommunityEditContent.setTag(null);
        this.ivBack.setTag(null);
        this.clRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.clRoot.setTag(null);
        this.tvCommunityEditLength.setTag(null);
        this.tvCommunityEditSubmit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback475 = new OnClickListener(this, 2);
        mCallback476 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all-bindings bit and is part of masks 0x15 and 0x19 and of the 0x10
                // guard. The first pass therefore sets every view and attaches the text watcher
                // and both listeners.
                mDirtyFlags = 0x10L;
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
        if (BR.callback == variableId) {
            setCallback((com.pridador.android.community.activity.CommunitySignatureEditActivity.Callback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.pridador.android.community.model.SignatureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The callback only matters at click time, so a replaced callback is used from the next click
     * onward.
     */
    public void setCallback(@Nullable com.pridador.android.community.activity.CommunitySignatureEditActivity.Callback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.pridador.android.community.model.SignatureViewModel ViewModel) {
        // Registers the view model for property change callbacks, which arrive in onFieldChange as
        // local field 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.pridador.android.community.model.SignatureViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SignatureViewModel viewModel, int fieldId) {
        // BR._all means the whole model may have changed, so bit 0x1 is set, and every data mask
        // includes it. vaild and signature set narrower bits that refresh only their own views.
        // Any other property returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.vaild) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.signature) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so bits set during the pass are kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSignatureGetLength = 0;
        java.lang.String viewModelSignatureGet = null;
        com.pridador.android.community.model.SignatureViewModel viewModel = mViewModel;
        boolean viewModelVaild = false;
        boolean viewModelSignatureGetLengthGT28 = false;
        int viewModelSignatureGetLengthGT28ColorRedColorGray2 = 0;
        java.lang.String javaLangStringValueOfViewModelSignatureGetLength = null;

        // Mask 0x15 covers viewModel (0x1), vaild (0x4) and all (0x10). A change to signature
        // alone does not re-read isVaild.
        if ((dirtyFlags & 0x15L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isVaild()
                    viewModelVaild = viewModel.isVaild();
                }
        }
        // Mask 0x19 covers viewModel (0x1), signature (0x8) and all (0x10). A null model or null
        // signature gives length 0.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSignature()
                    viewModelSignatureGet = viewModel.getSignature();
                }


                // Example: a 30-character signature has length 30, which is over 28, so the
                // counter shows 30 in red. Exactly 28 characters stays gray.
                if (viewModelSignatureGet != null) {
                    // read viewModel.getSignature().length()
                    viewModelSignatureGetLength = viewModelSignatureGet.length();
                }
                // read viewModel.getSignature().length() > 28
                viewModelSignatureGetLengthGT28 = (viewModelSignatureGetLength) > (28);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelSignatureGetLengthGT28) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.getSignature().length() > 28 ? @color/bl_color_red : @color/bl_color_gray2
                viewModelSignatureGetLengthGT28ColorRedColorGray2 = ((viewModelSignatureGetLengthGT28) ? (getColorFromResource(tvCommunityEditLength, R.color.bl_color_red)) : (getColorFromResource(tvCommunityEditLength, R.color.bl_color_gray2)));


                // read String.valueOf(viewModel.getSignature().length())
                javaLangStringValueOfViewModelSignatureGetLength = java.lang.String.valueOf(viewModelSignatureGetLength);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // With a null model, viewModelVaild keeps its false default, so the submit button is
            // disabled.
            this.tvCommunityEditSubmit.setEnabled(viewModelVaild);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the text already matches. So the
            // round trip from typing, through the model and back into the field, does not reset
            // the EditText.
            TextViewBindingAdapter.setText(this.etCommunityEditContent, viewModelSignatureGet);
            TextViewBindingAdapter.setText(this.tvCommunityEditLength, (javaLangStringValueOfViewModelSignatureGetLength));
            this.tvCommunityEditLength.setTextColor(viewModelSignatureGetLengthGT28ColorRedColorGray2);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The watcher is installed once, on a full rebind. Its last argument is the inverse
            // listener, which runs on each text change.
            TextViewBindingAdapter.setTextWatcher(this.etCommunityEditContent, null, null, null, etCommunityEditContentAttrChanged);
            this.ivBack.setOnClickListener(mCallback476);
            this.tvCommunityEditSubmit.setOnClickListener(mCallback475);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.pridador.android.community.activity.CommunitySignatureEditActivity.Callback callback = mCallback;



        // sourceId comes from the listeners created in the constructor. Any other id matches no
        // case and does nothing.
        switch(sourceId) {
            case 1: {
                // Each case checks the local copy. A null callback makes the click a no-op.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.finish();
                }
                break;
            }
            case 2: {
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {

                    callback.submit();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers

    private InverseBindingListener etCommunityEditContentAttrChanged = new InverseBindingListener() {
        // Runs on every text change once the watcher is attached, and reads the current text with
        // getTextString.
        @Override
        public void onChange() {
            // Inverse of viewModel.signature: writes the edited text back into the view model
            // etCommunityEditContent text
            java.lang.String etCommunityEditContentText = TextViewBindingAdapter.getTextString(etCommunityEditContent);
            // viewModel
            SignatureViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // A null model drops the edit. Otherwise setSignature stores it, and if the model then
            // reports a signature change, onChangeViewModel sets 0x8 so the counter and colour
            // update.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {





                viewModel.setSignature(etCommunityEditContentText);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: callback
        0x4L: viewModel.vaild
        0x8L: viewModel.signature
        0x10L: all bindings
        0x20L: viewModel.getSignature().length() > 28 is false
        0x40L: viewModel.getSignature().length() > 28 is true
    */
}
