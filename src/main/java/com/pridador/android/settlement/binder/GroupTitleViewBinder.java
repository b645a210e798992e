/*
 * Binds a GroupTitleBean into a row showing its title, delivery type and order tips. The row
 * reports no taps.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.model.bean.GroupTitleBean;

import me.drakeet.multitype.ItemViewBinder;

/** The title of a group's products (delivery type and tips). */
public class GroupTitleViewBinder extends ItemViewBinder<GroupTitleBean, RowHolder> {


    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull GroupTitleBean item) {
        holder.title.setText(item.getTitle());
        // The delivery type goes in the value slot on the right; it and the order tips are hidden
        // when empty.
        RowHolder.show(holder.value, item.getDeliveryType());
        RowHolder.show(holder.tips, item.getOrderTips());
    }
}
