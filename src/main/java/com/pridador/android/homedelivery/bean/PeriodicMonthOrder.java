/*
 * Describes one scheduled order inside a PeriodicMonth: its month, order id, plan number, a
 * delivery date text and a status with its text. All values are stored and returned unchanged.
 */
package com.pridador.android.homedelivery.bean;

import java.io.Serializable;

public class PeriodicMonthOrder implements Serializable {

    private String month;
    private String orderId;
    private String periodicOrderPlanSysNo;
    /**
     * A date already prepared as text for display. It is kept as an unparsed String, so it cannot
     * be sorted or compared as a date without parsing.
     */
    private String showDeliveryDate;
    /**
     * The numeric status and statusText are independent fields; changing one does not update the
     * other.
     */
    private int status;
    private String statusText;

    public String getMonth() {
        return month;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPeriodicOrderPlanSysNo() {
        return periodicOrderPlanSysNo;
    }

    public String getShowDeliveryDate() {
        return showDeliveryDate;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPeriodicOrderPlanSysNo(String periodicOrderPlanSysNo) {
        this.periodicOrderPlanSysNo = periodicOrderPlanSysNo;
    }

    public void setShowDeliveryDate(String showDeliveryDate) {
        this.showDeliveryDate = showDeliveryDate;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusText(String statusText) {
        this.statusText = statusText;
    }
}
