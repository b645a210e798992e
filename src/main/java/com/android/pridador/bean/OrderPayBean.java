/*
 * Groups an order's payment data: two PayTypeBean lists, digitalPayList and payList, and an
 * OrderPayTipsBean under so. Lists are stored and returned as given and stay null until set.
 * Serializing this bean needs both element types to be Serializable too.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class OrderPayBean implements Serializable {
    private List<PayTypeBean> digitalPayList;
    private List<PayTypeBean> payList;
    private OrderPayTipsBean so;

    public List<PayTypeBean> getDigitalPayList() {
        return digitalPayList;
    }

    public List<PayTypeBean> getPayList() {
        return payList;
    }

    public OrderPayTipsBean getSo() {
        return so;
    }

    public void setDigitalPayList(List<PayTypeBean> digitalPayList) {
        this.digitalPayList = digitalPayList;
    }

    public void setPayList(List<PayTypeBean> payList) {
        this.payList = payList;
    }

    public void setSo(OrderPayTipsBean so) {
        this.so = so;
    }
}
