/*
 * Keeps the follow screen's views in step with four variables using a dirty-bit mask. Each setter
 * stores its value, marks one bit, notifies observers and requests a rebind, and executeBindings
 * later applies only the view updates those bits affect. The empty flag swaps visibility between
 * the tip panel and the refresh layout, and the type chooses which empty-tip string is shown. The
 * adapter is pushed into the RecyclerView through ViewBindingAdapter. The presenter is read only
 * when the back button is clicked, through the OnClickListener callback created with id 1.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import recycler.adapter.SingleTypeAdapter;
import com.pridador.android.community.activity.CommunityFollowActivity;
import com.pridador.android.community.adapter.ViewBindingAdapter;
import com.pridador.android.community.generated.callback.OnClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BlCommunityActivityFollowBindingImpl extends BlCommunityActivityFollowBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are registered here, so mapBindings
        // places them at indexes 6 and 7, after the six tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_community_follow_title, 6);
        sViewsWithIds.put(R.id.iv_community_follow_empty, 7);
    }
    // views
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView4;
    private final TextView mboundView5;
    // listeners
    private final View.OnClickListener mCallback56;

    public BlCommunityActivityFollowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 8 slots: indexes 0 to 5 for tagged views and 6 and 7 for the id-only title and
        // empty image.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings({"unchecked", "this-escape"})
    private BlCommunityActivityFollowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts decide which array slot feeds each public field; for example, the refresh
        // layout comes from slot 2 and the RecyclerView from slot 3.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[7]
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[6]
            );
        this.ivCommunityFollowBack.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This is the panel holding the empty tip; it is shown when empty is true.
        this.mboundView4 = (ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Its text is set to either the follow or the fans empty tip.
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshCommunityFollow.setTag(null);
        this.rvCommunityFollow.setTag(null);
        setRootTag(root);
        // listeners
        mCallback56 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every test mask in executeBindings (0x11, 0x18 and 0x14), so an
                // invalidation recomputes every view from the current fields, even before any
                // setter has run.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR id; an id this layout does not use returns false and changes
        // nothing.
        if (BR.empty == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((CommunityFollowActivity.Presenter) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((SingleTypeAdapter) variable);
        }
        else if (BR.type == variableId) {
            setType((String) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEmpty(Boolean Empty) {
        this.mEmpty = Empty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.empty);
        super.requestRebind();
    }
    @Override
    public void setPresenter(CommunityFollowActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    @Override
    public void setType(String Type) {
        this.mType = Type;
        synchronized(this) {
            // Type uses bit 0x8 and the adapter uses 0x4, so the bits do not follow the order of
            // the setters.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.type);
        super.requestRebind();
    }
    @Override
    public void setAdapter(SingleTypeAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable fields are registered and
        // there is no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under one lock, so a setter that runs during bindings
            // marks a new batch instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean empty = mEmpty;
        SingleTypeAdapter adapter = mAdapter;
        String type = mType;
        boolean typeEqualsFollow = false;
        java.lang.String typeEqualsFollowEmptyTip = null;
        int refreshCommunityFollowEmptyViewGONEViewVISIBLE = 0;
        int mboundView4EmptyViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns a null Boolean into false, so an unset empty flag behaves like
            // false.
            boolean emptyUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(empty);
            if((dirtyFlags & 0x11L) != 0) {
                if(emptyUnboxed) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

            // an empty list shows the tip panel instead of the refresh layout
            mboundView4EmptyViewVISIBLEViewGONE = ((emptyUnboxed) ? (View.VISIBLE) : (View.GONE));
            // This is the opposite of the panel value. If empty is true, the panel is VISIBLE and
            // refresh is GONE; if empty is false or null, the panel is GONE and refresh is
            // VISIBLE.
            refreshCommunityFollowEmptyViewGONEViewVISIBLE = ((emptyUnboxed) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // This comparison is null-safe: a null type yields false instead of throwing, so
            // either "fans" or null picks the fans tip.
            typeEqualsFollow = (type) != null ? (type).equals("follow") : false;
            if((dirtyFlags & 0x18L) != 0) {
                if(typeEqualsFollow) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // The string is looked up from mboundView5's resources at bind time, so it follows
            // that view's current configuration.
            typeEqualsFollowEmptyTip = mboundView5.getResources().getString((typeEqualsFollow) ? (R.string.bl_community_follow_empty_tip) : (R.string.bl_community_fans_empty_tip));
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {
            // The same listener instance is installed on each full invalidation.
            this.ivCommunityFollowBack.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView4.setVisibility(mboundView4EmptyViewVISIBLEViewGONE);
            this.refreshCommunityFollow.setVisibility(refreshCommunityFollowEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView5.setText(typeEqualsFollowEmptyTip);
        }
        // 0x14 is the adapter bit 0x4 plus 0x10; a null adapter is still passed on to
        // ViewBindingAdapter.
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapter.setAdapter(this.rvCommunityFollow, adapter);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        CommunityFollowActivity.Presenter presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // Back clicks are ignored until a presenter is set.
        if (presenterJavaLangObjectNull) {




            presenter.back();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): empty
        flag 1 (0x2L): presenter
        flag 2 (0x4L): adapter
        flag 3 (0x8L): type
        flag 4 (0x10L): null
        flag 5 (0x20L): type.equals("follow") ? follow empty tip : fans empty tip, false branch
        flag 6 (0x40L): type.equals("follow") ? follow empty tip : fans empty tip, true branch
        flag 7 (0x80L): empty ? View.VISIBLE : View.GONE, false branch
        flag 8 (0x100L): empty ? View.VISIBLE : View.GONE, true branch
        flag 9 (0x200L): empty ? View.GONE : View.VISIBLE, false branch
        flag 10 (0x400L): empty ? View.GONE : View.VISIBLE, true branch
    flag mapping end*/
}
