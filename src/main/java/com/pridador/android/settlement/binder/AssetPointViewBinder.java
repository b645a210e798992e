/*
 * Binds a points AssetBean into a plain row with no amount box. The row and its tips each report
 * taps to the shared listener, and both are tagged with the bean.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.AssetBean;

import me.drakeet.multitype.ItemViewBinder;

/** Points: tapping switches their use. */
public class AssetPointViewBinder extends ItemViewBinder<AssetBean, RowHolder> {
    private final View.OnClickListener listener;

    public AssetPointViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull AssetBean item) {
        holder.title.setText(item.getTitle());
        // When points are used the value reads "-¥" and the use amount, e.g. "-¥3", or "-¥" for a
        // null amount; otherwise it shows the amount.
        RowHolder.show(holder.value, item.isChecked() ? "-¥" + (item.getUseAmount() == null ? "" : item.getUseAmount()) : item.getAmount());
        RowHolder.show(holder.tips, item.getTips());
        holder.value.setSelected(item.isChecked());
        holder.itemView.setEnabled(!item.isDisable());
        // Uses the same switch id as AssetSwitchViewBinder rows, so the click handler receives one
        // id for both kinds and relies on the tagged bean to tell them apart.
        RowHolder.click(holder.itemView, R.id.bl_settlement_asset_switch, item, listener);
        RowHolder.click(holder.tips, R.id.bl_settlement_asset_tips, item, listener);
    }
}
