/*
 * Builds the queries behind the order screens. Most methods GET Order/List with different paging
 * keys; the rest GET the badge counts, the search options or the return list. Each call clears the
 * parameters, puts its own keys and sends at once, because the Request is built before the start
 * method returns. One instance can therefore be reused for the next page after a call returns. The
 * paging key differs by list: lastOrderId for all and paid orders, skip for completed ones, start
 * for unpaid ones, and pageIndex for the type-based lists.
 */
package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Order/List, Order/RmaList, Order/SearchOptions, User/Badge; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class OrderListRequest extends BaseRequest {

    /**
     * Without a context mContext stays null, so the showLoading argument of the list methods never
     * brings up a progress dialog; send shows it only for a live Activity.
     */
    public OrderListRequest() {
    }

    public OrderListRequest(Context context) {
        super(context);
    }

    public void getAllOrders(Object pageSize, Object lastOrderId, Object showLoading, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("pageSize", pageSize);
        putParam("lastOrderId", lastOrderId);
        // Only Boolean.TRUE turns the dialog on. The flag stays on the instance for later calls,
        // which is why each list method sets it again before sending.
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }

    public void getDistributionOrders(Object pageSize, Object lastOrderId, Object showLoading, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("pageSize", pageSize);
        putParam("lastOrderId", lastOrderId);
        setShowLoading(showLoading);
        putParam("status", "paid");
        startBLGetRequest(callback);
    }

    public void getNoCommentOrders(Object pageSize, Object skip, Object showLoading, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("pageSize", pageSize);
        putParam("skip", skip);
        setShowLoading(showLoading);
        putParam("status", "completed");
        startBLGetRequest(callback);
    }

    public void getUnpaidOrderList(Object pageSize, Object start, Object showLoading, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("pageSize", pageSize);
        putParam("start", start);
        setShowLoading(showLoading);
        putParam("status", "unpaid");
        startBLGetRequest(callback);
    }

    /**
     * Although it sits among the list calls, this reads User/Badge and carries no parameters.
     */
    public void getOrderCount(RequestCallback callback) {
        setPathName("User/Badge");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    public void getSearchOptions(RequestCallback callback) {
        setPathName("Order/SearchOptions");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    public void getOrderList(Object type, Object pageIndex, Object searchOption, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("type", type);
        putParam("pageIndex", pageIndex);
        putParam("searchOption", searchOption);
        startBLGetRequest(callback);
    }

    /**
     * It sends the same keys as the four-argument form plus keyword. The two overloads differ only
     * in argument count, so passing a keyword always selects this one.
     */
    public void getOrderList(Object type, Object pageIndex, Object keyword, Object searchOption, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("type", type);
        putParam("pageIndex", pageIndex);
        putParam("keyword", keyword);
        putParam("searchOption", searchOption);
        startBLGetRequest(callback);
    }

    public void loadOrderList(Object type, Object pageIndex, Object keyword, RequestCallback callback) {
        setPathName("Order/List");
        mParams.removeAll();
        putParam("type", type);
        putParam("pageIndex", pageIndex);
        putParam("keyword", keyword);
        startBLGetRequest(callback);
    }

    /**
     * The return list uses its own path, Order/RmaList, with soId narrowing it to one order.
     */
    public void loadRmaList(Object soId, Object pageIndex, Object type, RequestCallback callback) {
        setPathName("Order/RmaList");
        mParams.removeAll();
        putParam("soId", soId);
        putParam("pageIndex", pageIndex);
        putParam("type", type);
        startBLGetRequest(callback);
    }
}
