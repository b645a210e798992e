/*
 * Binds an AddressBean into a RowHolder row. With no address it shows a fixed add-address title;
 * otherwise it shows contact, phone and full address. Either way the whole row reports taps to the
 * shared listener under its own view id, with the bean as tag.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.AddressBean;

import me.drakeet.multitype.ItemViewBinder;

/** The delivery address row; without an address, the "add an address" row. */
public class AddressViewBinder extends ItemViewBinder<AddressBean, RowHolder> {
    private final View.OnClickListener listener;

    public AddressViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull AddressBean item) {
        // Holders are recycled, so each branch resets the value, the tips and the row id that an
        // earlier item may have set.
        if (item.isNoAddress()) {
            holder.title.setText(R.string.bl_settlement_add_address);
            RowHolder.show(holder.value, "");
            RowHolder.show(holder.tips, "");
            RowHolder.click(holder.itemView, R.id.bl_settlement_no_address_layout, item, listener);
            return;
        }
        // Contact and phone share the title, joined by two spaces; the full address goes in the
        // tips line, which is hidden when empty.
        holder.title.setText(item.getContact() + "  " + item.getPhone());
        RowHolder.show(holder.value, "");
        RowHolder.show(holder.tips, item.getFullAddress());
        RowHolder.click(holder.itemView, R.id.bl_settlement_address_layout, item, listener);
    }
}
