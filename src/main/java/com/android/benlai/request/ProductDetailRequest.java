/*
 * Backs the product page: the detail, comments and hot list for a product, a subscription and its
 * check, plus the address list and cart query the page also calls. Every call is a GET query
 * except subscribe, which posts productId, cellphone and cityNo as form fields. Each method clears
 * the parameters before putting its own, so the detail forms and getProductBasic can share one
 * instance without carrying keys over.
 */
package com.android.benlai.request;

import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.callback.RequestErrorCallback;

/**
 * Requests to the server paths Address/List, Cart/List, Product/CheckSubscribe, Product/Comments, Product/Detail, Product/Hot, Product/Subscribe; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class ProductDetailRequest extends BaseRequest {

    /**
     * No context is kept, so no call here can show the progress dialog.
     */
    public ProductDetailRequest() {
    }

    public void checkSubscribe(Object productId, Object pageId, RequestCallback callback) {
        setPathName("Product/CheckSubscribe");
        mParams.removeAll();
        putParam("productId", productId);
        putParam("pageId", pageId);
        startBLGetRequest(callback);
    }

    public void getAddressList(RequestCallback callback) {
        setPathName("Address/List");
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    public void getCartCount(Object pageId, RequestErrorCallback callback) {
        setPathName("Cart/List");
        mParams.removeAll();
        putParam("pageId", pageId);
        startBLGetRequest(callback);
    }

    public void getComments(Object productId, RequestCallback callback) {
        setPathName("Product/Comments");
        mParams.removeAll();
        putParam("productId", productId);
        startBLGetRequest(callback);
    }

    /**
     * Uses the same Product/Detail path as getProductDetail, but sends productId alone.
     */
    public void getProductBasic(Object productId, RequestCallback callback) {
        setPathName("Product/Detail");
        mParams.removeAll();
        putParam("productId", productId);
        startBLGetRequest(callback);
    }

    /**
     * Java picks between the two five-argument forms by type. getProductDetail("1", "s", "a",
     * true, cb) matches the String/boolean form without boxing and sends screen and activityId.
     * Passing Boolean.TRUE as the fourth argument selects this form instead and sends it as
     * actualPrice.
     */
    public void getProductDetail(Object productId, Object salesNo, Object cityNo, Object actualPrice, RequestCallback callback) {
        setPathName("Product/Detail");
        mParams.removeAll();
        putParam("productId", productId);
        putParam("salesNo", salesNo);
        putParam("cityNo", cityNo);
        putParam("actualPrice", actualPrice);
        startBLGetRequest(callback);
    }

    /** The older product page's form: the product with the page's screen number and name. */
    public void getProductDetail(String productId, String screen, String activityId, boolean showMsg, RequestCallback callback) {
        setPathName("Product/Detail");
        mParams.removeAll();
        putParam("productId", productId);
        putParam("screen", screen);
        putParam("activityId", activityId);
        startBLGetRequest(callback);
    }

    public void getRecommendProducts(Object productId, RequestCallback callback) {
        setPathName("Product/Hot");
        mParams.removeAll();
        putParam("productId", productId);
        startBLGetRequest(callback);
    }

    /**
     * This is the only POST here, so the phone number travels as a form field rather than in the
     * URL.
     */
    public void subscribe(Object productId, Object cellphone, Object cityNo, RequestCallback callback) {
        setPathName("Product/Subscribe");
        mParams.removeAll();
        putParam("productId", productId);
        putParam("cellphone", cellphone);
        putParam("cityNo", cityNo);
        startBLPostRequest(callback);
    }
}
