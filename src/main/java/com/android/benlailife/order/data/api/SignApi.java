package com.android.benlailife.order.data.api;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Signing for one package of an order: IOrder/CheckSign asks whether it may be signed for (and
 * the prompt to show, a CheckSignBean), IOrder/SignPackage signs for it.
 */
public class SignApi extends BaseRequest {

    public void checkSign(String soId, String boxId, RequestCallback callback) {
        setPathName("IOrder/CheckSign");
        mParams.removeAll();
        // Null ids are sent as empty strings, for both the check and the signing.
        mParams.put("soId", soId == null ? "" : soId);
        mParams.put("boxId", boxId == null ? "" : boxId);
        startBLGetRequest(callback);
    }

    public void signPackage(String soId, String boxId, RequestCallback callback) {
        setPathName("IOrder/SignPackage");
        // The params are cleared first because the same object served the previous call.
        mParams.removeAll();
        mParams.put("soId", soId == null ? "" : soId);
        mParams.put("boxId", boxId == null ? "" : boxId);
        // Signing is sent as a POST; the check is a GET.
        startBLPostRequest(callback);
    }
}
