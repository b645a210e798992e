package com.android.benlailife.order.modify;

import android.content.Context;

import com.android.benlailife.order.model.bean.OrderModifyBean;

/** The order-change screen as its presenter drives it. */
public interface ModifyView {

    /**
     * Used to build the dialogs and to read strings, so it must be an Activity context while the
     * view is attached.
     */
    Context getContext();

    void showOrderData(OrderModifyBean orderModify);

    /** The server took the new box option. */
    void onBoxOptionChecked(OrderModifyBean.BoxOptionBean.OptionBean option);

    /** The server took the new delivery type. */
    void onDeliveryTypeChecked(OrderModifyBean.DeliveryType deliveryType);

    /**
     * Leaves without a result; the draft is left as it was.
     */
    void closeView();

    /** The changes were submitted. */
    void finishWithResult();

    /**
     * Only called with a non-empty server message.
     */
    void toast(String message);
}
