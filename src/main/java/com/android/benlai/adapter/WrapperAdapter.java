package com.android.benlai.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's adapter set on the RecyclerView in place of the screen's own (MultiType) adapter: it
 * shows the wrapped adapter's rows and passes its changes on, and can take header views later.
 */
public class WrapperAdapter extends HeaderWrapperAdapter {

    /**
     * Raw type, so an adapter of any holder type can be wrapped.
     */
    @SuppressWarnings("rawtypes")
    public WrapperAdapter(RecyclerView.Adapter inner) {
        super(inner);
    }
}
