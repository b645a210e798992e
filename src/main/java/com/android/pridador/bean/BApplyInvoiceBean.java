/*
 * Holds the data for one invoice application: the order ids it covers, integer owner and type
 * codes, a title, a tax number, an amount, an email and an order type. The constructor sets all
 * eight values at once and there is no no-argument form. Any setter can change a value afterwards.
 * Because the class implements Serializable, an instance can be put into an Intent or Bundle as a
 * Serializable extra.
 */
package com.android.pridador.bean;

import java.io.Serializable;
import java.util.List;

public class BApplyInvoiceBean implements Serializable {


    /**
     * soIds : ["string"]
     * invoiceBelong : 0
     * invoiceType : 0
     * invoiceTitle : string
     * invoiceTaxNo : string
     * invoiceAmount : 0
     * email : string
     */

    private List<String> soIds;
    private int invoiceBelong;
    private int invoiceType;
    private String invoiceTitle;
    private String invoiceTaxNo;
    /**
     * The amount is kept as text, not as a number, so a value such as "12.50" passes through
     * unchanged and is never parsed or rounded here.
     */
    private String invoiceAmount;
    private String email;
    /**
     * orderType does not appear in the sample block above; it is set only through the constructor
     * or setOrderType.
     */
    private int orderType;

    /**
     * Stores every argument exactly as given, with no checks, so null strings, a null or empty
     * soIds list and duplicate ids are all kept. The list reference is shared with the caller, so
     * later changes to that list show through getSoIds.
     */
    public BApplyInvoiceBean(List<String> soIds, int invoiceBelong, int invoiceType, String invoiceTitle, String invoiceTaxNo, String invoiceAmount, String email, int orderType) {
        this.soIds = soIds;
        this.invoiceBelong = invoiceBelong;
        this.invoiceType = invoiceType;
        this.invoiceTitle = invoiceTitle;
        this.invoiceTaxNo = invoiceTaxNo;
        this.invoiceAmount = invoiceAmount;
        this.email = email;
        this.orderType = orderType;
    }

    public String getEmail() {
        return email;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public int getInvoiceBelong() {
        return invoiceBelong;
    }

    public String getInvoiceTaxNo() {
        return invoiceTaxNo;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public int getOrderType() {
        return orderType;
    }

    public List<String> getSoIds() {
        return soIds;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceBelong(int invoiceBelong) {
        this.invoiceBelong = invoiceBelong;
    }

    public void setInvoiceTaxNo(String invoiceTaxNo) {
        this.invoiceTaxNo = invoiceTaxNo;
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setSoIds(List<String> soIds) {
        this.soIds = soIds;
    }
}
