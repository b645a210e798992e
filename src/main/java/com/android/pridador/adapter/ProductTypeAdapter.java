package com.android.pridador.adapter;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The product list's adapter: the rows of one type (a product shown as a list row or a grid cell) in
 * a list the page may append a further page to ({@code getItems().addAll(page)}, then
 * {@link #refresh()}).
 */
public class ProductTypeAdapter extends MultiTypeAdapter {

    /**
     * The same list the base adapter shows, so rows added through getItems appear after refresh.
     */
    private List<Object> items;

    public ProductTypeAdapter() {
        this(new ArrayList<>());
    }

    private ProductTypeAdapter(List<Object> items) {
        super(items);
        this.items = items;
    }

    /** The rows are copied into a list of the adapter's own, so a page can be appended to them. */
    @Override
    public void setItems(List<?> items) {
        // A null list gives an empty one. The copy lets a page be appended even when the caller's
        // list cannot grow, and later changes to the caller's list don't show.
        this.items = items == null ? new ArrayList<>() : new ArrayList<Object>(items);
        // The base adapter must hold this same list, or getItems and the rows shown would differ.
        super.setItems(this.items);
    }

    @Override
    public List<Object> getItems() {
        return items;
    }

    /** Shows the rows as they are now. */
    public void refresh() {
        notifyDataSetChanged();
    }
}
