/*
 * Binds the community tag layout to its variables by recording which ones changed in a bit mask
 * and applying only those changes on the next rebind. Each setter stores its value, sets one bit
 * in mDirtyFlags, notifies observers and requests a rebind. executeBindings then takes the mask
 * under the lock and pushes the adapter and layout manager into the RecyclerView through
 * ViewBindingAdapter. The back button gets its click listener on a full invalidation, and a click
 * calls the presenter's back method only if a presenter is set.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.BR;
import com.pridador.android.community.activity.CommunityTagActivity;
import com.pridador.android.community.adapter.ViewBindingAdapter;
import com.pridador.android.community.generated.callback.OnClickListener;

public class BlCommunityActivityComunityTagBindingImpl extends BlCommunityActivityComunityTagBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;
    /**
     * The RecyclerView sits at index 2 of the bindings array; index 0 is the root and index 1 the
     * back button.
     */
    private final RecyclerView mboundView2;
    // listeners
    private final View.OnClickListener mCallback59;

    public BlCommunityActivityComunityTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Maps the 3 tagged views under root into an array; there are no included layouts and no
        // id-only views, so both lookup tables are null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private BlCommunityActivityComunityTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // Clears the view's tag once the view has been captured in its field.
        this.ivCommunityTagBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new OnClickListener(this, 1);
        // Sets the starting dirty mask so that the first executeBindings installs the click
        // listener and applies the current adapter and layout manager, even if they are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set here, but the adapter test mask 0xa and the layout manager
                // mask 0xc both include 0x8, so a full invalidation reapplies both.
                mDirtyFlags = 8L;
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
        // Dispatches on the BR id; an id this layout does not use returns false and changes
        // nothing.
        if (BR.presenter == variableId) {
            setPresenter((CommunityTagActivity.Presenter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((RecyclerView.Adapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((RecyclerView.LayoutManager) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(CommunityTagActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // No view update tests bit 0x1, because the click callback reads mPresenter itself
            // when a click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setAdapter(RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the local field count passed to super is 0, so no observable fields are
        // registered and there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared in one locked step, so a setter that runs while
            // bindings execute marks a fresh batch and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = mAdapter;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // 0xa is the adapter bit 0x2 plus 0x8. For example, after invalidateAll the mask is 0x8,
        // and 0x8 & 0xa = 0x8, which is nonzero, so the adapter is applied.
        long dirtyFlagsOrNotZeroAdapter = (dirtyFlags & 0xaL);
        // In the same way, 0xc is the layout manager bit 0x4 plus 0x8.
        long dirtyFlagsOrNotZeroLayoutManager = (dirtyFlags & 0xcL);

        if ((dirtyFlags & 0x8L) != 0) {
            // The same listener instance is set on each full invalidation.
            this.ivCommunityTagBack.setOnClickListener(mCallback59);
        }
        if (dirtyFlagsOrNotZeroAdapter != 0) {
            ViewBindingAdapter.setAdapter(this.mboundView2, adapter);
        }
        if (dirtyFlagsOrNotZeroLayoutManager != 0) {
            ViewBindingAdapter.setLayoutManager(this.mboundView2, layoutManager);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        CommunityTagActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click that arrives before a presenter is set, or after it is set to null, does
        // nothing.
        if (presenterJavaLangObjectNull) {




            presenter.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): adapter
        flag 2 (0x4L): layoutManager
        flag 3 (0x8L): null
    flag mapping end*/
}
