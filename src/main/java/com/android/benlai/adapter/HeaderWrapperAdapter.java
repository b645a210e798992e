/*
 * Positions run headers first and then the wrapped rows. A position below the header count is that
 * header; any other position p maps to p minus the header count in the wrapped adapter. Each
 * header gets its own view type, counting down from HEADER_TYPE_BASE, and onCreateViewHolder turns
 * that type back into the header index. An observer on the wrapped adapter forwards its change
 * events, shifted by the header count at that moment.
 */
package com.android.benlai.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a RecyclerView adapter and shows header views above its rows. Changes the wrapped adapter
 * announces are passed on, shifted by the number of headers.
 */
public class HeaderWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Header view types count down from here, far from the wrapped adapter's own types. */
    private static final int HEADER_TYPE_BASE = Integer.MIN_VALUE / 2;

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter inner;
    /**
     * A header's index in this list is both its adapter position and the offset of its view type,
     * so the order matters.
     */
    private final List<View> headers = new ArrayList<>();

    @SuppressWarnings({"rawtypes", "unchecked"})
    public HeaderWrapperAdapter(RecyclerView.Adapter inner) {
        this.inner = inner;
        // Registered once, so every change the wrapped adapter announces reaches this adapter's
        // own observers.
        inner.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // With 2 headers, a change at wrapped position 3 is announced at position 5.
                notifyItemRangeChanged(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyItemRangeChanged(positionStart + headers.size(), itemCount, payload);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + headers.size(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // A move is reported as a full refresh instead of being shifted.
                notifyDataSetChanged();
            }
        });
    }

    public void addHeaderView(View header) {
        headers.add(header);
        // The new header is the last of the headers, so its position is the count minus one, and
        // all wrapped rows shift down by one.
        notifyItemInserted(headers.size() - 1);
    }

    /** Removes a header added before (its row goes away). */
    public void removeHeaderView(View header) {
        int index = headers.indexOf(header);
        if (index >= 0) {
            headers.remove(index);
            // Headers after the removed one move up one position, and their view types change with
            // them, since a type is derived from position.
            notifyItemRemoved(index);
        }
    }

    public int getHeaderViewsCount() {
        return headers.size();
    }

    /** The first header, or null without one. */
    public View getHeaderView() {
        return headers.isEmpty() ? null : headers.get(0);
    }

    public boolean isHeader(int position) {
        return position >= 0 && position < headers.size();
    }

    @SuppressWarnings("rawtypes")
    public RecyclerView.Adapter getWrappedAdapter() {
        return inner;
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // For example, header 0 gets HEADER_TYPE_BASE and header 2 gets HEADER_TYPE_BASE minus
            // 2, with the base at half of Integer.MIN_VALUE.
            return HEADER_TYPE_BASE - position;
        }
        return inner.getItemViewType(position - headers.size());
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only types from HEADER_TYPE_BASE down to HEADER_TYPE_BASE minus the count plus one are
        // headers. Any other type goes to the wrapped adapter. Subtracting the type from the base
        // gives back the header index.
        if (viewType <= HEADER_TYPE_BASE && viewType > HEADER_TYPE_BASE - headers.size()) {
            View header = headers.get(HEADER_TYPE_BASE - viewType);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract; the
            // holder only carries the stored header view.
            return new RecyclerView.ViewHolder(header) {
            };
        }
        return inner.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Header holders are never bound, because their view is already complete.
        if (!isHeader(position)) {
            inner.onBindViewHolder(holder, position - headers.size());
        }
    }

    @Override
    public int getItemCount() {
        // Headers plus wrapped rows, so an empty wrapped adapter still shows its headers.
        return headers.size() + inner.getItemCount();
    }
}
