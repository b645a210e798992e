package com.android.benlailife.newhome.request;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Loads one page of the products of a product tab at the bottom of the home page. The answer's
 * data is a JSON array of BaseItemModuleBean; an empty array means there are no more pages.
 */
public class HomeProductRequest extends BaseRequest {

    /**
     * @param moduleSysNo the product module the tab belongs to
     * @param tabSysNo    the tab
     * @param value       the tab's value (its product group)
     * @param pageIndex   from 1
     */
    public void load(String moduleSysNo, String tabSysNo, String value, int pageIndex, RequestCallback callback) {
        setPathName("IHome/ProductList");
        mParams.put("moduleSysNo", moduleSysNo);
        // The tab's id goes out under the key "sysNo".
        mParams.put("sysNo", tabSysNo);
        mParams.put("value", value);
        // Counts from 1; an empty answer ends paging for this tab.
        mParams.put("pageIndex", pageIndex);
        startBLGetRequest(callback);
    }
}
