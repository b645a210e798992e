/*
 * Binds one recommended-product row. The view holds a RecommendProductData, and each rebind writes
 * its product name and a currency-prefixed price into two text views. setData or setVariable
 * stores the object, sets a dirty bit and requests a rebind. executeBindings later copies and
 * clears the bits under the instance lock, and writes the text only when the data bit or the
 * invalidate-all bit is set. The image and cart views are only located and receive no values from
 * this class.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;

public class BlCommunityItemSquareAssociationProductBindingImpl extends BlCommunityItemSquareAssociationProductBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 2 of the five-slot array that mapBindings fills are the views carrying bound
     * values, and these two id-only views are placed at slots 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_product_image, 3);
        sViewsWithIds.put(R.id.iv_cart, 4);
    }

    public BlCommunityItemSquareAssociationProductBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlCommunityItemSquareAssociationProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Mapped views go to the parent in its parameter order (container, cart, product image,
        // price, name), not index order. The zero means no observable fields are tracked, which is
        // why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Tags that let the mapping step find these bound views are cleared once the views are
        // captured.
        this.clContainer.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the views even while mData is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the invalidate-all bit alone,
                // which the 0x3 mask in executeBindings still catches.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false so the caller can tell this layout does not own that
        // variable.
        if (BR.data == variableId) {
            setData((com.pridador.android.community.bean.RecommendProductData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(com.pridador.android.community.bean.RecommendProductData Data) {
        this.mData = Data;
        synchronized(this) {
            // OR keeps a pending invalidate-all bit, and the flag is set before the rebind request
            // so the coming pass sees it.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during the pass sets
            // fresh bits and earns another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataProductName = null;
        float dataPricePrice = 0;
        com.pridador.android.community.bean.RecommendProductData data = mData;
        java.lang.String tvPriceAndroidStringsBlRmbDataPricePrice = null;
        com.pridador.android.community.bean.ProductPrice dataPrice = null;

        // Reached for bit 0x1 (data) or 0x2 (invalidate all). With data or its price null, the
        // price falls back to 0f, so the text becomes the bl_rmb string followed by "0.0". A price
        // of 12.5 gives that string followed by "12.5".
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.productName
                    dataProductName = data.getProductName();
                    // read data.price
                    dataPrice = data.getPrice();
                }


                    // read data.price.price
                dataPricePrice = (dataPrice != null) ? dataPrice.getPrice() : 0f;


                // read tvPrice.getResources().getString(R.string.bl_rmb)
                tvPriceAndroidStringsBlRmbDataPricePrice = tvPrice.getResources().getString(R.string.bl_rmb) + dataPricePrice;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, tvPriceAndroidStringsBlRmbDataPricePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, dataProductName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
