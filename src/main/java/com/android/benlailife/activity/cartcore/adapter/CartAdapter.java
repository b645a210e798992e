package com.android.benlailife.activity.cartcore.adapter;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The adapter of the cart list. Besides the rows it knows whether the cart is in edit mode (rows
 * then show edit-mode selection and no quantity boxes), and it keeps count of the rows already
 * announced to the list, so rows appended at the end (recommendations) are announced as inserted.
 */
public class CartAdapter extends MultiTypeAdapter {
    private boolean editMode;
    private int announcedCount;

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /** The row at position, or null when there is none. */
    public Object getItem(int position) {
        // Out-of-range positions, including NO_POSITION (-1), give null instead of throwing.
        if (position < 0 || position >= getItems().size()) {
            return null;
        }
        return getItems().get(position);
    }

    /** The whole list was set and redrawn: every row now counts as announced. */
    public void onDataReset() {
        // Call after notifyDataSetChanged for a new list, or the next append would announce old
        // rows again.
        announcedCount = getItemCount();
    }

    /** Rows were added at the end of the list: announces the ones not yet announced. */
    public void onDataAppended() {
        int count = getItemCount();
        // For example, 10 rows announced and 30 now inserts positions 10 to 29.
        if (count > announcedCount) {
            notifyItemRangeInserted(announcedCount, count - announcedCount);
        } else {
            notifyDataSetChanged();
        }
        // Updated in both cases so the next append starts from here.
        announcedCount = count;
    }
}
