package com.android.benlai.activity.productdetail;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Collects a product for the signed-in user, or with collect false takes it out of the user's
 * collection (server path Product/Collect). The reply goes to a {@link CollectionCallback}.
 */
public class CollectionRequest extends BaseRequest {

    public void collect(String productId, boolean collect, RequestCallback callback) {
        setPathName("Product/Collect");
        // Clears any parameters left by an earlier use of this request before the new ones are
        // put.
        mParams.removeAll();
        putParam("productId", productId);
        putParam("collect", collect);
        startBLPostRequest(callback);
    }
}
