/*
 * Holds invoice details bound to a form: company address and phone, bank and account, title, type
 * code and type text, tax payer number, email and system number. It also holds a trade number,
 * tips, an amount, a total count and the list of invoice types on offer. It extends
 * BaseObservable, so data-bound views refresh when a setter calls notifyPropertyChanged, but only
 * some setters make that call. The nested InvoiceType pairs a display name with an integer type
 * code.
 */
package com.android.pridador.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class BInvoiceInfo extends BaseObservable implements Serializable {

    /**
     * companyAddress : string
     * companyPhone : string
     * accountsBank : string
     * bankAccount : string
     * invoiceTitle : string
     * invoiceType : 0
     * invoicTypeStr : string
     * taxPayerNo : string
     * invoiceDescription : string
     * invoiceSysNo : 0
     * invoiceEmail : string
     * tradeNo : string
     * tips : string
     * invoiceAmount : string
     * totalNum : 0
     * invoiceTypeList : [{"name":"string","type":0}]
     */

    private String companyAddress;
    private String companyPhone;
    private String accountsBank;
    private String bankAccount;
    private String invoiceTitle;
    /**
     * invoiceType and invoicTypeStr each have their own setter and notification id (44 and 37).
     * Neither setter touches the other field.
     */
    private int invoiceType;
    private String invoicTypeStr;
    private String taxPayerNo;
    private String invoiceDescription;
    private int invoiceSysNo;
    private String invoiceEmail;
    private String tradeNo;
    private String tips;
    private String invoiceAmount;
    private int totalNum;
    /**
     * invoiceTypeList is null until it is set, and its setter replaces the whole list.
     * getInvoiceTypeList returns the stored list itself, so changes made through it alter this
     * object.
     */
    private List<InvoiceType> invoiceTypeList;

    public String getAccountsBank() {
        return accountsBank;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getInvoicTypeStr() {
        return invoicTypeStr;
    }

    public String getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceDescription() {
        return invoiceDescription;
    }

    public String getInvoiceEmail() {
        return invoiceEmail;
    }

    public int getInvoiceSysNo() {
        return invoiceSysNo;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public List<InvoiceType> getInvoiceTypeList() {
        return invoiceTypeList;
    }

    public String getTaxPayerNo() {
        return taxPayerNo;
    }

    public String getTips() {
        return tips;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    // The numbers passed to notifyPropertyChanged are the data binding ids of the properties.
    public void setAccountsBank(String accountsBank) {
        this.accountsBank = accountsBank;
        // The notice comes after the assignment, so a listener that calls the getter in its
        // callback already sees the new value. Swapping the two lines would hand it the old value.
        notifyPropertyChanged(1);
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
        notifyPropertyChanged(4);
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        notifyPropertyChanged(18);
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        notifyPropertyChanged(19);
    }

    public void setInvoicTypeStr(String invoicTypeStr) {
        this.invoicTypeStr = invoicTypeStr;
        notifyPropertyChanged(37);

    }

    /**
     * This setter sends no change notice, so a view bound to the amount is not told of the change.
     * The same holds for the setters of description, type list, tips, total count and trade
     * number.
     */
    public void setInvoiceAmount(String invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceDescription(String invoiceDescription) {
        this.invoiceDescription = invoiceDescription;
    }

    public void setInvoiceEmail(String invoiceEmail) {
        this.invoiceEmail = invoiceEmail;
        notifyPropertyChanged(39);
    }

    public void setInvoiceSysNo(int invoiceSysNo) {
        this.invoiceSysNo = invoiceSysNo;
        notifyPropertyChanged(41);
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
        notifyPropertyChanged(43);
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
        notifyPropertyChanged(44);
    }

    public void setInvoiceTypeList(List<InvoiceType> invoiceTypeList) {
        this.invoiceTypeList = invoiceTypeList;
    }

    public void setTaxPayerNo(String taxPayerNo) {
        this.taxPayerNo = taxPayerNo;
        notifyPropertyChanged(92);
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    /**
     * One entry of invoiceTypeList, holding a display name and its integer type code. It does not
     * extend BaseObservable, so its setters notify no bound view.
     */
    public static class InvoiceType implements Serializable{
        /**
         * name : string
         * type : 0
         */

        private String name;
        private int type;

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
