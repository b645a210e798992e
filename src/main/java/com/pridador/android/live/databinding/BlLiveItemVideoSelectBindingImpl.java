/*
 * Binds one selectable record row to a BLiveRecord item and a LiveRecordActivity.Presenter.
 * setVariable or the typed setters store each input, set its bit in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits under the lock. From the item's
 * position and the presenter's current position it derives the label, the selected state, the
 * background and the text color, and writes only the views whose inputs changed. A click on the
 * root view goes through mCallback36 to _internalCallbackOnClick, which passes the current item to
 * the presenter.
 */
package com.pridador.android.live.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.android.pridador.tool.TextTool;
import com.pridador.android.live.BR;
import com.pridador.android.live.R;
import com.pridador.android.live.activity.LiveRecordActivity;
import com.pridador.android.live.bean.BLiveRecord;
import com.pridador.android.live.generated.callback.OnClickListener;

public class BlLiveItemVideoSelectBindingImpl extends BlLiveItemVideoSelectBinding implements OnClickListener.Listener {

    /**
     * Both tables are null because this layout has no included layouts and no views found by id,
     * so mapBindings locates the two views by their binding tags alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout mboundView0;
    private final TextView mboundView1;
    // listeners
    private final View.OnClickListener mCallback36;

    public BlLiveItemVideoSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: index 0 holds the root ConstraintLayout and index 1 the label
        // TextView, which the private constructor casts in that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private BlLiveItemVideoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable object is registered, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback36 = new OnClickListener(this, 1);
        // Called last so the first executeBindings sees bit 0x4, the only path that attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, but 0x4 is covered by both the 0x7 and 0x5 masks, so a
            // full pass still recomputes the label, background and color.
            mDirtyFlags = 0x4L;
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
        // An unknown id leaves the binding untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((BLiveRecord) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((LiveRecordActivity.Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 falls in both the 0x5 label mask and the 0x7 selection mask, so a new item refreshes
     * its text and its highlight.
     */
    public void setItem(BLiveRecord Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is only in the 0x7 mask: a new presenter changes the highlight but not the label,
     * which depends on the item alone.
     */
    public void setPresenter(LiveRecordActivity.Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Neither variable is observed, so no field-change notification can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing under the lock means that a setter running during this pass leaves
        // its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BLiveRecord item = mItem;
        LiveRecordActivity.Presenter presenter = mPresenter;
        int presenterCurrentPosition = 0;
        int itemPosition = 0;
        int textColor = 0;
        String selectLabel = null;
        boolean selected = false;
        Drawable background = null;

        // A null item or null presenter counts as position 0, so with both null the row shows as
        // selected; item position 2 and current position 2 also give selected.
        if ((dirtyFlags & 0x7L) != 0) {

                if (item != null) {
                    // read item.position
                    itemPosition = item.getPosition();
                }
                if (presenter != null) {
                    // read presenter.getCurrentPosition()
                    presenterCurrentPosition = presenter.getCurrentPosition();
                }

            // The label is the 1-based index passed through TextTool.chineseNumber and formatted
            // into a string resource; for example, position 0 becomes chineseNumber(1).
            if((dirtyFlags & 0x5L) != 0) {

                // label shows the 1-based position of the record
                String itemIndexText = TextTool.chineseNumber(itemPosition + 1);
                selectLabel = mboundView1.getResources().getString(R.string.bl_live_video_record_select_and, itemIndexText);
            }

            // the item is selected when it is the presenter's current one
            selected = presenterCurrentPosition == itemPosition;
            if(selected) {
                    dirtyFlags |= 0x10L | 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L | 0x20L;
            }

            // The selected flag chooses between the two record backgrounds and, on the next line,
            // between the orange and white text colors, so both always flip together.
            background = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), selected ? R.drawable.bl_live_bg_item_record_select : R.drawable.bl_live_bg_item_record_unselect);
            textColor = getColorFromResource(mboundView1, selected ? R.color.bl_color_orange7 : R.color.bl_color_white);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView0, background);
            this.mboundView1.setTextColor(textColor);
        }
        // Only invalidateAll sets 0x4, so the listener is attached once rather than on every item
        // change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback36);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, selectLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        LiveRecordActivity.Presenter presenter = mPresenter;
        BLiveRecord pojo = mItem;
        boolean presenterJavaLangObjectNull = false;

        // Both fields are read at click time, so a presenter set after binding is used without a
        // rebind; with no presenter the click does nothing, and the item is passed on even if it
        // is null.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.onSwitchItem(pojo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
        flags 3-6 (0x8L, 0x10L, 0x20L, 0x40L): branches of the selected check
    flag mapping end*/
}
