/*
 * Builds a paged product-association search: sets the endpoint path, puts keyword, page index and
 * page size into the inherited parameter map, then starts the request with the caller's callback.
 */
package com.pridador.android.community.request;

import android.content.Context;

import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.RequestCallback;

public class TopicRequest extends BaseRequest {

    public TopicRequest(Context context) {
        super(context);
    }

    /**
     * 按关键字分页搜索商品联想
     *
     * @param key
     * @param pageIndex
     * @param pageSize
     * @param listener
     */
    public void searchProductAssociation(String key, int pageIndex, int pageSize, RequestCallback listener) {
        setPathName("ISearch/ProductAssociation");
        this.mParams.put("keyWord", key);
        this.mParams.put("pageIndex", pageIndex);
        this.mParams.put("pageSize", pageSize);
        // The parameters must be put before this call, because this call sends them.
        startBLGetRequest(listener);
    }
}
