/*
 * Passes each overridden adapter call straight to the wrapped adapter, so counts, view types,
 * holder creation and binding are all the wrapped adapter's. An observer registered in the
 * constructor re-announces each change the wrapped adapter reports, so a list showing the wrapper
 * redraws when the inner data changes. Holders come from the wrapped adapter and go back to it, so
 * the two always agree on holder types.
 */
package com.android.pridador.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** An adapter that shows another one's rows unchanged and passes on its changes; the list can reach the wrapped one. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class WrappingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // The raw type lets an adapter of any holder type be wrapped; the unchecked calls below are
    // given holders that this same adapter created.
    private final RecyclerView.Adapter wrapped;

    public WrappingAdapter(RecyclerView.Adapter wrapped) {
        this.wrapped = wrapped;
        // Without this observer, changes made through the wrapped adapter would not reach the list
        // showing the wrapper.
        wrapped.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyItemMoved(fromPosition, toPosition);
            }
        });
    }

    public RecyclerView.Adapter getWrappedAdapter() {
        return wrapped;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return wrapped.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        wrapped.onBindViewHolder(holder, position);
    }

    @Override
    public int getItemViewType(int position) {
        return wrapped.getItemViewType(position);
    }

    @Override
    public int getItemCount() {
        return wrapped.getItemCount();
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        // Passing recycling on lets the wrapped adapter release whatever it bound to the holder.
        wrapped.onViewRecycled(holder);
    }
}
