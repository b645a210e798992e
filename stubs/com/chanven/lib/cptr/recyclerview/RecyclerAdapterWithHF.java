// Stand-in for CommonPullToRefresh (com.chanven.lib.cptr; not served by any registry here): only the members this app calls.
package com.chanven.lib.cptr.recyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/** Wraps an adapter and adds one footer row after its items (the load-more row of the frame), and optionally one header row before them. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_FOOTER = Integer.MIN_VALUE + 1;
    private static final int TYPE_HEADER = Integer.MIN_VALUE + 2;

    private final RecyclerView.Adapter inner;
    private View footer;
    private View header;

    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        inner = adapter;
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headerCount(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headerCount(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    /** Shows view as the footer row, or none for null. */
    public void setFooter(View view) {
        if (footer == view) {
            return;
        }
        footer = view;
        notifyDataSetChanged();
    }

    /** Shows view as the header row, before the items (the library's addHeader). */
    public void addHeader(View view) {
        // Unlike the library, which keeps a list of headers so that each call adds one more row,
        // this stub has a single header slot, and each call replaces the previous header.
        header = view;
        notifyDataSetChanged();
    }

    private int headerCount() {
        return header != null ? 1 : 0;
    }

    @Override
    public int getItemCount() {
        return headerCount() + inner.getItemCount() + (footer != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) {
            return TYPE_HEADER;
        }
        int p = position - headerCount();
        return p < inner.getItemCount() ? inner.getItemViewType(p) : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (header.getParent() instanceof ViewGroup) {
                ((ViewGroup) header.getParent()).removeView(header);
            }
            return new RecyclerView.ViewHolder(header) {
            };
        }
        if (viewType == TYPE_FOOTER) {
            if (footer.getParent() instanceof ViewGroup) {
                ((ViewGroup) footer.getParent()).removeView(footer);
            }
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int p = position - headerCount();
        if (p >= 0 && p < inner.getItemCount()) {
            inner.onBindViewHolder(holder, p);
        }
    }
}
