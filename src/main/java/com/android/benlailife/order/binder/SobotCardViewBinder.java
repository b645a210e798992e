package com.android.benlailife.order.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlailife.order.R;
import com.android.benlailife.order.sobot.OrderDialogView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sobot.chat.ZCSobotConstant;
import com.sobot.chat.event.BL2ZCInfoEvent;

import me.drakeet.multitype.ItemViewBinder;

/**
 * A row of the chat's order picker (an order, an after-sales request or a product): a tap sends the
 * chosen card to the chat (the "changeRobot" event, with the asking card's type and question) and
 * closes the picker.
 */
abstract class SobotCardViewBinder<T> extends ItemViewBinder<T, SobotCardViewBinder.Holder> {

    private final OrderDialogView view;
    private final BL2ZCInfoEvent event;

    SobotCardViewBinder(OrderDialogView view, BL2ZCInfoEvent event) {
        this.view = view;
        this.event = event;
    }

    /**
     * The row's first line.
     */
    abstract String title(T item);

    /**
     * The row's second line.
     */
    abstract String detail(T item);

    /** The card sent for the row. */
    abstract BL2ZCInfoEvent card(int type, String question, T item);

    @NonNull
    @Override
    protected Holder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.bl_order_item_sobot_card, parent, false));
    }

    /**
     * The views are found by id on each bind because Holder keeps no references.
     */
    @Override
    protected void onBindViewHolder(@NonNull Holder holder, @NonNull T item) {
        ((TextView) holder.itemView.findViewById(R.id.tv_card_title)).setText(title(item));
        ((TextView) holder.itemView.findViewById(R.id.tv_card_detail)).setText(detail(item));
        holder.itemView.setOnClickListener(v -> {
            // Type and question are read from the constructor's event at tap time; without an
            // event, type 0 and a null question are sent.
            BL2ZCInfoEvent card = card(event == null ? 0 : event.getType(), event == null ? null : event.getQuestion(), item);
            // Whoever listens must observe SOBOT_CHANGE_ROBOT_KEY with the BL2ZCInfoEvent type, or
            // the card is not received.
            LiveEventBus.get(ZCSobotConstant.SOBOT_CHANGE_ROBOT_KEY, BL2ZCInfoEvent.class).post(card);
            // The picker is closed only after the card is posted.
            view.closeDialog();
        });
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
