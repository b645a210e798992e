package com.android.benlailife.order.data.api;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * IOrder/Logistics: the packages of an order with each one's logistics trail (LogisticsBean list);
 * IOrder/CourierLocation: where the courier of a package in delivery is now (LatLngBean).
 */
public class LogisticsApi extends BaseRequest {

    public void getLogisticsList(String soId, String sysNo, RequestCallback callback) {
        setPathName("IOrder/Logistics");
        // The same params object serves both calls, so earlier values are cleared before this
        // call's are added.
        mParams.removeAll();
        // Null ids are sent as empty strings.
        mParams.put("soId", soId == null ? "" : soId);
        mParams.put("sysNo", sysNo == null ? "" : sysNo);
        startBLGetRequest(callback);
    }

    public void getCourierLocation(int doSysNo, RequestCallback callback) {
        setPathName("IOrder/CourierLocation");
        mParams.removeAll();
        // The number goes out as its decimal text, e.g. 1024 as "1024".
        mParams.put("doSysNo", String.valueOf(doSysNo));
        startBLGetRequest(callback);
    }
}
