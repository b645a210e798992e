/*
 * Asks for an upload token by sending the file name, type code and hash as a GET to an absolute
 * token URL, with the result going to the callback.
 */
package com.android.benlai.qiniu;

import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.PeriodicCodeCallback;

public class GetFileTokenRequest extends BaseRequest {
    public void getTokenUnify(String fileName, int type, String hash, PeriodicCodeCallback callback) {
        setPathName("https://unify.files.example/File/Token");
        // Empties the URL parameters before the three values are added, so entries from an earlier
        // call on this object are not carried over.
        mParams.urlParams.clear();
        mParams.put("fileName", fileName);
        mParams.put("type", type);
        mParams.put("hash", hash);
        startBLGetRequest(callback);
    }
}
