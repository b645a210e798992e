/*
 * Binds each ChildrenBean's name and selected flag onto a tag view. The adapter keeps the caller's
 * list itself, so selection changes show after the caller updates the beans and notifies.
 */
package com.android.pridador.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.CategoryTags;

import java.util.List;

/**
 * The horizontal row of sub-category tags above a category's product list; the selected tag is shown
 * selected, and a tap is handed to the page's {@link OnItemClickListener} with the tag's position.
 */
public class CategoryTagAdapter extends RecyclerView.Adapter<CategoryTagAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private final Context context;
    private final List<CategoryTags.ChildrenBean> tags;
    /**
     * May stay null; clicks are then ignored.
     */
    private OnItemClickListener onItemClickListener;

    public CategoryTagAdapter(Context context, List<CategoryTags.ChildrenBean> tags) {
        this.context = context;
        this.tags = tags;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout must hold a TextView with id tv_category_tag, which the holder finds once.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_product_category_tag, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CategoryTags.ChildrenBean tag = tags.get(position);
        holder.name.setText(tag.getName());
        // Selection comes only from the bean; the adapter keeps no selected position of its own.
        holder.name.setSelected(tag.isSelected());
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // The position is read at click time rather than captured at bind, so it stays
                // right after items move.
                onItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows.
        return tags == null ? 0 : tags.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_category_tag);
        }
    }
}
