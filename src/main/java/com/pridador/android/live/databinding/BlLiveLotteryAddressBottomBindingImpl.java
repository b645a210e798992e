/*
 * Keeps a BLotteryAddress and the address form in sync in both directions. Data to views: setData
 * registers the object in observer slot 0, and property notifications reach onChangeData, which
 * sets one dirty bit per property; executeBindings then rewrites only the affected views. Views to
 * data: three InverseBindingListeners, attached once as text watchers, copy typed text into
 * mData's setters. The enable property drives whether the bottom text view is enabled.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridador.android.live.BR;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BLotteryAddress;

public class BlLiveLotteryAddressBottomBindingImpl extends BlLiveLotteryAddressBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title and close views are found by id, in slots 5 and 6; the root and slots 1
        // to 4 are found by their binding tags.
        sViewsWithIds.put(R.id.tv_lottery_address_title, 5);
        sViewsWithIds.put(R.id.iv_lottery_address_close, 6);
    }
    // views
    private final ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener etLotteryAddressAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.address
            //         is data.setAddress((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etLotteryAddressAddress);
            // Text typed while no data is bound is dropped, because the setter only runs when
            // mData is non-null.
            boolean dataJavaLangObjectNull = false;
            BLotteryAddress dataTestInBEvent = null;

            dataTestInBEvent = mData;
            dataJavaLangObjectNull = (dataTestInBEvent) != (null);
            if (dataJavaLangObjectNull) {

                dataTestInBEvent.setAddress(callbackArg0);
            }
        }
    };
    private InverseBindingListener etLotteryAddressMobileandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mobile
            //         is data.setMobile((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etLotteryAddressMobile);
            boolean dataJavaLangObjectNull = false;
            BLotteryAddress dataTestInBEvent = null;

            dataTestInBEvent = mData;
            dataJavaLangObjectNull = (dataTestInBEvent) != (null);
            if (dataJavaLangObjectNull) {

                dataTestInBEvent.setMobile(callbackArg0);
            }
        }
    };
    private InverseBindingListener etLotteryAddressNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.setName((java.lang.String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(etLotteryAddressName);
            boolean dataJavaLangObjectNull = false;
            BLotteryAddress dataTestInBEvent = null;

            dataTestInBEvent = mData;
            dataJavaLangObjectNull = (dataTestInBEvent) != (null);
            if (dataJavaLangObjectNull) {

                dataTestInBEvent.setName(callbackArg0);
            }
        }
    };

    public BlLiveLotteryAddressBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root at 0, name at 1, mobile at 2, address at 3, bottom text at 4, title at
        // 5 and close at 6; the constructor casts them in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlLiveLotteryAddressBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot 0, which setData fills and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (EditText) bindings[1]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.etLotteryAddressAddress.setTag(null);
        this.etLotteryAddressMobile.setTag(null);
        this.etLotteryAddressName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLotteryAddressBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask in executeBindings, so this pass refreshes all
                // four bound views and is the only one that attaches the text watchers.
                mDirtyFlags = 0x20L;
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
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((BLotteryAddress) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(BLotteryAddress Data) {
        // Registering slot 0 makes the new object's property notifications reach onFieldChange
        // case 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 is part of every mask, so binding a new object rewrites all three inputs and
            // the enabled state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((BLotteryAddress) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(BLotteryAddress Data, int fieldId) {
        // BR._all signals that the whole object changed, so it sets the same bit as a new object.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.name) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.mobile) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.address) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unrecognised property returns false, so no bit is set and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BLotteryAddress data = mData;
        String dataAddress = null;
        String dataMobile = null;
        Boolean dataEnable = null;
        boolean dataEnableBooleanUnboxDataEnableJavaLangObjectNull = false;
        String dataName = null;

        // 0x3f covers all six bits, so the reads run on any pending change.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x25L) != 0) {
                if (data != null) {
                    // read data.mobile
                    dataMobile = data.getMobile();
                }
            }
            // The 0x31 mask combines the full, enable and data bits; safeUnbox turns a null
            // Boolean into false, so with no data or a null enable the bottom text is disabled.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.enable
                    dataEnable = data.getEnable();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(data.enable)
                dataEnableBooleanUnboxDataEnableJavaLangObjectNull = ViewDataBinding.safeUnbox(dataEnable);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                }
            }
            // The 0x29 mask combines the full, address and data bits; with null data the field is
            // set to null.
            if ((dirtyFlags & 0x29L) != 0) {
                if (data != null) {
                    // read data.address
                    dataAddress = data.getAddress();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.etLotteryAddressAddress, dataAddress);
        }
        // The watchers are attached only on a full refresh, and each copies the typed text back
        // through the matching setter on mData.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etLotteryAddressAddress, null, null, null, etLotteryAddressAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLotteryAddressMobile, null, null, null, etLotteryAddressMobileandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etLotteryAddressName, null, null, null, etLotteryAddressNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.etLotteryAddressMobile, dataMobile);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.etLotteryAddressName, dataName);
        }
        // Reuses the unboxed value from the 0x31 branch, so both blocks must keep the same mask.
        if ((dirtyFlags & 0x31L) != 0) {

            this.tvLotteryAddressBottom.setEnabled(dataEnableBooleanUnboxDataEnableJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): data.name
        flag 2 (0x4L): data.mobile
        flag 3 (0x8L): data.address
        flag 4 (0x10L): data.enable
        flag 5 (0x20L): null
    flag mapping end*/
}
