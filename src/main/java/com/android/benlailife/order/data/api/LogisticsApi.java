package com.android.benlailife.order.data.api;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/** IOrder/Logistics: the packages of an order with each one's logistics trail (LogisticsBean list). */
public class LogisticsApi extends BaseRequest {

    public void getLogisticsList(String soId, String sysNo, RequestCallback callback) {
        setPathName("IOrder/Logistics");
        mParams.removeAll();
        mParams.put("soId", soId == null ? "" : soId);
        mParams.put("sysNo", sysNo == null ? "" : sysNo);
        startBLGetRequest(callback);
    }
}
