package com.android.benlai.fragment.prddetail;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Asks the server (Product/QualityReport) for a product's quality reports in a city's channel; the
 * answer's data is a list of reports, each a list of image URLs.
 */
public class QualityReportRequest extends BaseRequest {

    /**
     * channelSysNo and saleChannelSysNo together pick the city's channel whose reports are wanted.
     */
    public void request(String productSysNo, String channelSysNo, String saleChannelSysNo, String tag, RequestCallback callback) {
        setPathName("Product/QualityReport");
        // Clears the previous call's parameters, since the same object may be asked again.
        mParams.removeAll();
        putParam("productSysNo", productSysNo);
        putParam("channelSysNo", channelSysNo);
        putParam("saleChannelSysNo", saleChannelSysNo);
        startBLGetRequest(callback);
    }
}
