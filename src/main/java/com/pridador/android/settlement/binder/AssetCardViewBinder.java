/*
 * Binds a gift-card AssetBean into a row that also holds an AmountBox for the amount to use. The
 * box is built once per holder and appended after the row's text line and tips, so binding finds
 * it at child index 2. Each bind points the box at the current bean and shows it only while the
 * asset is used and not disabled. Row taps and tips taps reach the shared listener under different
 * ids.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.AssetBean;
import com.pridador.android.settlement.view.AmountBox;

import me.drakeet.multitype.ItemViewBinder;

/** Gift cards: opens the card sheet to choose the amount. */
public class AssetCardViewBinder extends ItemViewBinder<AssetBean, RowHolder> {
    private final View.OnClickListener listener;
    private final AmountBox.OnAmountChangedListener amountListener;

    public AssetCardViewBinder(View.OnClickListener listener, AmountBox.OnAmountChangedListener amountListener) {
        this.listener = listener;
        this.amountListener = amountListener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        RowHolder holder = RowHolder.create(parent, 0, 0);
        // the amount to use, editable while the asset is used
        AmountBox amountBox = new AmountBox(parent.getContext());
        // The amount listener is attached once, when the box is built, because the box lives as
        // long as the holder.
        amountBox.setListener(amountListener);
        ((ViewGroup) holder.itemView).addView(amountBox);
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull AssetBean item) {
        holder.title.setText(item.getTitle());
        // A used card shows "-¥" and its use amount, e.g. "-¥20", or just "-¥" when the use amount
        // is null; an unused card shows its available amount.
        RowHolder.show(holder.value, item.isChecked() ? "-¥" + (item.getUseAmount() == null ? "" : item.getUseAmount()) : item.getAmount());
        RowHolder.show(holder.tips, item.getTips());
        holder.value.setSelected(item.isChecked());
        holder.itemView.setEnabled(!item.isDisable());
        RowHolder.click(holder.itemView, R.id.bl_settlement_card_layout, item, listener);
        RowHolder.click(holder.tips, R.id.bl_settlement_asset_tips, item, listener);
        // Index 2 holds because RowHolder.create, at zero height, adds the text line (0) and the
        // tips (1) before the box.
        AmountBox amountBox = (AmountBox) ((ViewGroup) holder.itemView).getChildAt(2);
        // The box moves between assets as holders are reused, so its tag is reset to this bean on
        // every bind.
        amountBox.setTag(item);
        amountBox.setMax(item.getMaxUseAmount());
        // Checked and enabled shows the box with the use amount; unchecked, or checked but
        // disabled, hides it and leaves its amount as it was.
        boolean editable = item.isChecked() && !item.isDisable();
        amountBox.setVisibility(editable ? View.VISIBLE : View.GONE);
        if (editable) {
            amountBox.setAmount(item.getUseAmount(), true);
        }
    }
}
