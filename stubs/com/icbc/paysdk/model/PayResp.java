// Stand-in for the ICBC pay SDK (com.icbc.paysdk; not served by any registry here): only the members this app calls. There is no ICBC app to pay in: every result is "unpaid" unless a test sets another one.
package com.icbc.paysdk.model;

/** The outcome of a payment: a transaction code and message. */
public class PayResp {
    private final String tranCode;
    private final String tranMsg;

    public PayResp(String tranCode, String tranMsg) {
        this.tranCode = tranCode;
        this.tranMsg = tranMsg;
    }

    public String getTranCode() {
        return tranCode;
    }

    public String getTranMsg() {
        return tranMsg;
    }
}
