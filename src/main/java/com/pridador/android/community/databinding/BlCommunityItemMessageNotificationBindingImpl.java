/*
 * Concrete binding for the message-notification item: it loads the avatar from the notification's
 * first user and puts the notification's content into the text view. setData and invalidateAll set
 * a bit in mDirtyFlags under the object lock and ask for a rebind. executeBindings later takes and
 * clears those bits, reads the data once and pushes it to both views. Nothing inside the
 * notification object is observed, so only a new setData call refreshes the row.
 */
package com.pridador.android.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pridador.android.community.BR;
import com.pridador.android.community.BlImageBindingAdapterKt;
import com.pridador.android.community.R;
import com.pridador.android.community.bean.CommunityMessageNotification;
import com.pridador.android.community.bean.TopicAuthorData;
import com.pridador.android.ui.view.IdentityImageView;

import java.util.ArrayList;

public class BlCommunityItemMessageNotificationBindingImpl extends BlCommunityItemMessageNotificationBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final TextView mboundView2;
    /**
     * Bit 1 means the data was replaced and bit 2 means a full refresh. Mask 3 in executeBindings
     * catches either one.
     */
    private long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = null;
        sIncludes = includedLayouts;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that have an id but no expression, with their slots in the bindings array: view_bg
        // in slot 3 and iv_arrow in slot 4. Slots 0 to 2 hold the root, the avatar and the content
        // text, which mapBindings finds by their binding tags.
        sparseIntArray.put(R.id.view_bg, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
    }

    public BlCommunityItemMessageNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots in total: the three bound views plus the two id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BlCommunityItemMessageNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[4], (IdentityImageView) bindings[1], (View) bindings[3]);
        // invalidateAll just below overwrites the -1, leaving only the full-refresh bit.
        this.mDirtyFlags = -1;

        // Clears the tag that mapBindings used to find each bound view, so the tag holds nothing
        // after setup.
        this.ivAvatar.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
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
            setData((CommunityMessageNotification) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable CommunityMessageNotification Data) {
        // The field is written outside the lock; only the dirty bit is guarded.
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells any listeners on this binding that the data property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the bits in one locked step. A setData arriving during the pass
            // therefore marks the binding dirty again instead of being lost.
            long dirtyFlags2 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
            dirtyFlags = dirtyFlags2;
        }
        CommunityMessageNotification mData = this.mData;
        TopicAuthorData mdataGetMsgUsers0 = null;
        ArrayList<TopicAuthorData> mdataMsgUsers = null;
        String mdataContent = null;
        if ((dirtyFlags & 3) != 0) {
            if (mData != null) {
                mdataMsgUsers = mData.getMsgUsers();
                mdataContent = mData.getContent();
            }
            if (mdataMsgUsers != null) {
                // getFromList returns null for an index past the end of the list. An empty user
                // list therefore gives a null author rather than an exception.
                mdataGetMsgUsers0 = getFromList(mdataMsgUsers, 0);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            // Null data, a null user list or an empty one all pass null to vipAvatar and null text
            // to the content view.
            BlImageBindingAdapterKt.vipAvatar(this.ivAvatar, mdataGetMsgUsers0);
            TextViewBindingAdapter.setText(this.mboundView2, mdataContent);
        }
    }
}
