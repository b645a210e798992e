/*
 * Holds the receiver's name, mobile number and address for an invoice, all as unchecked strings.
 * It is Serializable so it can be passed or saved whole, and each field stays null until its
 * setter is called.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class InvoiceAddress implements Serializable {

    private String receiveCellPhone;
    private String receiveInvoiceAddress;
    private String receiveName;

    public String getReceiveCellPhone() {
        return receiveCellPhone;
    }

    public String getReceiveInvoiceAddress() {
        return receiveInvoiceAddress;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveCellPhone(String receiveCellPhone) {
        this.receiveCellPhone = receiveCellPhone;
    }

    public void setReceiveInvoiceAddress(String receiveInvoiceAddress) {
        this.receiveInvoiceAddress = receiveInvoiceAddress;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }
}
