/*
 * Sends order-list queries to Order/List as GET requests. Each method clears the parameters and
 * puts url, start and loadMore as query values. The three filtered variants add a fixed status of
 * unpaid, paid or completed, while getAllOrders sends no status. None of these methods calls
 * setShowLoading, so the inherited flag keeps its default false and no progress dialog appears.
 */
package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server path Order/List; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class OrderApi extends BaseRequest {

    public OrderApi(Context context) {
        super(context);
    }

    public void getAllOrders(Object url, Object start, Object loadMore, RequestCallback callback) {
        setPathName("Order/List");
        // This must run before the puts because the parameter map lives on the instance; without
        // it, a status left by getPaidOrders would also be sent by a later getAllOrders on the
        // same object.
        mParams.removeAll();
        putParam("url", url);
        putParam("start", start);
        putParam("loadMore", loadMore);
        startBLGetRequest(callback);
    }

    public void getUnpaidOrders(Object url, Object start, Object loadMore, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("url", url);
        putParam("start", start);
        putParam("loadMore", loadMore);
        // Example: getUnpaidOrders(u, 0, false, cb) sends the keys url, start, loadMore and
        // status=unpaid to Order/List.
        putParam("status", "unpaid");
        startBLGetRequest(callback);
    }

    public void getPaidOrders(Object url, Object start, Object loadMore, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("url", url);
        putParam("start", start);
        putParam("loadMore", loadMore);
        putParam("status", "paid");
        startBLGetRequest(callback);
    }

    public void getNoCommentOrders(Object url, Object start, Object loadMore, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("url", url);
        putParam("start", start);
        putParam("loadMore", loadMore);
        putParam("status", "completed");
        startBLGetRequest(callback);
    }
}
