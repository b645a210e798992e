/*
 * Builds GET requests to Address/List in four variants, each sending a different set of keys:
 * order source with order id, a shopping flag, a from-shopping flag with order id, or a sysNo.
 * Every method follows the same order: set the path, reset the parameters, put its own keys, then
 * start the request with the caller's callback.
 */
package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Address/List; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class AddressListRequest extends BaseRequest {

    public AddressListRequest(Context context) {
        super(context);
    }

    public void queryByOrder(Object sourceFlag, Object orderId, RequestCallback callback) {
        setPathName("Address/List");
        // Reset before putting, since one object can serve several variants whose keys differ.
        mParams.removeAll();
        putParam("sourceFlag", sourceFlag);
        putParam("orderId", orderId);
        startBLGetRequest(callback);
    }

    public void queryByShopping(Object shoppingFlag, RequestCallback callback) {
        setPathName("Address/List");
        mParams.removeAll();
        putParam("shoppingFlag", shoppingFlag);
        startBLGetRequest(callback);
    }

    public void getAddresses(Object isFromShopping, Object orderId, RequestCallback callback) {
        setPathName("Address/List");
        mParams.removeAll();
        putParam("isFromShopping", isFromShopping);
        putParam("orderId", orderId);
        startBLGetRequest(callback);
    }

    public void getOrderAddresses(Object sysNo, RequestCallback callback) {
        setPathName("Address/List");
        mParams.removeAll();
        putParam("sysNo", sysNo);
        startBLGetRequest(callback);
    }
}
