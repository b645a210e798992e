package com.android.benlai.adapter;

import java.util.ArrayList;
import java.util.List;

/**
 * MultiType adapter that keeps its own mutable copy of the items: a page can be appended through
 * {@link #getItems()} and shown with {@link #notifyItemsChanged()} / {@link #notifyAllChanged()}.
 */
public class MultiTypeAdapter extends me.drakeet.multitype.MultiTypeAdapter {

    /**
     * This is the only list the superclass ever holds; setItems copies into it rather than
     * swapping it out.
     */
    private final List<Object> items = new ArrayList<>();

    public MultiTypeAdapter() {
        super.setItems(items);
    }

    @Override
    public void setItems(List<?> newItems) {
        // Copied first, so passing getItems() itself still works after the clear below.
        List<Object> source = newItems != null ? new ArrayList<Object>(newItems) : null;
        items.clear();
        if (source != null) {
            items.addAll(source);
        }
        super.setItems(items);
    }

    @Override
    public List<Object> getItems() {
        return items;
    }

    /** Every row may have changed. */
    public void notifyAllChanged() {
        notifyDataSetChanged();
    }

    public void notifyItemsChanged() {
        notifyDataSetChanged();
    }
}
