package com.android.benlai.fragment.prddetail;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Asks for a page of a product's comments (server path Product/Comments): the comments of one label
 * (commentType; a negative type means all), from the item offset pageIndex, pageSize of them. The
 * answer is a ProductDetailCommentList: the labels with their counts, the type shown and the page.
 */
public class ProductCommentModel extends BaseRequest {

    /**
     * pageIndex is an item offset, not a page number: with pageSize 10 the third page starts at
     * offset 20.
     */
    public void requestComments(String productSysNo, long commentType, boolean firstLoad, int pageIndex, int pageSize,
                                String pageName, boolean showProgress, RequestCallback callback) {
        setPathName("Product/Comments");
        // The same object may ask again for another page or label, so the previous call's
        // parameters are cleared first.
        mParams.removeAll();
        putParam("productId", productSysNo);
        putParam("commentType", commentType);
        putParam("firstLoad", firstLoad);
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        putParam("pageId", pageName);
        setShowLoading(showProgress);
        startBLGetRequest(callback);
    }
}
