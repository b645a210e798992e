/*
 * Builds a fresh BaseRequest per call through a shared helper, fills it and sends it; every answer
 * goes to the shared Answer callback, with only the settings load overriding its success. The
 * fields common to the three submits are written once by putInvoice, and the submits differ only
 * in path and in the order and receiver fields they add.
 */
package com.android.benlai.activity.invoice;

import android.content.Context;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * The invoice screen's requests (InvoiceActivity): the invoice settings of an order or of the
 * settlement (Invoice/Info), the invoice applied for an order (Invoice/Apply), the invoice chosen for
 * the settlement (Invoice/Choose) and for a periodic card's settlement (Invoice/ChooseSpecial). Each
 * answer goes back to the screen through its InvoiceView.
 */
public class InvoicePresenter {

    private final InvoiceView view;
    private final Context context;

    public InvoicePresenter(InvoiceView view) {
        this.view = view;
        // The view doubles as the request context when it is an Android Context; otherwise every
        // request is built with null.
        this.context = view instanceof Context ? (Context) view : null;
    }

    public void requestInvoiceInfo(int hasSysNo, String sysNo, int orderType, String soId) {
        BaseRequest request = request("Invoice/Info");
        // hasSysNo and orderType go as ints and the identifiers as strings, exactly as passed;
        // null values are not replaced here.
        request.mParamsPut("hasSysNo", hasSysNo);
        request.mParamsPut("sysNo", sysNo);
        request.mParamsPut("orderType", orderType);
        request.mParamsPut("soId", soId);
        // An Answer whose success hands the raw settings to the view instead of calling
        // onSubmitSuccess; a failure still goes to showError.
        request.startBLGetRequest(new Answer() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                view.onInvoiceInfoLoaded(data);
            }
        });
    }

    public void applyInvoice(int invoiceType, int invoiceBelong, String invoiceTitle, String taxPayerNo,
                             String companyBank, String companyAccount, String companyAddress, String companyPhone,
                             int isApply, String sysNo, int orderType, String soId, String receiver, String phone,
                             String address, String addressSysNo, String mail, String pageName, boolean showLoading) {
        BaseRequest request = request("Invoice/Apply");
        // Shared invoice fields first, then the order and receiver fields that only an application
        // carries.
        putInvoice(request, invoiceType, invoiceBelong, invoiceTitle, taxPayerNo, companyBank, companyAccount,
                companyAddress, companyPhone, mail);
        request.mParamsPut("isApply", isApply);
        request.mParamsPut("sysNo", sysNo);
        request.mParamsPut("orderType", orderType);
        request.mParamsPut("soId", soId);
        request.mParamsPut("receiveName", receiver);
        request.mParamsPut("receivePhone", phone);
        request.mParamsPut("receiveAddress", address);
        request.mParamsPut("addressSysNo", addressSysNo);
        request.startBLPostRequest(new Answer());
    }

    public void saveInvoice(String sysNo, int orderType, String soId, int invoiceType, int invoiceBelong,
                            String invoiceTitle, String taxPayerNo, String companyBank, String companyAccount,
                            String companyAddress, String companyPhone, String mail, String pageName,
                            boolean showLoading) {
        BaseRequest request = request("Invoice/Choose");
        putInvoice(request, invoiceType, invoiceBelong, invoiceTitle, taxPayerNo, companyBank, companyAccount,
                companyAddress, companyPhone, mail);
        // Unlike applyInvoice, no isApply or receiver fields: only the order's identifiers join
        // the invoice fields.
        request.mParamsPut("sysNo", sysNo);
        request.mParamsPut("orderType", orderType);
        request.mParamsPut("soId", soId);
        request.startBLPostRequest(new Answer());
    }

    public void submitSpecialInvoice(int invoiceType, int invoiceBelong, String invoiceTitle, String taxPayerNo,
                                     String companyBank, String companyAccount, String companyAddress,
                                     String companyPhone, String mail) {
        BaseRequest request = request("Invoice/ChooseSpecial");
        putInvoice(request, invoiceType, invoiceBelong, invoiceTitle, taxPayerNo, companyBank, companyAccount,
                companyAddress, companyPhone, mail);
        // Only the shared invoice fields are sent; no order or settlement identifier goes with
        // them.
        request.startBLPostRequest(new Answer());
    }

    private BaseRequest request(String path) {
        // Each call gets a new request, so parameters never carry over between calls.
        BaseRequest request = new BaseRequest(context);
        request.setPathName(path);
        return request;
    }

    private static void putInvoice(BaseRequest request, int invoiceType, int invoiceBelong, String invoiceTitle,
                                   String taxPayerNo, String companyBank, String companyAccount,
                                   String companyAddress, String companyPhone, String mail) {
        // Several keys differ from the parameter names: taxPayerNo goes as invoiceTaxNo,
        // companyBank as accountsBank, companyAccount as bankAccount and mail as email.
        request.mParamsPut("invoiceType", invoiceType);
        request.mParamsPut("invoiceBelong", invoiceBelong);
        request.mParamsPut("invoiceTitle", invoiceTitle);
        request.mParamsPut("invoiceTaxNo", taxPayerNo);
        request.mParamsPut("accountsBank", companyBank);
        request.mParamsPut("bankAccount", companyAccount);
        request.mParamsPut("companyAddress", companyAddress);
        request.mParamsPut("companyPhone", companyPhone);
        request.mParamsPut("email", mail);
    }

    /** A submit's answer: success closes the screen, a refusal shows the server's message. */
    private class Answer implements RequestCallback {
        @Override
        public void onSuccess(Basebean bean, String data) {
            // A null bean still reports success, with a null message.
            view.onSubmitSuccess(bean == null ? null : bean.getMessage());
        }

        @Override
        public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            // Also serves requestInvoiceInfo, whose anonymous subclass keeps this failure path.
            view.showError(errorMsg);
        }
    }
}
