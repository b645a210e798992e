package com.elmeria.rushing.api;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests of the rush-buy page: its time lines (with banner and background), the products of one
 * time line, and setting or cancelling the signed-in user's reminder of a product that has not
 * started yet (error code "100" when nobody is signed in).
 */
public class RushApiClient extends BaseRequest {

    public void getTimeLines(RequestCallback callback) {
        setPathName("RushBuying/TimeLines");
        // Parameters from the previous request on this client are cleared first, so one client can
        // serve several calls in turn.
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    public void getProducts(String activitySysNo, RequestCallback callback) {
        setPathName("RushBuying/Products");
        mParams.removeAll();
        putParam("activitySysNo", activitySysNo);
        startBLGetRequest(callback);
    }

    /** remindType says what the reminder is for (5: a rush-buy product). */
    public void setRemind(int remindType, String productBasicSysNo, String activitySysNo, String activityNo, RequestCallback callback) {
        remind("RushBuying/SetRemind", remindType, productBasicSysNo, activitySysNo, activityNo, callback);
    }

    public void cancelRemind(int remindType, String productBasicSysNo, String activitySysNo, String activityNo, RequestCallback callback) {
        remind("RushBuying/CancelRemind", remindType, productBasicSysNo, activitySysNo, activityNo, callback);
    }

    /**
     * Setting and cancelling share one body and differ only in path; both are POST requests, while
     * the two reads are GET.
     */
    private void remind(String path, int remindType, String productBasicSysNo, String activitySysNo, String activityNo, RequestCallback callback) {
        setPathName(path);
        mParams.removeAll();
        // Sent as given, without checks; the server decides what the values mean.
        putParam("remindType", remindType);
        putParam("productBasicSysNo", productBasicSysNo);
        putParam("activitySysNo", activitySysNo);
        putParam("activityNo", activityNo);
        startBLPostRequest(callback);
    }
}
