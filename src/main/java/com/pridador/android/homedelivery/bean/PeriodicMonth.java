/*
 * Groups the PeriodicMonthOrder entries for one month, keyed by a month string. Each order also
 * carries its own month field, and nothing here checks that the two agree.
 */
package com.pridador.android.homedelivery.bean;

import java.io.Serializable;
import java.util.List;

public class PeriodicMonth implements Serializable {

    private String month;
    private List<PeriodicMonthOrder> orders;

    public String getMonth() {
        return month;
    }

    public List<PeriodicMonthOrder> getOrders() {
        return orders;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setOrders(List<PeriodicMonthOrder> orders) {
        this.orders = orders;
    }
}
