// Stand-in for the ICBC pay SDK (com.icbc.paysdk; not served by any registry here): only the members this app calls. There is no ICBC app to pay in: every result is "unpaid" unless a test sets another one.
package com.icbc.paysdk.model;

/** A payment request that could not be made. */
public class ReqErr {
    private final String errorType;

    public ReqErr(String errorType) {
        this.errorType = errorType;
    }

    public String getErrorType() {
        return errorType;
    }
}
