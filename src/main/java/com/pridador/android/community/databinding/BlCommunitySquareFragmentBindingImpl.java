/*
 * Binds a SquareBean to the square fragment layout, and the only bound value is the banner
 * carousel's visibility. setSquareBean sets dirty bit 1 and requests a rebind, and invalidateAll
 * sets bit 2. executeBindings takes and clears the bits under the object lock. If either bit is
 * set, it shows loopView only when the bean has at least one banner.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.android.pridador.view.BLNetErrorView;
import com.android.pridador.view.SquareLoopView;
import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.bean.SquareBannerData;
import com.pridador.android.community.bean.SquareBean;
import com.pridador.android.community.view.MinTabWidthTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class BlCommunitySquareFragmentBindingImpl extends BlCommunitySquareFragmentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks a new bean, bit 2 a full rebind; read and written only inside synchronized
     * (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Six views are found by id at indexes 2 to 7. The root at index 0 and loopView at index 1
        // come from binding tags, giving the 8 slots mapped below.
        sViewsWithIds.put(R.id.smart_refresh_layout, 2);
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.rv_square, 5);
        sViewsWithIds.put(R.id.ivFastScrollToTop, 6);
        sViewsWithIds.put(R.id.view_net_error, 7);
    }

    @Override // com.pridador.android.community.databinding.BlCommunitySquareFragmentBinding
    public void setSquareBean(@Nullable SquareBean squareBean) {
        this.mSquareBean = squareBean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.squareBean);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with the full-rebind bit, which the (j & 3) checks still
            // accept.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Only the squareBean id is accepted; other ids return false, and a value that is not a
        // SquareBean fails the cast.
        if (BR.squareBean != i) {
            return false;
        }
        setSquareBean((SquareBean) obj);
        return true;
    }

    public BlCommunitySquareFragmentBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private BlCommunitySquareFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (AppBarLayout) objArr[3], (ImageView) objArr[6], (SquareLoopView) objArr[1], (RecyclerView) objArr[5], (SmartRefreshLayout) objArr[2], (MinTabWidthTabLayout) objArr[4], (BLNetErrorView) objArr[7]);
        // invalidateAll below overwrites this and leaves only bit 2.
        this.mDirtyFlags = -1;
        this.loopView.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        List<SquareBannerData> list;
        int loopVisibility;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean hasBanners = false;
        int bannerVisibility = 0;
        SquareBean squareBean = this.mSquareBean;
        if ((j & 3) != 0) {
            if (squareBean != null) {
                list = squareBean.getBanners();
            } else {
                list = null;
            }
            // A null bean or null list counts as size 0. Example: 3 banners make hasBanners true
            // and visibility 0 (VISIBLE); an empty or missing list gives 8 (GONE).
            if ((list != null ? list.size() : 0) > 0) {
                hasBanners = true;
            }
            if ((j & 3) != 0) {
                j |= hasBanners ? 8 : 4;
            }
            // The banner carousel is hidden when there are no banners
            if (!hasBanners) {
                bannerVisibility = 8;
            }
            loopVisibility = bannerVisibility;
        } else {
            // This value is never applied, because with no bit set the check below skips
            // setVisibility and loopView keeps its current visibility.
            loopVisibility = 0;
        }
        if ((3 & j) != 0) {
            this.loopView.setVisibility(loopVisibility);
        }
    }
}
