package com.android.pridador.request;

import android.content.Context;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Requests to the server paths Promotion/Products, Promotion/Rule; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class PromotionRequest extends BaseRequest {

    public PromotionRequest(Context context) {
        super(context);
    }

    /**
     * Products of the promotion given by promotionCode, paged by pageIndex and pageSize.
     */
    public void loadPromotion(Object promotionCode, Object pageIndex, Object pageSize, RequestCallback callback) {
        setPathName("Promotion/Products");
        mParams.removeAll();
        putParam("promotionCode", promotionCode);
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    /**
     * The promotion is given by promotionSysNo rather than its code. It pages by pageIndex with no
     * pageSize and adds channel.
     */
    public void fetchPromotion(Object promotionSysNo, Object pageIndex, Object channel, RequestCallback callback) {
        setPathName("Promotion/Rule");
        mParams.removeAll();
        putParam("promotionSysNo", promotionSysNo);
        putParam("pageIndex", pageIndex);
        putParam("channel", channel);
        startBLGetRequest(callback);
    }
}
