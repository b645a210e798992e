/*
 * Binds the community self screen. A CommunitySelfModel decides whether the list area or an empty
 * state shows, and which image and tip the empty state uses; the adapter and layout manager go to
 * the RecyclerView. Each setter except setPresenter stores its value, ORs a dirty bit and requests
 * a rebind. The model is also registered as observable slot 0, so its property changes reach
 * onChangeData, which ORs narrower bits. executeBindings swaps the flags out under the lock,
 * recomputes only the groups whose bits are set and applies them to the views.
 */
package com.pridador.android.community.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.model.CommunitySelfModel;

public class BlCommunityFragmentCommunitySelfBindingImpl extends BlCommunityFragmentCommunitySelfBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only tv_community_self_tip2 is looked up by id, in slot 6; slots 1 to 5 hold the views
        // that take bound values or the hidden list area, and slot 0 is the root.
        sViewsWithIds.put(R.id.tv_community_self_tip2, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;

    public BlCommunityFragmentCommunitySelfBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 7 counts the root, the five views in slots 1 to 5 and the id view in slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BlCommunityFragmentCommunitySelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot that setData fills with updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.ivCommunitySelfEmpty.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.refreshCommunityHome.setTag(null);
        this.rvCommunityHomeList.setTag(null);
        this.tvCommunitySelfTip.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the "null" flag, part of every mask tested in executeBindings (0x71,
                // 0x51, 0x61, 0x48, 0x44), so one pass after this refreshes every view.
                mDirtyFlags = 0x40l;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setPresenter((com.pridador.android.community.fragment.CommunitySelfFragment.Presenter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.StaggeredGridLayoutManager) variable);
        }
        else if (BR.data == variableId) {
            setData((com.pridador.android.community.model.CommunitySelfModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Mask 0x48 includes 0x8, so only the adapter is reapplied.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setData(@androidx.annotation.Nullable com.pridador.android.community.model.CommunitySelfModel Data) {
        // Moves the change listener from the previous model to the new one, so only the current
        // model's property changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // 0x1 is in both 0x51 and 0x61, so a new model recomputes both the visibility and the
            // image and tip.
            mDirtyFlags |= 0x1l;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    @Override
    public void setLayoutManager(@androidx.annotation.Nullable androidx.recyclerview.widget.StaggeredGridLayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            // Mask 0x44 includes 0x4, so only the layout manager is reapplied.
            mDirtyFlags |= 0x4l;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@androidx.annotation.Nullable com.pridador.android.community.fragment.CommunitySelfFragment.Presenter presenter) {
        // No flag and no rebind, because executeBindings never reads the presenter.
        this.mPresenter = presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model from setData, and no other slot exists, so any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.pridador.android.community.model.CommunitySelfModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(CommunitySelfModel Data, int fieldId) {
        // BR._all means the whole model changed, so it sets the same bit as assigning a new model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        else if (fieldId == BR.empty) {
            synchronized(this) {
                    // 0x10 reruns only the visibility group (mask 0x51), not the image and tip.
                    mDirtyFlags |= 0x10l;
            }
            return true;
        }
        else if (fieldId == BR.communityType) {
            synchronized(this) {
                    // 0x20 reruns only the image and tip group (mask 0x61).
                    mDirtyFlags |= 0x20l;
            }
            return true;
        }
        // False for any other property tells the base class no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock so bits set during the pass survive for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals so the whole pass uses one set of values even if a
        // setter runs meanwhile.
        androidx.recyclerview.widget.StaggeredGridLayoutManager layoutManager = mLayoutManager;
        com.pridador.android.community.model.CommunitySelfModel data = mData;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int dataGetCommunityType = 0;
        int dataGetEmptyViewGoneViewVisible = 0;
        int dataGetEmptyViewVisibleViewGone = 0;
        android.graphics.drawable.Drawable ivCommunitySelfEmptyDrawable = null;
        // With a null model these defaults stand: empty is false and the type is 0. The list area
        // then shows, with the submit image and text ready.
        boolean dataGetEmpty = false;
        boolean dataGetCommunityType0 = false;
        java.lang.String tvCommunitySelfTipText = null;

        // 0x71 is the union of the two model groups, 0x51 and 0x61.
        if ((dirtyFlags & 0x71l) != 0) {


            if ((dirtyFlags & 0x51l) != 0) {

                    if (data != null) {
                        // read data.empty
                        dataGetEmpty = data.getEmpty();
                    }
            if ((dirtyFlags & 0x51l) != 0) {
                if(dataGetEmpty) {
                        dirtyFlags |= 0x400l;
                        dirtyFlags |= 0x1000l;
                }
                else {
                        dirtyFlags |= 0x200l;
                        dirtyFlags |= 0x800l;
                }
            }


                    // read data.empty ? View.GONE : View.VISIBLE
                    dataGetEmptyViewGoneViewVisible = ((dataGetEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read data.empty ? View.VISIBLE : View.GONE
                    dataGetEmptyViewVisibleViewGone = ((dataGetEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61l) != 0) {

                    if (data != null) {
                        // read data.communityType
                        dataGetCommunityType = data.getCommunityType();
                    }


                    // read data.communityType == 0
                    dataGetCommunityType0 = (dataGetCommunityType) == (0);
            if ((dirtyFlags & 0x61l) != 0) {
                if(dataGetCommunityType0) {
                        dirtyFlags |= 0x100l;
                        dirtyFlags |= 0x4000l;
                }
                else {
                        dirtyFlags |= 0x80l;
                        dirtyFlags |= 0x2000l;
                }
            }


                    // read data.communityType == 0 ? R.drawable.img_community_submit_empty : R.drawable.img_community_like_empty
                    dataGetCommunityType = ((dataGetCommunityType0) ? (R.drawable.img_community_submit_empty) : (R.drawable.img_community_like_empty));
                    // Loaded through AppCompatResources with the image view's context, so vector
                    // drawables resolve on older platform versions.
                    ivCommunitySelfEmptyDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivCommunitySelfEmpty.getContext(), dataGetCommunityType);
                    // read data.communityType == 0 ? R.string.bl_community_empty_submit : R.string.bl_community_empty_like
                    dataGetCommunityType = ((dataGetCommunityType0) ? (R.string.bl_community_empty_submit) : (R.string.bl_community_empty_like));
                    tvCommunitySelfTipText = tvCommunitySelfTip.getResources().getString(dataGetCommunityType);
            }
        }
        // Applied only when the type group is dirty, so a change to empty alone leaves the image
        // and tip as they were.
        if ((dirtyFlags & 0x61l) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivCommunitySelfEmpty, ivCommunitySelfEmptyDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunitySelfTip, tvCommunitySelfTipText);
        }
        // Both visibilities are set together from the one empty value, so the two views never
        // disagree.
        if ((dirtyFlags & 0x51l) != 0) {

            this.mboundView3.setVisibility(dataGetEmptyViewVisibleViewGone);
            this.refreshCommunityHome.setVisibility(dataGetEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x48l) != 0) {

            // Runs when the adapter was set or on a full invalidate; a null adapter is passed
            // through as is.
            com.pridador.android.community.adapter.ViewBindingAdapter.setAdapter(this.rvCommunityHomeList, adapter);
        }
        if ((dirtyFlags & 0x44l) != 0) {

            // Runs when the layout manager was set or on a full invalidate, independently of the
            // adapter call above.
            com.pridador.android.community.adapter.ViewBindingAdapter.setLayoutManager(this.rvCommunityHomeList, layoutManager);
        }
    }
    // dirty flag values
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x4L: layoutManager
        0x8L: adapter
        0x10L: data.empty
        0x20L: data.communityType
        0x40L: null
    flag mapping end*/
}
