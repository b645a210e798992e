// Stand-in for TransformersLayout (com.zaaach.transformerslayout; not served by any registry here): only the members this app calls.
package com.zaaach.transformerslayout.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zaaach.transformerslayout.holder.Holder;
import com.zaaach.transformerslayout.holder.TransformersHolderCreator;
import com.zaaach.transformerslayout.listener.OnTransformersItemClickListener;

import java.util.ArrayList;
import java.util.List;

/** Items of the grid, each spanCount-th of the list's width; null items (page padding) stay empty. */
public class TransformersAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final RecyclerView recyclerView;
    private final List<T> data = new ArrayList<>();
    private TransformersHolderCreator<T> holderCreator;
    private OnTransformersItemClickListener<T> listener;
    private int spanCount = 1;

    public TransformersAdapter(Context context, RecyclerView recyclerView) {
        this.context = context;
        this.recyclerView = recyclerView;
    }

    public void setHolderCreator(TransformersHolderCreator<T> creator) {
        holderCreator = creator;
    }

    public void setOnTransformersItemClickListener(OnTransformersItemClickListener<T> listener) {
        this.listener = listener;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = Math.max(1, spanCount);
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (holderCreator == null) {
            return new RecyclerView.ViewHolder(new View(context)) {
            };
        }
        View itemView = LayoutInflater.from(context).inflate(holderCreator.getLayoutId(), parent, false);
        return holderCreator.createHolder(itemView);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int width = recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingRight();
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (lp != null && width > 0) {
            lp.width = width / spanCount;
            holder.itemView.setLayoutParams(lp);
        }
        T item = data.get(position);
        holder.itemView.setVisibility(item == null ? View.INVISIBLE : View.VISIBLE);
        if (item != null && holder instanceof Holder) {
            ((Holder<T>) holder).onBind(context, data, item, position);
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getBindingAdapterPosition();
                if (listener != null && p != RecyclerView.NO_POSITION) {
                    listener.onItemClick(p);
                }
            });
        }
    }
}
