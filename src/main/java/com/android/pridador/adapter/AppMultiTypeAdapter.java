package com.android.pridador.adapter;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The app's MultiType adapter: MultiTypeAdapter whose items list the caller keeps and changes in
 * place, then tells the adapter with {@link #notifyDataChanged()}.
 */
public class AppMultiTypeAdapter extends MultiTypeAdapter {

    /** The whole list may have changed (items added to or removed from the list set by setItems). */
    public void notifyDataChanged() {
        // A full refresh: with no item-level notices, RecyclerView rebinds every row.
        notifyDataSetChanged();
    }
}
