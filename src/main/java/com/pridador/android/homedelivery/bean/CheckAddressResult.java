package com.pridador.android.homedelivery.bean;

import java.io.Serializable;

/**
 * Answer of Periodic/CheckAddress: whether the card can be activated now, the address it would be
 * sent to, and the message to show when it can't.
 */
public class CheckAddressResult implements Serializable {

    /**
     * The fields have no setters; tips holds the text shown when canActive is false.
     */
    private boolean canActive;
    private PeriodicAddress address;
    private String productBasicSysNo;
    private String tips;

    public boolean isCanActive() {
        return canActive;
    }

    public PeriodicAddress getAddress() {
        return address;
    }

    public String getProductBasicSysNo() {
        return productBasicSysNo;
    }

    public String getTips() {
        return tips;
    }
}
