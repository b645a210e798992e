package com.android.benlailife.order.detail;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests of the order detail: IOrder/Detail (the order as a DetailBean), IOrder/Recommend (a
 * page of products to recommend with it), IOrder/ConfirmSign (the user signs for the order),
 * Invoice/SendEmail (the order's issued invoice sent to a mail address).
 */
public class DetailRequest extends BaseRequest {

    public void getDetail(String sysNo, int type, String orderId, RequestCallback callback) {
        setPathName("IOrder/Detail");
        // Each call clears the parameters first, so values from an earlier call on the same
        // instance are not sent.
        mParams.removeAll();
        // A null sysNo or orderId is sent as an empty string.
        mParams.put("sysNo", sysNo == null ? "" : sysNo);
        mParams.put("type", type);
        mParams.put("orderId", orderId == null ? "" : orderId);
        // Reads go out as GET; signing and sending mail go out as POST.
        startBLGetRequest(callback);
    }

    public void getRecommend(String sysNo, int type, String orderId, int pageIndex, RequestCallback callback) {
        setPathName("IOrder/Recommend");
        mParams.removeAll();
        mParams.put("sysNo", sysNo == null ? "" : sysNo);
        mParams.put("type", type);
        mParams.put("orderId", orderId == null ? "" : orderId);
        // Pages are counted from 1; the presenter asks for page 1 first.
        mParams.put("pageIndex", pageIndex);
        startBLGetRequest(callback);
    }

    public void confirmSign(String sysNo, RequestCallback callback) {
        setPathName("IOrder/ConfirmSign");
        mParams.removeAll();
        mParams.put("sysNo", sysNo == null ? "" : sysNo);
        startBLPostRequest(callback);
    }

    public void sendInvoice(String sysNo, String email, RequestCallback callback) {
        setPathName("Invoice/SendEmail");
        mParams.removeAll();
        mParams.put("sysNo", sysNo == null ? "" : sysNo);
        // The address is sent as given; unlike sysNo, a null is not replaced.
        mParams.put("email", email);
        startBLPostRequest(callback);
    }
}
