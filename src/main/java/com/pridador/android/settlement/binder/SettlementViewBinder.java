/*
 * Binds a SettlementBean to a RowHolder row. The title shows the delivery address, the value shows
 * the total amount after a ¥ sign, and the tips view gets empty text.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.SettlementBean;

import me.drakeet.multitype.ItemViewBinder;

/** The foot of the home-delivery settlement: where it is delivered and the amount to pay. */
public class SettlementViewBinder extends ItemViewBinder<SettlementBean, RowHolder> {

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The holder is built from the parent alone; each row binder in this package passes its
        // own pair of numbers here.
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull SettlementBean item) {
        // With no address object the title is empty text; otherwise the string resource is
        // formatted with that object's own address string.
        holder.title.setText(item.getAddress() == null ? ""
                : holder.itemView.getContext().getString(R.string.bl_settlement_distribution_to, item.getAddress().getAddress()));
        RowHolder.show(holder.value, "¥" + item.getTotalAmt());
        // Tips gets the same empty string on every bind of this row.
        RowHolder.show(holder.tips, "");
    }
}
