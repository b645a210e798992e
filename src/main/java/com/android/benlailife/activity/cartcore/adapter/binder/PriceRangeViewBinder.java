/*
 * Shows a price range as a tab of the recommend list and reports taps to a CartRecommendListener
 * with the tab's adapter position. The label comes from one of two string resources, chosen by
 * comparing the range's bounds. The tab's selected state and text color follow the range's checked
 * flag. The click listener is set once per holder, when the holder is created.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.CartPriceRange;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A price range tab of the recommend screen ("10-20元", or "50元以上" when it has no upper bound),
 * checked when it is the one shown; a tap goes to the listener with the tab's position.
 */
public class PriceRangeViewBinder extends ItemViewBinder<CartPriceRange, PriceRangeViewBinder.Holder> {
    private final CartRecommendListener listener;

    public PriceRangeViewBinder(CartRecommendListener listener) {
        this.listener = listener;
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.tv_text);
        }
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final Holder holder = new Holder(inflater.inflate(R.layout.bl_cart_item_price_range, parent, false));
        // Set here rather than on bind. Because the position is read at tap time, the listener
        // stays right after the holder is reused for another range.
        holder.itemView.setOnClickListener(v -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemViewClicked(position, v);
            }
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull CartPriceRange range) {
        // For example, min 10 and max 20 use bl_cart_price_range with both bounds. Min 50 with max
        // 0, or any max not above the min, uses bl_cart_price_above with the min alone.
        if (range.getMaxPrice() > range.getMinPrice()) {
            holder.text.setText(holder.text.getContext().getString(R.string.bl_cart_price_range, range.getMinPrice(), range.getMaxPrice()));
        } else {
            holder.text.setText(holder.text.getContext().getString(R.string.bl_cart_price_above, range.getMinPrice()));
        }
        holder.itemView.setSelected(range.isChecked());
        // The selected state and the color are set on every bind, so a reused holder does not keep
        // the state of the tab it showed before.
        holder.text.setTextColor(holder.text.getContext().getColor(range.isChecked() ? R.color.bl_cart_text_green : R.color.bl_cart_text_dark));
    }
}
