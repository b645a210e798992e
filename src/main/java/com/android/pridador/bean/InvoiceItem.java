/*
 * Holds one selectable invoice title entry: public fields for type, title, taxpayer number,
 * description, checked state and request type, a private receive email with accessors, and an
 * ArrayList of key and value tags. It stays Serializable because ArrayList and TitleTagListItem
 * are as well.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class InvoiceItem implements Serializable {

    public int type;
    public String invoiceTitle;
    public String taxPayerNo;
    public String description;
    public boolean checked;
    /**
     * 收件邮箱
     */
    private String receiveEmail;
    /**
     * 请求Invoice时的类型
     */
    public int requestInvoiceType;

    public ArrayList<TitleTagListItem> invoiceTitleTagList;

    public String getReceiveEmail() {
        return receiveEmail;
    }

    public void setReceiveEmail(String receiveEmail) {
        this.receiveEmail = receiveEmail;
    }


    /**
     * Key and value pair with public fields, both null until assigned.
     */
    public static class TitleTagListItem implements Serializable {
        public String key;
        public String value;

    }
}
