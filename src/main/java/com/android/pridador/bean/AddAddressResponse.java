/*
 * Carries the result of adding an address as two strings with plain accessors; it is Serializable
 * with no declared serialVersionUID, so the JVM computes one from the class shape.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class AddAddressResponse implements Serializable {
    private String addressSysNo;
    private String streetTips;

    public String getAddressSysNo() {
        return addressSysNo;
    }

    public String getStreetTips() {
        return streetTips;
    }

    public void setAddressSysNo(String addressSysNo) {
        this.addressSysNo = addressSysNo;
    }

    public void setStreetTips(String streetTips) {
        this.streetTips = streetTips;
    }
}
