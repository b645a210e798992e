/*
 * Drives the footer of a reply list from a MoreReplyBean. tvShowMore is visible only while more
 * replies exist and none are loading; mboundView2 is visible only while more exist and loading is
 * in progress. The label either counts the remaining replies or shows a plain prompt. setData
 * registers the bean as observed field 0, so a loading change inside the bean reaches
 * onChangeData, sets its own dirty bit and causes a rebind without a new setData. executeBindings
 * adds extra bits to a local copy of the flags to decide which getters to call and which views to
 * touch.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.bean.MoreReplyBean;

public class BlCommunityItemMoreReplyTextBindingImpl extends BlCommunityItemMoreReplyTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;
    /**
     * Bit 1 means the bean was replaced or all of its properties changed, bit 2 means loading
     * changed, and bit 4 means a full refresh. Higher bits exist only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags;

    public BlCommunityItemMoreReplyTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root in 0, tvShowMore in 1 and the loading view in 2. No view is
        // id-only, so both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BlCommunityItemMoreReplyTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the slot that setData registers the bean in.
        super(bindingComponent, root, 1, (TextView) bindings[1]);
        this.mDirtyFlags = -1;

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvShowMore.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((MoreReplyBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable MoreReplyBean Data) {
        // Moves observation in slot 0 from the previous bean to this one. Later property changes
        // of this bean then reach onFieldChange; passing null only clears the slot.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeData((MoreReplyBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeData(MoreReplyBean MoreReplyBeanObj, int fieldId) {
        // A change reported for all properties is handled like a new bean, so everything is read
        // again.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == BR.loading) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        MoreReplyBean mData = this.mData;
        boolean mdataHaveMore = false;
        int mdataHaveMoreViewVISIBLEViewGONEMdataTotalAnswer = 0;
        String mdataHaveMoreTvShowMoreAndroidStringBlCommunityShowSpecReplysTotalAnswer3Mdata = null;
        String mdataHaveMoreTvShowMoreAndroidStringBlCommunityShowMoreReply = null;
        int mdataLoadingMdataHaveMoreIsLoadVISIBLEViewGONE = 0;
        int mdataLoadingMdataHaveMoreIsLoadVISIBLEViewGONEMdataHaveMoreLoadVISIBLEViewGONE = 0;
        // haveMore stays false when mData is null. A null bean therefore hides both views and uses
        // the plain label.
        if ((dirtyFlags & 7) != 0) {
            if (mData != null) {
                mdataHaveMore = mData.getHaveMore();
            }
            if ((dirtyFlags & 7) != 0) {
                // Bit 64 marks that tvShowMore's visibility depends on isLoading. Bit 1024 below
                // marks that the label depends on the total.
                if (mdataHaveMore) {
                    dirtyFlags |= 16384;
                    dirtyFlags |= 64;
                } else {
                    dirtyFlags |= 8192;
                    dirtyFlags |= 32;
                }
            }
            // Mask 5 leaves out the loading bit, so a change to loading alone never rebuilds the
            // label text.
            if ((dirtyFlags & 5) != 0) {
                if (mdataHaveMore) {
                    dirtyFlags |= 1024;
                } else {
                    dirtyFlags |= 512;
                }
            }
        }
        boolean mdataHaveMoreGetTotalAnswerGt3 = false;
        // Only reached when haveMore is true and a data or full-refresh bit is set.
        if ((dirtyFlags & 1024) != 0) {
            if (mData != null) {
                mdataHaveMoreViewVISIBLEViewGONEMdataTotalAnswer = mData.getTotalAnswer();
            }
            mdataHaveMoreGetTotalAnswerGt3 = mdataHaveMoreViewVISIBLEViewGONEMdataTotalAnswer > 3;
        }
        boolean showMoreVisible = false;
        boolean mdataLoadingIsLoadTvShowMoreLoading = false;
        // 16448 is 16384 plus 64, and both are set only when haveMore is true, so isLoading is
        // read only in that case.
        if ((dirtyFlags & 16448) != 0) {
            if (mData != null) {
                mdataLoadingIsLoadTvShowMoreLoading = mData.isLoading();
            }
            if ((dirtyFlags & 64) != 0) {
                showMoreVisible = !mdataLoadingIsLoadTvShowMoreLoading;
            }
        }
        // Without more replies, both flags are forced off whatever isLoading returned. For
        // example, haveMore false with loading true hides both views.
        if ((dirtyFlags & 7) != 0) {
            if (!mdataHaveMore) {
                showMoreVisible = false;
            }
            if (!mdataHaveMore) {
                mdataLoadingIsLoadTvShowMoreLoading = false;
            }
            if ((dirtyFlags & 7) != 0) {
                if (showMoreVisible) {
                    dirtyFlags |= 16;
                } else {
                    dirtyFlags |= 8;
                }
            }
            if ((dirtyFlags & 7) != 0) {
                if (mdataLoadingIsLoadTvShowMoreLoading) {
                    dirtyFlags |= 4096;
                } else {
                    dirtyFlags |= 2048;
                }
            }
            // With haveMore true and loading true, tvShowMore is GONE and mboundView2 is VISIBLE;
            // with loading false the two swap.
            if (showMoreVisible) {
                mdataLoadingMdataHaveMoreIsLoadVISIBLEViewGONE = View.VISIBLE;
            } else {
                mdataLoadingMdataHaveMoreIsLoadVISIBLEViewGONE = View.GONE;
            }
            if (mdataLoadingIsLoadTvShowMoreLoading) {
                mdataLoadingMdataHaveMoreIsLoadVISIBLEViewGONEMdataHaveMoreLoadVISIBLEViewGONE = View.VISIBLE;
            } else {
                mdataLoadingMdataHaveMoreIsLoadVISIBLEViewGONEMdataHaveMoreLoadVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 5) != 0) {
            if (!mdataHaveMore) {
                mdataHaveMoreGetTotalAnswerGt3 = false;
            }
            // Bit 256 requests the "show N more replies" label, bit 128 the plain one
            if (mdataHaveMoreGetTotalAnswerGt3) {
                dirtyFlags |= 256;
            } else {
                dirtyFlags |= 128;
            }
        }
        if ((dirtyFlags & 256) != 0) {
            if (mData != null) {
                mdataHaveMoreViewVISIBLEViewGONEMdataTotalAnswer = mData.getTotalAnswer();
            }
            // totalAnswer is read again here because the earlier read happens only under bit 1024.
            // A totalAnswer of 8 gives 8 minus 3, so 5 is the format argument. A total of 3 fails
            // the greater-than-3 test and gets the plain label.
            int viewR3 = mdataHaveMoreViewVISIBLEViewGONEMdataTotalAnswer - 3;
            mdataHaveMoreTvShowMoreAndroidStringBlCommunityShowSpecReplysTotalAnswer3Mdata = this.tvShowMore.getResources().getString(R.string.bl_community_show_spec_replies, viewR3);
        }
        if ((dirtyFlags & 5) != 0) {
            if (mdataHaveMoreGetTotalAnswerGt3) {
                mdataHaveMoreTvShowMoreAndroidStringBlCommunityShowMoreReply = mdataHaveMoreTvShowMoreAndroidStringBlCommunityShowSpecReplysTotalAnswer3Mdata;
            } else {
                mdataHaveMoreTvShowMoreAndroidStringBlCommunityShowMoreReply = this.tvShowMore.getResources().getString(R.string.bl_community_show_more_reply);
            }
        }
        if ((dirtyFlags & 7) != 0) {
            // Visibility is set on every dirty pass, including loading-only ones. The text below
            // waits for a data or full-refresh bit.
            this.mboundView2.setVisibility(mdataLoadingMdataHaveMoreIsLoadVISIBLEViewGONEMdataHaveMoreLoadVISIBLEViewGONE);
            this.tvShowMore.setVisibility(mdataLoadingMdataHaveMoreIsLoadVISIBLEViewGONE);
        }
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.tvShowMore, mdataHaveMoreTvShowMoreAndroidStringBlCommunityShowMoreReply);
        }
    }
}
