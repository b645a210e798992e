package com.android.benlailife.order.binder;

import com.android.benlailife.order.model.bean.OrderProductItemBean;
import com.android.benlailife.order.sobot.OrderDialogView;
import com.sobot.chat.event.BL2ZCInfoEvent;

/** A product of an order in the chat's picker: its name and count; chosen, it sends the product's number. */
public class OrderProductItemViewBinder extends SobotCardViewBinder<OrderProductItemBean> {

    public OrderProductItemViewBinder(OrderDialogView view, BL2ZCInfoEvent event) {
        super(view, event);
    }

    @Override
    String title(OrderProductItemBean item) {
        return item.getProductName();
    }

    @Override
    String detail(OrderProductItemBean item) {
        // The count reads as "x" then the quantity, e.g. "x3".
        return "x" + item.getQuantity();
    }

    @Override
    BL2ZCInfoEvent card(int type, String question, OrderProductItemBean item) {
        // Unlike the order row, this card carries the product's number, not an order number.
        return new BL2ZCInfoEvent(type, item.getProductSysNo(), question);
    }
}
