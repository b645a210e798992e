/*
 * Binds a PriceBean into a summary row with its title, a signed amount and tips. Only the tips
 * line reports taps, tagged with the bean.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.PriceBean;

import me.drakeet.multitype.ItemViewBinder;

/** A line of the price summary (operator and amount); its tips open a description. */
public class PriceViewBinder extends ItemViewBinder<PriceBean, RowHolder> {
    private final View.OnClickListener listener;

    public PriceViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull PriceBean item) {
        holder.title.setText(item.getTitle());
        // A null operator is left out; e.g. operator "-" with amount 3.00 reads "-¥3.00", and no
        // operator reads "¥3.00".
        RowHolder.show(holder.value, (item.getOperator() == null ? "" : item.getOperator()) + "¥" + item.getAmount());
        RowHolder.show(holder.tips, item.getTips());
        // The row itself has no listener. When the tips text is empty the tips view is hidden, so
        // there is nothing to tap.
        RowHolder.click(holder.tips, R.id.bl_settlement_price_tips, item, listener);
    }
}
