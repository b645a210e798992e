/*
 * Fills the message-center icon from a MessageIconData. setData marks bit 1 dirty and requests a
 * rebind. executeBindings then sends the icon URL to BlImageBindingAdapterKt.iconUrl and the name
 * to the name text view. Bit 2 marks a full rebind and is set at construction and by
 * invalidateAll.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;
import com.pridador.android.community.BlImageBindingAdapterKt;
import com.pridador.android.community.R;
import com.pridador.android.community.bean.MessageIconData;

public class BlCommunityMessageCenterIconBindingImpl extends BlCommunityMessageCenterIconBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 1 marks new data, bit 2 a full rebind; accessed only inside synchronized (this).
     */
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Only the background frame is found by id, at index 3; the root layout, icon and name
        // come from binding tags at indexes 0 to 2, giving the 4 slots mapped below.
        sViewsWithIds.put(R.id.fl_icon_bg, 3);
    }

    @Override // com.pridador.android.community.databinding.BlCommunityMessageCenterIconBinding
    public void setData(@Nullable MessageIconData messageIconData) {
        this.mData = messageIconData;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit, which the (j & 3) checks in
            // executeBindings still accept.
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
        // Only the data id is accepted; a value that is not a MessageIconData fails the cast.
        if (BR.data != i) {
            return false;
        }
        setData((MessageIconData) obj);
        return true;
    }

    public BlCommunityMessageCenterIconBindingImpl(DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BlCommunityMessageCenterIconBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[3], (ImageView) objArr[1], (LinearLayout) objArr[0], (TextView) objArr[2]);
        // invalidateAll below overwrites this and leaves just bit 2.
        this.mDirtyFlags = -1;
        this.ivIcon.setTag(null);
        this.llMessageIcon.setTag(null);
        this.tvName.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        String msgName;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MessageIconData messageIconData = this.mData;
        String iconUrl = null;
        // With a relevant bit set but null data, both values stay null and are still passed to the
        // adapters below, so the views do not keep the previous entry's values.
        if ((j & 3) == 0 || messageIconData == null) {
            msgName = null;
        } else {
            msgName = messageIconData.getMsgName();
            iconUrl = messageIconData.getIconUrl();
        }
        if ((j & 3) != 0) {
            BlImageBindingAdapterKt.iconUrl(this.ivIcon, iconUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, msgName);
        }
    }
}
