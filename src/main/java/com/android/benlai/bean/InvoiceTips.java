/*
 * Serializable holder for three invoice strings: an image URL, an invoice number and a message. It
 * is embedded in NormalOrderBean and OrderDetailInfo, and being Serializable lets it be written
 * out as part of a serialized OrderDetailInfo.
 */
package com.android.benlai.bean;

import java.io.Serializable;

public class InvoiceTips implements Serializable{
    private String ImgUrl;
    private String InvoiceNo;

    private String InvoiceMessage;


    public String getImgUrl() {
        return this.ImgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.ImgUrl = imgUrl;
    }

    public String getInvoiceNo() {
        return this.InvoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.InvoiceNo = invoiceNo;
    }

    public String getInvoiceMessage() {
        return InvoiceMessage;
    }

    public void setInvoiceMessage(String invoiceMessage) {
        InvoiceMessage = invoiceMessage;
    }
}
