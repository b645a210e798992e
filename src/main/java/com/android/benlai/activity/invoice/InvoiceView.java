package com.android.benlai.activity.invoice;

/** What InvoicePresenter reports to the invoice screen (InvoiceActivity). */
public interface InvoiceView {

    /** A short note for the user. */
    void showMessage(String message);

    /** The invoice choice was saved or the invoice applied for; message is the server's. */
    void onSubmitSuccess(String message);

    /** A request was refused or failed; message says why. */
    void showError(String message);

    /** The invoice settings of the order(s) arrived (the JSON of an InvoiceInfo). */
    void onInvoiceInfoLoaded(String jsonBody);
}
