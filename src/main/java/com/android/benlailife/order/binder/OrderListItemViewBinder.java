package com.android.benlailife.order.binder;

import com.android.benlailife.order.model.bean.OrderListItemBean;
import com.android.benlailife.order.sobot.OrderDialogView;
import com.sobot.chat.event.BL2ZCInfoEvent;

/** An order in the chat's order picker: its number, state and amount; chosen, it sends the order's number. */
public class OrderListItemViewBinder extends SobotCardViewBinder<OrderListItemBean> {

    /**
     * Both views and the event are kept by the base class; the event may be null, and a tap then
     * sends type 0 and no question.
     */
    public OrderListItemViewBinder(OrderDialogView view, BL2ZCInfoEvent event) {
        super(view, event);
    }

    @Override
    String title(OrderListItemBean item) {
        return "订单号：" + item.getSoId();
    }

    @Override
    String detail(OrderListItemBean item) {
        // Two spaces separate state and amount, e.g. state then "  ¥" then the total amount.
        return item.getStatusText() + "  ¥" + item.getTotalAmt();
    }

    @Override
    BL2ZCInfoEvent card(int type, String question, OrderListItemBean item) {
        // This card carries the order's number (soId) with the asking card's type and question.
        return new BL2ZCInfoEvent(type, item.getSoId(), question);
    }
}
