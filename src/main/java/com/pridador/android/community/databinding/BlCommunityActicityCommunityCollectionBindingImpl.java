/*
 * Implements the collection layout binding by keeping changed variables as bits in mDirtyFlags and
 * turning them into view updates in executeBindings. Setters only store a value, set a bit and
 * request a rebind, so the views change on the next pass and not inside the setter. The
 * add-to-cart flag sets the visibility of both cart containers, and the adapter goes to the
 * RecyclerView through a binding adapter. The two click listeners send taps back to the presenter
 * through _internalCallbackOnClick.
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

public class BlCommunityActicityCommunityCollectionBindingImpl extends BlCommunityActicityCommunityCollectionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // sViewsWithIds maps layout ids to slots 4 to 6 of the bindings array. Slots 0 to 3 hold
        // the root, the RecyclerView and the two cart containers that the constructor casts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.refresh_community_collection, 5);
        sViewsWithIds.put(R.id.iv_product_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback58;
    /**
     * mCallback57 carries source id 1 and mCallback58 carries source id 2, and
     * _internalCallbackOnClick uses these ids to tell the two click targets apart.
     */
    private final android.view.View.OnClickListener mCallback57;

    public BlCommunityActicityCommunityCollectionBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, with indices 0 to 6 covering every view the constructor casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlCommunityActicityCommunityCollectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because none of the three variables is observable, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.pridador.android.community.view.MinTabWidthTabLayout) bindings[4]
            );
        // Once the bound views have been found, their tags are reset to null.
        this.clAddCart.setTag(null);
        this.clCart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCommunityCollection.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 1);
        // Sets only the full-rebind bit, so the first pass attaches the listeners, applies the
        // adapter and sets the visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it drops any partial bits, but 0x8 still selects
                // every block in executeBindings because the masks 0xc, 0xa and 0x8 all contain
                // it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one a setter left behind for a pass that
            // has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.activity.CommunityCollectionActivity.Presenter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (BR.isCanAddCart == variableId) {
            setIsCanAddCart((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No block in executeBindings tests bit 0x1. A click reads mPresenter at the moment of the
     * tap, so a new presenter takes effect without any view being updated.
     */
    public void setPresenter(@Nullable com.pridador.android.community.activity.CommunityCollectionActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setIsCanAddCart(@Nullable Boolean IsCanAddCart) {
        this.mIsCanAddCart = IsCanAddCart;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.isCanAddCart);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is the listener on clCart and source 1 is the listener on clAddCart, as they
        // are wired in executeBindings.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // presenter
                com.pridador.android.community.activity.CommunityCollectionActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                // While no presenter is set, a tap on either container does nothing.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.toCart();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // presenter
                com.pridador.android.community.activity.CommunityCollectionActivity.Presenter presenter = mPresenter;
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    presenter.addCart();
                }
                break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a new bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        java.lang.Boolean isCanAddCart = mIsCanAddCart;
        int isCanAddCartViewGONEViewVISIBLE = 0;
        boolean isCanAddCartBoolean = false;



        // 0xc is isCanAddCart (0x4) or a full rebind (0x8). A null flag leaves isCanAddCartBoolean
        // false, so null or FALSE gives View.GONE and TRUE gives View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {


                if (isCanAddCart != null) {
                    // read isCanAddCart
                    isCanAddCartBoolean = isCanAddCart;
                }
            if((dirtyFlags & 0xcL) != 0) {
                if(isCanAddCartBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isCanAddCart ? View.VISIBLE : View.GONE
                isCanAddCartViewGONEViewVISIBLE = ((isCanAddCartBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Both containers take the same visibility value, so they are always shown or hidden
            // together.
            this.clAddCart.setVisibility(isCanAddCartViewGONEViewVISIBLE);
            this.clCart.setVisibility(isCanAddCartViewGONEViewVISIBLE);
        }
        // The listeners never change after construction, so they are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clAddCart.setOnClickListener(mCallback57);
            this.clCart.setOnClickListener(mCallback58);
        }
        // 0xa is adapter (0x2) or a full rebind (0x8). A null adapter is passed to the binding
        // adapter unchanged.
        if ((dirtyFlags & 0xaL) != 0) {

            com.pridador.android.community.adapter.ViewBindingAdapter.setAdapter(this.rvCommunityCollection, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): adapter
        flag 2 (0x4L): isCanAddCart
        flag 3 (0x8L): null
        flag 4 (0x10L): isCanAddCart ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isCanAddCart ? View.VISIBLE : View.GONE
    flag mapping end*/
}
