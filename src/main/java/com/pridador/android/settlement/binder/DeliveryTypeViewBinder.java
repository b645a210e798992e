/*
 * Binds a DeliveryType into a row with a fixed arrow value. The tips show either the type's tips
 * or, when errored, a red prompt for a missing time. The whole row reports taps under the
 * delivery-time id, tagged with the type.
 */
package com.pridador.android.settlement.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.DeliveryType;

import me.drakeet.multitype.ItemViewBinder;

/** The chosen delivery type; tapping it opens the delivery-time dialog. Errored asks for a time. */
public class DeliveryTypeViewBinder extends ItemViewBinder<DeliveryType, RowHolder> {
    private final View.OnClickListener listener;

    public DeliveryTypeViewBinder(View.OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    protected RowHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return RowHolder.create(parent, 0, 0);
    }

    @Override
    protected void onBindViewHolder(@NonNull RowHolder holder, @NonNull DeliveryType item) {
        holder.title.setText(item.getName());
        RowHolder.show(holder.value, "›");
        // An errored type replaces its own tips with the empty-time message from resources, so
        // that message shows whatever the tips hold.
        RowHolder.show(holder.tips, item.isErrored() ? holder.itemView.getContext().getString(R.string.bl_settlement_time_empty_msg) : item.getTips());
        // Red marks an error; the gray must be restored on every bind, or a reused holder would
        // stay red.
        holder.tips.setTextColor(item.isErrored() ? 0xFFD32F2F : 0xFF999999);
        RowHolder.click(holder.itemView, R.id.bl_settlement_delivery_time_arrow, item, listener);
    }
}
