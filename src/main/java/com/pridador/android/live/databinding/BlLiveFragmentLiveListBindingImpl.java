/*
 * Shows one of three areas of the live-list screen, or none, based on a single Integer, emptyType.
 * The areas are the RecyclerView, the empty-state ConstraintLayout and an unnamed TextView at
 * binding slot 3. setEmptyType, or setVariable with BR.emptyType, stores the value, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings later takes
 * the flags under the lock and, when either bit is set, makes at most one area visible. For
 * example, 0 shows the list, 1 the empty layout, 2 the TextView, and 5 hides all three.
 */
package com.pridador.android.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pridador.android.live.BR;
import com.pridador.android.live.R;

public class BlLiveFragmentLiveListBindingImpl extends BlLiveFragmentLiveListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the empty-tip TextView's id to slot 4 of the five-slot array that mapBindings fills,
     * which is why the private constructor can pass bindings[4] to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_live_list_empty_tip, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.TextView mboundView3;

    public BlLiveFragmentLiveListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 5 must cover the highest slot index the private constructor casts, which is
        // 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BlLiveFragmentLiveListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view's tag is reset to null, then setRootTag ties the root view to this
        // binding.
        this.clLiveListEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvLiveList.setTag(null);
        setRootTag(root);
        // Requests a first full bind; if emptyType is still null at that point, safeUnbox reads it
        // as 0 and the list is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it replaces any pending bits, including the all-ones
                // starting value of mDirtyFlags, with the full-bind bit 0x2, which the 0x3 mask in
                // executeBindings always matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id other than BR.emptyType returns false, so callers can tell that the variable is
        // not part of this layout; a non-Integer value for that id fails the cast.
        boolean variableSet = true;
        if (BR.emptyType == variableId) {
            setEmptyType((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmptyType(Integer EmptyType) {
        this.mEmptyType = EmptyType;
        synchronized(this) {
            // Bit 0x1 marks an emptyType change. requestRebind schedules executeBindings rather
            // than running it, so several calls before the next pass collapse into one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emptyType);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer EmptyType = mEmptyType;
        int emptyTypeViewVISIBLEViewGONE = 0;
        int rvLiveListViewVISIBLEViewGONE = 0;
        int textViewVISIBLEViewGONE = 0;

        // 0x3 means emptyType changed or a full bind is pending. The three comparisons below use
        // safeUnbox, which turns a null emptyType into 0, so null behaves exactly like 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // read emptyType == 2
                boolean emptyTypeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(EmptyType))==(2);
                // read emptyType == 0
                boolean emptyTypeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(EmptyType))==(0);
                // read emptyType == 1
                boolean emptyTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(EmptyType))==(1);
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyTypeInt2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyTypeInt0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(emptyTypeInt1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read emptyType == 2 ? View.VISIBLE : View.GONE
                emptyTypeViewVISIBLEViewGONE = ((emptyTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read emptyType == 0 ? View.VISIBLE : View.GONE
                rvLiveListViewVISIBLEViewGONE = ((emptyTypeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read emptyType == 1 ? View.VISIBLE : View.GONE
                textViewVISIBLEViewGONE = ((emptyTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Despite the local's name, clLiveListEmpty takes the emptyType == 1 result, while
            // mboundView3 takes the == 2 result and the list takes the == 0 result.
            this.clLiveListEmpty.setVisibility(textViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(emptyTypeViewVISIBLEViewGONE);
            this.rvLiveList.setVisibility(rvLiveListViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
