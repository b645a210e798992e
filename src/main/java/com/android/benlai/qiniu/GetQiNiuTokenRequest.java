/*
 * Asks for upload tokens with a GET carrying the file name, type code and hash. The two methods
 * differ only in target: a relative path or an absolute URL.
 */
package com.android.benlai.qiniu;

import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.RequestCallback;

public class GetQiNiuTokenRequest extends BaseRequest {

    public void getToken(String fileName, int type, String hash, RequestCallback callback) {
        setPathName("QiNiu/Token");
        // Empties the URL parameters before the three values are added, so earlier entries on this
        // object are not carried over.
        mParams.urlParams.clear();
        mParams.put("fileName", fileName);
        mParams.put("type", type);
        mParams.put("hash", hash);
        startBLGetRequest(callback);
    }

    /**
     * Same parameters as getToken, sent to a fixed absolute address instead.
     */
    public void getTokenUnify(String fileName, int type, String hash, RequestCallback callback) {
        setPathName("https://unify.files.example/File/Token");
        mParams.urlParams.clear();
        mParams.put("fileName", fileName);
        mParams.put("type", type);
        mParams.put("hash", hash);
        startBLGetRequest(callback);
    }
}
