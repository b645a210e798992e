package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Invoice/Check, Invoice/List, Invoice/Save; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class InvoiceListRequest extends BaseRequest {

    public InvoiceListRequest(Context context) {
        super(context);
    }

    /**
     * The model goes as a JSON body, not as parameters. Clearing parameters first keeps earlier
     * ones from going along.
     */
    public void checkInvoice(Object model, RequestCallback callback) {
        setPathName("Invoice/Check");
        mParams.removeAll();
        putBody(model);
        startBLJsonRequest(callback);
    }

    /**
     * Sends no parameters at all.
     */
    public void requestInvoiceList(RequestCallback callback) {
        setPathName("Invoice/List");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    /**
     * Same body form as checkInvoice, sent to Invoice/Save.
     */
    public void saveInvoice(Object model, RequestCallback callback) {
        setPathName("Invoice/Save");
        mParams.removeAll();
        putBody(model);
        startBLJsonRequest(callback);
    }
}
