/*
 * Binds the lottery-detail layout to a presenter and wires one click target, the bottom text view,
 * to it. No observable data is registered, so only invalidateAll (bit 0x2) and setPresenter (bit
 * 0x1) schedule a rebind. executeBindings attaches the click listener on a full invalidation
 * alone. Clicks then call setAddress on whichever presenter is current, or do nothing while it is
 * null.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.BR;
import com.pridador.android.live.R;

public class BlLiveActivityLotteryDetailBindingImpl extends BlLiveActivityLotteryDetailBinding implements com.pridador.android.live.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views without binding expressions are found by id into slots 2 to 4; the bottom text
        // takes slot 1 through its layout tag and the root takes slot 0.
        sViewsWithIds.put(R.id.iv_lottery_detail_top, 2);
        sViewsWithIds.put(R.id.tv_lottery_detail_title, 3);
        sViewsWithIds.put(R.id.rv_lottery_detail, 4);
    }
    private final ConstraintLayout mboundView0;
    private final View.OnClickListener mCallback19;

    public BlLiveActivityLotteryDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlLiveActivityLotteryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvLotteryDetailBottom.setTag(null);
        setRootTag(root);
        // Source id 1 is the only one here, and _internalCallbackOnClick does not check it.
        mCallback19 = new com.pridador.android.live.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so only a full invalidation
                // attaches the listener.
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
        if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.live.activity.LiveLotteryDetailActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(com.pridador.android.live.activity.LiveLotteryDetailActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 leads to no view update; the presenter is read when the click happens, so a
            // new one applies on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so bits set during this pass remain for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvLotteryDetailBottom.setOnClickListener(mCallback19);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.pridador.android.live.activity.LiveLotteryDetailActivity.Presenter presenter = mPresenter;
        boolean presenterJavaLangObjectNull = false;



        // Every click, whatever its source id, goes to setAddress while a presenter is set; with
        // none set, the click is ignored.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {



            presenter.setAddress();
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2, so the binding
     * reports pending work from the start.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
