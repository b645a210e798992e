/*
 * Binds a GroupProductBean into a row that shows name, price and quantity, with a status line
 * under them. The row reports no taps.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.model.bean.GroupProductBean;

import me.drakeet.multitype.ItemViewBinder;

/** A product of a group: name, price and quantity; a product missing its wish-ship time is highlighted. */
public class GroupProductViewBinder extends ItemViewBinder<GroupProductBean, RowHolder> {


    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull GroupProductBean item) {
        holder.title.setText(item.getProductName());
        // E.g. price 12.50 and quantity 2 read "¥12.50 ×2".
        RowHolder.show(holder.value, "¥" + item.getPrice() + " ×" + item.getQuantity());
        // An error message, when non-empty, wins over the wish-ship time; if both are empty the
        // tips line is hidden.
        String tips = item.getErrorMsg() != null && !item.getErrorMsg().isEmpty() ? item.getErrorMsg() : item.getWishShipTime();
        RowHolder.show(holder.tips, tips);
        // Red depends only on the highlight flag, not on which text was chosen above.
        holder.tips.setTextColor(item.isDeliveryTimeHighLight() ? 0xFFD32F2F : 0xFF999999);
    }
}
