/*
 * Holds the fields of an invoice request form: ownership and type codes, a record number, company
 * title and tax number, address, phone, bank details, an email and a flag for showing more fields.
 * It extends BaseObservable so data-binding views can observe it. Only the belong, tax number,
 * title and more setters call notifyPropertyChanged; the other setters change their fields without
 * telling observers. It is also Serializable.
 */
package com.android.pridador.bean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class InvoiceInformationModel extends BaseObservable implements Serializable {

    /**
     * 发票归属
     */
    private int invoiceBelong;
    /**
     * 发票类型
     */
    private int invoiceType;
    /**
     * 发票编号
     */
    private int invoiceSysNo;
    /**
     * 公司抬头名称
     */
    private String invoiceTitle;
    /**
     * 纳税人识别号
     */
    private String invoiceTaxNo;
    /**
     * 公司地址
     */
    private String companyAddress;
    /**
     * 公司电话
     */
    private String companyPhone;
    /**
     * 开户银行
     */
    private String accountsBank;
    /**
     * 银行账号
     */
    private String bankAccount;
    /**
     * 电子发票邮箱
     */
    private String eInvoiceEmail;

    private boolean isMore;

    /**
     * The only constructor, so every instance starts with both codes given. The text fields stay
     * null, invoiceSysNo stays 0 and isMore stays false.
     */
    public InvoiceInformationModel(int invoiceBelong, int invoiceType) {
        this.invoiceBelong = invoiceBelong;
        this.invoiceType = invoiceType;
    }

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

    public int getInvoiceBelong() {
        return invoiceBelong;
    }

    public int getInvoiceSysNo() {
        return invoiceSysNo;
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

    public boolean isMore() {
        return isMore;
    }

    /**
     * The name keeps the field's lowercase e after get; renaming the getter or setter alone breaks
     * any binding or mapping that uses this accessor pair.
     */
    public String geteInvoiceEmail() {
        return eInvoiceEmail;
    }

    public void setAccountsBank(String accountsBank) {
        this.accountsBank = accountsBank;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public void setInvoiceBelong(int invoiceBelong) {
        this.invoiceBelong = invoiceBelong;
        // Passes a fixed field id, so only observers registered under that id refresh; assigning
        // the field without this call would leave bound views stale.
        notifyPropertyChanged(38);
    }

    public void setInvoiceSysNo(int invoiceSysNo) {
        this.invoiceSysNo = invoiceSysNo;
    }

    public void setInvoiceTaxNo(String invoiceTaxNo) {
        this.invoiceTaxNo = invoiceTaxNo;
        // Notifies under its own fixed id, so a view bound to the tax number refreshes after each
        // set, even with an equal value.
        notifyPropertyChanged(42);
    }

    public void setInvoiceTitle(String invoiceTitle) {
        this.invoiceTitle = invoiceTitle;
        notifyPropertyChanged(43);
    }

    public void setInvoiceType(int invoiceType) {
        // Sends no notification, unlike setInvoiceBelong, so a bound view keeps the old type until
        // it is refreshed for another reason.
        this.invoiceType = invoiceType;
    }

    public void setMore(boolean more) {
        isMore = more;
        // Notifies observers of the flag, so views that show or hide fields based on it update as
        // soon as it flips.
        notifyPropertyChanged(58);
    }

    public void seteInvoiceEmail(String eInvoiceEmail) {
        this.eInvoiceEmail = eInvoiceEmail;
    }
}
