/*
 * Groups one PeriodicAddress with a list of DeliveryOptionDay entries. Both are held by reference
 * and stay null until they are set.
 */
package com.pridador.android.homedelivery.bean;

import java.io.Serializable;
import java.util.List;

public class PeriodicDelivery implements Serializable {

    private PeriodicAddress address;
    private List<DeliveryOptionDay> optionDays;

    public PeriodicAddress getAddress() {
        return address;
    }

    public List<DeliveryOptionDay> getOptionDays() {
        return optionDays;
    }

    public void setAddress(PeriodicAddress address) {
        this.address = address;
    }

    public void setOptionDays(List<DeliveryOptionDay> optionDays) {
        this.optionDays = optionDays;
    }
}
