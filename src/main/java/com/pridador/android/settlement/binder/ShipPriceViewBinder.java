/*
 * Binds a SimpleBean as a freight row: a fixed freight title, the bean's value after a ¥ sign,
 * empty tips, and the value view's enabled state taken from isNoTips().
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.SimpleBean;

import me.drakeet.multitype.ItemViewBinder;

/** The freight of a group; a group that can't be delivered shows it struck out. */
public class ShipPriceViewBinder extends ItemViewBinder<SimpleBean, RowHolder> {


    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull SimpleBean item) {
        holder.title.setText(R.string.bl_settlement_freight);
        RowHolder.show(holder.value, "¥" + item.getValue());
        // Set on every bind, true or false, so a reused holder never keeps an earlier group's
        // enabled state; false leaves the value disabled.
        holder.value.setEnabled(item.isNoTips());
        RowHolder.show(holder.tips, "");
    }
}
