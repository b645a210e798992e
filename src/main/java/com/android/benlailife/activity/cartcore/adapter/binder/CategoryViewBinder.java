/*
 * Shows one product category as a text row and reports taps to a CategorySelectListener. The row's
 * selected state and text color follow the category's check flag. The holder stores the category
 * it was last bound to. Its click listener is set once, when the holder is made, and passes the
 * category the row shows at the time of the tap.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cartcore.listener.CategorySelectListener;
import com.android.pridador.bean.BSearchProductCategory;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A main category in the category list of the promotion add-on screen; the chosen one is marked, and a tap reports it to the listener.
 */
public class CategoryViewBinder extends ItemViewBinder<BSearchProductCategory, CategoryViewBinder.Holder> {
    private final CategorySelectListener listener;

    public CategoryViewBinder(CategorySelectListener listener) {
        this.listener = listener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        BSearchProductCategory category;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_text);
        }
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final Holder holder = new Holder(inflater.inflate(R.layout.bl_cart_item_category, parent, false));
        holder.itemView.setOnClickListener(v -> {
            // The category is null only before the first bind, so a tap in that window is ignored.
            if (listener != null && holder.category != null) {
                listener.onCategorySelected(holder.category);
            }
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull BSearchProductCategory category) {
        holder.category = category;
        holder.text.setText(category.getName());
        // setSelected drives any state_selected drawable on the row. Both the state and the color
        // are set on every bind, so a reused row drops the look of the category it showed before.
        holder.itemView.setSelected(category.isCheck());
        holder.text.setTextColor(holder.text.getContext().getColor(category.isCheck() ? R.color.bl_cart_text_green : R.color.bl_cart_text_dark));
    }
}
