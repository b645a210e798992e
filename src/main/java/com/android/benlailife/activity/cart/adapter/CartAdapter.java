package com.android.benlailife.activity.cart.adapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/** The adapter of the older cart's list: its rows, and whether the cart is being edited. */
public class CartAdapter extends MultiTypeAdapter {
    /**
     * Only stored. Changing it doesn't redraw the list; the caller has to refresh.
     */
    private boolean editing;

    public CartAdapter() {
        // Starts with an empty list, so getItems is never null before setData.
        super(new ArrayList<>());
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /** Shows a copy of data (rows added later go to the copy). */
    public void setData(List<?> data) {
        // Later changes to the caller's list don't show until setData is called again. A null list
        // throws.
        setItems(new ArrayList<Object>(data));
    }

    @SuppressWarnings("unchecked")
    @Override
    public List<Object> getItems() {
        return (List<Object>) super.getItems();
    }

    /** The row at position, or null when there is none. */
    public Object getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        return position < 0 || position >= getItems().size() ? null : getItems().get(position);
    }

    /** The rows have no separate headers: nothing more to redraw. */
    public void refreshHeaders() {
    }

    /** Rows were added at the end: redraws the list. */
    public void refreshSections() {
        // Redraws every row, not only the added ones.
        notifyDataSetChanged();
    }
}
