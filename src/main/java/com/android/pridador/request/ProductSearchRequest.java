/*
 * Builds the product-search GET requests: tag lists for a category or a code, and paged product
 * lists reached by category, by code, by hot-list entry, by URL or by free query. All list methods
 * except the two-argument getHotProducts share the trailing keys sort, pageSize, pageIndex,
 * priceLeft, priceRight and options. Three of them hit the same Product/Search path and are told
 * apart only by which of code, url or query they send. Every method sets its path and resets the
 * parameters before putting its own keys and starting the request.
 */
package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Category/Tags, Product/CodeTags, Product/Hot, Product/List, Product/Search; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class ProductSearchRequest extends BaseRequest {

    public ProductSearchRequest(Context context) {
        super(context);
    }

    /**
     * Unlike the list methods, this one also forwards the caller's showLoading value before
     * starting.
     */
    public void getCategoryTags(Object c1SysNo, Object c2SysNo, Object c3SysNo, Object allSort, Object showLoading, RequestCallback callback) {
        setPathName("Category/Tags");
        // Reset first, because one object may run several of these methods and their key sets
        // differ.
        mParams.removeAll();
        putParam("c1SysNo", c1SysNo);
        putParam("c2SysNo", c2SysNo);
        putParam("c3SysNo", c3SysNo);
        putParam("allSort", allSort);
        setShowLoading(showLoading);
        startBLGetRequest(callback);
    }

    public void getCodeTags(Object code, RequestCallback callback) {
        setPathName("Product/CodeTags");
        mParams.removeAll();
        putParam("code", code);
        startBLGetRequest(callback);
    }

    /**
     * Each of the three category levels is sent twice, as sysNo and as name, alongside
     * categoryKey.
     */
    public void getCategoryProducts(Object c1SysNo, Object c2SysNo, Object c3SysNo, Object c1Name, Object c2Name, Object c3Name, Object categoryKey, Object sort, Object pageSize, Object pageIndex, Object priceLeft, Object priceRight, Object options, RequestCallback callback) {
        setPathName("Product/List");
        mParams.removeAll();
        putParam("c1SysNo", c1SysNo);
        putParam("c2SysNo", c2SysNo);
        putParam("c3SysNo", c3SysNo);
        putParam("c1Name", c1Name);
        putParam("c2Name", c2Name);
        putParam("c3Name", c3Name);
        putParam("categoryKey", categoryKey);
        putParam("sort", sort);
        putParam("pageSize", pageSize);
        putParam("pageIndex", pageIndex);
        putParam("priceLeft", priceLeft);
        putParam("priceRight", priceRight);
        putParam("options", options);
        startBLGetRequest(callback);
    }

    /**
     * Sends code and query together, plus only the second category level, to Product/Search.
     */
    public void getCodeProducts(Object code, Object query, Object sort, Object c2SysNo, Object c2Name, Object pageSize, Object pageIndex, Object priceLeft, Object priceRight, Object options, RequestCallback callback) {
        setPathName("Product/Search");
        mParams.removeAll();
        putParam("code", code);
        putParam("query", query);
        putParam("sort", sort);
        putParam("c2SysNo", c2SysNo);
        putParam("c2Name", c2Name);
        putParam("pageSize", pageSize);
        putParam("pageIndex", pageIndex);
        putParam("priceLeft", priceLeft);
        putParam("priceRight", priceRight);
        putParam("options", options);
        startBLGetRequest(callback);
    }

    /**
     * This overload and the two-argument one below both use Product/Hot but send disjoint keys: cx
     * and sysNo with paging and filters here, start and pageSize there.
     */
    public void getHotProducts(Object cx, Object sysNo, Object sort, Object pageSize, Object pageIndex, Object priceLeft, Object priceRight, Object options, RequestCallback callback) {
        setPathName("Product/Hot");
        mParams.removeAll();
        putParam("cx", cx);
        putParam("sysNo", sysNo);
        putParam("sort", sort);
        putParam("pageSize", pageSize);
        putParam("pageIndex", pageIndex);
        putParam("priceLeft", priceLeft);
        putParam("priceRight", priceRight);
        putParam("options", options);
        startBLGetRequest(callback);
    }

    /**
     * Sends the same path and keys as HotProductRequest.getHotProducts; paging here uses start
     * with pageSize rather than pageIndex.
     */
    public void getHotProducts(Object start, Object pageSize, RequestCallback callback) {
        setPathName("Product/Hot");
        mParams.removeAll();
        putParam("start", start);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    /**
     * Product/Search again, identified by url alone, with no code or query key.
     */
    public void getUrlProducts(Object url, Object sort, Object pageSize, Object pageIndex, Object priceLeft, Object priceRight, Object options, RequestCallback callback) {
        setPathName("Product/Search");
        mParams.removeAll();
        putParam("url", url);
        putParam("sort", sort);
        putParam("pageSize", pageSize);
        putParam("pageIndex", pageIndex);
        putParam("priceLeft", priceLeft);
        putParam("priceRight", priceRight);
        putParam("options", options);
        startBLGetRequest(callback);
    }

    /**
     * Product/Search by free query without a code, unlike getCodeProducts.
     */
    public void searchProducts(Object query, Object sort, Object pageSize, Object pageIndex, Object priceLeft, Object priceRight, Object options, RequestCallback callback) {
        setPathName("Product/Search");
        mParams.removeAll();
        putParam("query", query);
        putParam("sort", sort);
        putParam("pageSize", pageSize);
        putParam("pageIndex", pageIndex);
        putParam("priceLeft", priceLeft);
        putParam("priceRight", priceRight);
        putParam("options", options);
        startBLGetRequest(callback);
    }
}
