// Stand-in for the ICBC pay SDK (com.icbc.paysdk; not served by any registry here): only the members this app calls. There is no ICBC app to pay in: every result is "unpaid" unless a test sets another one.
package com.icbc.paysdk.model;

/** A payment request: the order data the merchant's server signed for it. */
public class PayReq {
    private String tranData;

    public String getTranData() {
        return tranData;
    }

    public void setTranData(String tranData) {
        this.tranData = tranData;
    }
}
