/*
 * Binds NewCartProduct gift rows for a multi-type list. The two flags fixed at construction choose
 * each holder's check mark drawable once and decide whether the quantity box shows on every bind.
 * The click and quantity listeners are attached once per holder in onCreateViewHolder and look up
 * the holder's current position when the event happens, so recycled holders report the right row.
 */
package com.android.benlailife.activity.cartcore.adapter.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.activity.cart.R;
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;
import com.android.benlailife.activity.newcart.view.CartNumberBox;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A gift (or add-on product) that can be chosen for a promotion: check mark (a round one when
 * only one gift may be chosen), image, name, price and, when quantities can be changed, a
 * quantity box. A tap on the row and a quantity change go to the listener with the row's position.
 */
public class CartGiftBinder extends ItemViewBinder<NewCartProduct, CartGiftBinder.Holder> {
    private final CartRecommendListener listener;
    /**
     * True gives the round radio mark, false the checkbox.
     */
    private final boolean singleSelect;
    private final boolean quantityEditable;

    public CartGiftBinder(CartRecommendListener listener, boolean singleSelect, boolean quantityEditable) {
        this.listener = listener;
        this.singleSelect = singleSelect;
        this.quantityEditable = quantityEditable;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        final CheckedTextView select;
        final ImageView image;
        final TextView name;
        final TextView price;
        final CartNumberBox numberBox;

        Holder(View itemView) {
            super(itemView);
            select = itemView.findViewById(R.id.ctv_select);
            image = itemView.findViewById(R.id.iv_product);
            name = itemView.findViewById(R.id.tv_name);
            price = itemView.findViewById(R.id.tv_price);
            numberBox = itemView.findViewById(R.id.number_box);
        }
    }

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        final Holder holder = new Holder(inflater.inflate(R.layout.bl_cart_item_gift, parent, false));
        holder.select.setCheckMarkDrawable(singleSelect ? R.drawable.bl_cart_radio : R.drawable.bl_cart_checkbox);
        // The position is read at click time rather than at bind time. NO_POSITION, for a row
        // being removed or not yet laid out, is ignored.
        holder.itemView.setOnClickListener(v -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onItemViewClicked(position, v);
            }
        });
        // Same position lookup as the click: a quantity change with no valid position or no
        // listener is dropped.
        holder.numberBox.setOnNumberChangedListener((view, previousNum, currentNum) -> {
            int position = getPosition(holder);
            if (listener != null && position != RecyclerView.NO_POSITION) {
                listener.onNumberChanged(position, view, previousNum, currentNum);
            }
        });
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull NewCartProduct product) {
        holder.select.setChecked(product.isChecked());
        CartRowBinder.loadImage(holder.image, product.getImageUrl());
        holder.name.setText(product.getProductName());
        holder.price.setText(CartRowBinder.price(holder.price, product.getPrice()));
        // A hidden box still gets its range and number set below.
        holder.numberBox.setVisibility(quantityEditable ? View.VISIBLE : View.GONE);
        holder.numberBox.setMin(1);
        holder.numberBox.setMax(99);
        // The box range is 1 to 99, and a quantity below 1 is shown as 1, so 0 displays "1".
        holder.numberBox.setNumber(String.valueOf(Math.max(1, product.getQuantity())), true);
    }
}
