/*
 * Binds one time slot of the delivery-time picker's right list as a title-only row. Taps go
 * through ParagraphClickListener as the adapter position, with no view id or tag.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.model.bean.DeliveryTimeBean;

import me.drakeet.multitype.ItemViewBinder;

/** A time of day of the wish-ship-time dialog (right list); the chosen time is marked. */
public class DeliveryParagraphViewBinder extends ItemViewBinder<DeliveryTimeBean.TimeParagraph, RowHolder> {

    public interface ParagraphClickListener {
        void clickRightEvent(int positionRight);
    }

    private final ParagraphClickListener listener;

    public DeliveryParagraphViewBinder(ParagraphClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull DeliveryTimeBean.TimeParagraph item) {
        // Falls back to the raw time only when the display time is null; an empty display time
        // leaves the title empty.
        holder.title.setText(item.getDisplayTime() != null ? item.getDisplayTime() : item.getTime());
        // The color is set in both branches, because recycled holders would otherwise keep the
        // last slot's selected green.
        holder.title.setTextColor(item.isSelected() ? 0xFF2E7D32 : 0xFF333333);
        RowHolder.show(holder.value, "");
        RowHolder.show(holder.tips, "");
        // The position is looked up at tap time, so it stays correct after items move without
        // being rebound.
        holder.itemView.setOnClickListener(v -> listener.clickRightEvent(getPosition(holder)));
    }
}
