package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths HomeDelivery/CreateOrder, HomeDelivery/Submit, HomeDelivery/SupportCity; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class HomeDeliveryRequest extends BaseRequest {

    public HomeDeliveryRequest() {
    }

    /**
     * Form POST of the three values; a value that is not text, a number or a flag is sent as its
     * JSON text.
     */
    public void createOrder(Object addressId, Object totalPrice, Object remark, RequestCallback callback) {
        setPathName("HomeDelivery/CreateOrder");
        mParams.removeAll();
        putParam("addressId", addressId);
        putParam("totalPrice", totalPrice);
        putParam("remark", remark);
        startBLPostRequest(callback);
    }

    /**
     * Posts an empty form. removeAll drops whatever an earlier createOrder on this object put.
     */
    public void submitOrder(RequestCallback callback) {
        setPathName("HomeDelivery/Submit");
        mParams.removeAll();
        startBLPostRequest(callback);
    }

    /**
     * GET with both codes in the query string.
     */
    public void getSupportCity(Object provinceCode, Object cityCode, RequestCallback callback) {
        setPathName("HomeDelivery/SupportCity");
        mParams.removeAll();
        putParam("provinceCode", provinceCode);
        putParam("cityCode", cityCode);
        startBLGetRequest(callback);
    }
}
