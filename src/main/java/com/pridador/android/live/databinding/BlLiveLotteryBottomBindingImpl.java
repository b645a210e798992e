/*
 * Binds a layout made of a root ConstraintLayout and five views found by id, handing those five to
 * the superclass constructor. The layout has no variables or expressions, so a binding pass only
 * clears a single dirty bit.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.R;

public class BlLiveLotteryBottomBindingImpl extends BlLiveLotteryBottomBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is the root, which is why the
        // size passed to mapBindings is 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_live_lottery_fragment_title, 1);
        sViewsWithIds.put(R.id.iv_live_lottery_fragment_close, 2);
        sViewsWithIds.put(R.id.rv_live_lottery_fragment, 3);
        sViewsWithIds.put(R.id.tv_live_lottery_fragment_empty, 4);
        sViewsWithIds.put(R.id.loading_live_lottery, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public BlLiveLotteryBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and fills a 6-slot array using the
        // id-to-slot table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BlLiveLotteryBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is tracked. The slots are cast
        // in the order in which the superclass constructor lists its views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.android.pridador.view.loading.FruitLoadingView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind lookup on that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. It keeps hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view changes here; clearing the mask is the whole binding pass, after which
        // hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
