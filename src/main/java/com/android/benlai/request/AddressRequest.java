package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Address/Add, Address/Check; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class AddressRequest extends BaseRequest {

    public AddressRequest() {
    }

    public void checkAddress(Object areaSysNo, Object streetSysNo, Object address, RequestCallback callback) {
        setPathName("Address/Check");
        mParams.removeAll();
        putParam("areaSysNo", areaSysNo);
        putParam("streetSysNo", streetSysNo);
        putParam("address", address);
        startBLPostRequest(callback);
    }

    /**
     * The model goes as the JSON body; clearing keeps checkAddress's three keys out of the
     * request.
     */
    public void saveAddress(Object requestModel, RequestCallback callback) {
        setPathName("Address/Add");
        mParams.removeAll();
        putBody(requestModel);
        startBLJsonRequest(callback);
    }
}
