package com.android.benlai.request;

import android.content.Context;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Gift/Exchange, Gift/Products; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class ProductRequest extends BaseRequest {

    public ProductRequest(Context context) {
        super(context);
    }

    /**
     * A POST, so the paging values and giftCode are form fields. A dialog flag set here stays on
     * for getGiftProductList on this object.
     */
    public void exchangeGift(Object pageIndex, Object pageSize, Object giftCode, Object showLoading, RequestCallback callback) {
        setPathName("Gift/Exchange");
        mParams.removeAll();
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        putParam("giftCode", giftCode);
        setShowLoading(showLoading);
        startBLPostRequest(callback);
    }

    /**
     * showPic is only passed to the server as a parameter.
     */
    public void getGiftProductList(Object pageIndex, Object pageSize, Object showPic, RequestCallback callback) {
        setPathName("Gift/Products");
        mParams.removeAll();
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        putParam("showPic", showPic);
        startBLGetRequest(callback);
    }
}
