/*
 * Binds one day of the delivery-time picker's left list as a title-only row. No view id or tag is
 * set; a tap is reported as the item's adapter position through DeliveryDayClickListener.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.model.bean.DeliveryTimeBean;

import me.drakeet.multitype.ItemViewBinder;

/** A day of the wish-ship-time dialog (left list); the chosen day is marked. */
public class DeliveryDayViewBinder extends ItemViewBinder<DeliveryTimeBean.DeliveryTimeData, RowHolder> {

    public interface DeliveryDayClickListener {
        void clickLeftEvent(int positionLeft);
    }

    private final DeliveryDayClickListener listener;

    public DeliveryDayViewBinder(DeliveryDayClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull DeliveryTimeBean.DeliveryTimeData item) {
        holder.title.setText(item.getTodayDate());
        // Both colors are set explicitly, so a reused holder doesn't keep the green of a
        // previously selected day.
        holder.title.setTextColor(item.isSelected() ? 0xFF2E7D32 : 0xFF333333);
        RowHolder.show(holder.value, "");
        RowHolder.show(holder.tips, "");
        // The position is read when the tap happens, not when the row is bound, so it follows the
        // holder if items shift without a rebind.
        holder.itemView.setOnClickListener(v -> listener.clickLeftEvent(getPosition(holder)));
    }
}
