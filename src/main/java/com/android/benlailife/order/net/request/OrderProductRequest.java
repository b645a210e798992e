package com.android.benlailife.order.net.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/** Order/Products: the products of one of the user's orders, for the customer-service chat's product card. */
public class OrderProductRequest extends BaseRequest {

    public void loadProductList(String soId, String sobotType, RequestCallback callback) {
        setPathName("Order/Products");
        // Clears the parameters, so reusing the same request object does not send keys from an
        // earlier call.
        mParams.removeAll();
        // A null is sent as an empty string rather than leaving the key out.
        mParams.put("soId", soId == null ? "" : soId);
        mParams.put("sobotType", sobotType == null ? "" : sobotType);
        startBLGetRequest(callback);
    }
}
