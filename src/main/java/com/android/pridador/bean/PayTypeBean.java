package com.android.pridador.bean;

import java.io.Serializable;

/**
 * One pay method of an order's pay counter, as the server gives it (Gson fills the fields by name):
 * its id (the one PayStatusBean reports) and its name.
 */
public class PayTypeBean implements Serializable {
    /**
     * Matched against the pay type PayStatusBean reports, so keep it exactly as the server sends
     * it.
     */
    private String payTypeId;
    private String payTypeName;

    public String getPayTypeId() {
        return payTypeId;
    }

    public String getPayTypeName() {
        return payTypeName;
    }
}
