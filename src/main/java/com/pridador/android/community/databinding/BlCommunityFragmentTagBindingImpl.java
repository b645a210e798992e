/*
 * Drives the community tag layout from a CommunitySelfModel, an adapter and a layout manager.
 * setData registers the model as an observable in local field slot 0, so changes it reports come
 * back through onFieldChange and onChangeData as dirty bits. executeBindings copies and clears the
 * bits, then runs up to three independent sections. The first shows either the refresh layout or
 * the nested scroll view depending on data.getEmpty(), and the other two hand the adapter and the
 * layout manager to ViewBindingAdapter. The empty and presenter setters only store their values.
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
import recycler.adapter.SingleTypeAdapter;
import com.pridador.android.community.fragment.CommunityTagFragment;
import com.pridador.android.community.model.CommunitySelfModel;

public class BlCommunityFragmentTagBindingImpl extends BlCommunityFragmentTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids here cover the views without expressions, in slots 4 to 6, while slots 0 to 3 are
        // found by layout tags, for 7 slots in all.
        sViewsWithIds.put(R.id.iv_community_self_empty, 4);
        sViewsWithIds.put(R.id.tv_community_self_tip, 5);
        sViewsWithIds.put(R.id.tv_community_self_tip2, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView nestedScrollView;

    public BlCommunityFragmentTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlCommunityFragmentTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, used for the data model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nestedScrollView = (androidx.core.widget.NestedScrollView) bindings[3];
        this.nestedScrollView.setTag(null);
        this.refreshCommunityTag.setTag(null);
        this.rvCommunityTagFragment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is included in each of the masks 0x61, 0x48 and 0x50, so a full
                // invalidation reruns every section of executeBindings.
                mDirtyFlags = 0x40L;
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
        // Unknown ids return false, and a value of the wrong type fails its cast.
        if (BR.empty == variableId) {
            setEmpty((java.lang.Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.fragment.CommunityTagFragment.Presenter) variable);
        }
        else if (BR.adapter == variableId) {
            // Casts to SingleTypeAdapter; an object of any other type throws ClassCastException.
            setAdapter((SingleTypeAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pridador.android.community.model.CommunitySelfModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable SingleTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x8 falls only in mask 0x48, so only the adapter section reruns.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Bit 0x10 falls only in mask 0x50, the layout manager section.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setData(@Nullable CommunitySelfModel Data) {
        // Registers before storing and replaces any previous model in slot 0, so only the new
        // model's changes are observed; passing null unregisters.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setEmpty(@Nullable java.lang.Boolean Empty) {
        // Marks nothing dirty and schedules no rebind, because executeBindings reads
        // data.getEmpty() and not this field.
        this.mEmpty = Empty;
    }
    public void setPresenter(@Nullable CommunityTagFragment.Presenter Presenter) {
        // Stored only, since no view in this binding reads it.
        this.mPresenter = Presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, the model passed to setData.
        switch (localFieldId) {
            case 0 :
                return onChangeData((CommunitySelfModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(CommunitySelfModel Data, int fieldId) {
        // BR._all means the whole object changed and gives bit 0x1, and a change to empty gives
        // 0x20. Any other property is ignored and returns false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.empty) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int refreshCommunityTagVisibility = 0;
        int nestedScrollViewVisibility = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleTypeAdapter adapter = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // Stays false when data is null, which shows the refresh layout and hides the nested
        // scroll view.
        boolean empty = false;
        com.pridador.android.community.model.CommunitySelfModel data = mData;

        // 0x61 combines the data bit 0x1, the data.empty bit 0x20 and the full-invalidate bit
        // 0x40.
        if ((dirtyFlags & 0x61L) != 0) {

                if (data != null) {
                    // read data.empty
                    empty = data.getEmpty();
                }
            if((dirtyFlags & 0x61L) != 0) {
                if(empty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read data.empty ? View.GONE : View.VISIBLE
                refreshCommunityTagVisibility = ((empty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read data.empty ? View.VISIBLE : View.GONE
                nestedScrollViewVisibility = ((empty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, empty true gives refreshCommunityTag GONE and nestedScrollView VISIBLE, and
        // false gives the reverse.
        if ((dirtyFlags & 0x61L) != 0) {

            this.nestedScrollView.setVisibility(nestedScrollViewVisibility);
            this.refreshCommunityTag.setVisibility(refreshCommunityTagVisibility);
        }
        // Runs when the adapter bit or the full-invalidate bit is set, passing the current adapter
        // even if it is null.
        if ((dirtyFlags & 0x48L) != 0) {

            com.pridador.android.community.adapter.ViewBindingAdapter.setAdapter(this.rvCommunityTagFragment, adapter);
        }
        // Runs after the adapter section in the same pass and is triggered by bits 0x10 or 0x40.
        if ((dirtyFlags & 0x50L) != 0) {

            com.pridador.android.community.adapter.ViewBindingAdapter.setLayoutManager(this.rvCommunityTagFragment, layoutManager);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 3 (0x8L): adapter
        flag 4 (0x10L): layoutManager
        flag 5 (0x20L): data.empty
        flag 6 (0x40L): null
        flag 7 (0x80L), flag 9 (0x200L): data.empty == false
        flag 8 (0x100L), flag 10 (0x400L): data.empty == true
    flag mapping end*/
}
