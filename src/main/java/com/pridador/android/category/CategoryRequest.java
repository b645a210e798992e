package com.pridador.android.category;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Asks the server for the category tree of the current site: the main, middle and sub categories
 * in one answer (a DataCategory). A middle category names its main one by parentSysNo, a sub
 * category names its middle one by parentSysNo and its main one by mainSysNo.
 */
public class CategoryRequest extends BaseRequest {

    /** Server path of the category tree. */
    public static final String PATH_CATEGORY_TREE = "ICategory/CategoryTree";

    /**
     * The path is set on each call before the GET is sent, and the answer goes to callback.
     */
    public void request(RequestCallback callback) {
        setPathName(PATH_CATEGORY_TREE);
        startBLGetRequest(callback);
    }
}
