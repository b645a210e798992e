/*
 * Serializable holder for whether an order is compensated and the text describing it.
 */
package com.android.benlailife.order.model.bean;

import java.io.Serializable;

public class OrderCompensate implements Serializable {
    /**
     * Primitive, so it reads false until setCompensate is called; its accessors are named
     * isCompensate and setCompensate.
     */
    private boolean isCompensate;
    private String compensateDescribe;

    public String getCompensateDescribe() {
        return compensateDescribe;
    }

    public boolean isCompensate() {
        return isCompensate;
    }

    public void setCompensate(boolean compensate) {
        isCompensate = compensate;
    }

    public void setCompensateDescribe(String compensateDescribe) {
        this.compensateDescribe = compensateDescribe;
    }

    public OrderCompensate() {

    }
}
