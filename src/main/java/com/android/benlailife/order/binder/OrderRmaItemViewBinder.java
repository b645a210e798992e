package com.android.benlailife.order.binder;

import com.android.benlailife.order.model.bean.OrderRmaItemBean;
import com.android.benlailife.order.sobot.OrderDialogView;
import com.sobot.chat.event.BL2ZCInfoEvent;

/** An after-sales request in the chat's order picker: its number and state; chosen, it sends the request's number. */
public class OrderRmaItemViewBinder extends SobotCardViewBinder<OrderRmaItemBean> {

    public OrderRmaItemViewBinder(OrderDialogView view, BL2ZCInfoEvent event) {
        super(view, event);
    }

    @Override
    String title(OrderRmaItemBean item) {
        return "售后单号：" + item.getRmaId();
    }

    @Override
    String detail(OrderRmaItemBean item) {
        // Two spaces separate the state from the apply date.
        return item.getStatus() + "  " + item.getApplyDate();
    }

    @Override
    BL2ZCInfoEvent card(int type, String question, OrderRmaItemBean item) {
        // A request without a number is sent with 0, so this card never carries a null number.
        return new BL2ZCInfoEvent(type, item.getSysNo() == null ? 0 : item.getSysNo(), question);
    }
}
