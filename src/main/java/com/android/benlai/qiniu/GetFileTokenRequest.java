package com.android.benlai.qiniu;

import com.android.benlai.request.basic.c_2;
import com.android.benlai.request.p1.b_2;

public class GetFileTokenRequest extends c_2 {
    public void getTokenUnify(String fileName, int type, String hash, b_2 callback) {
        setPathName("https://unify.files.example/File/Token");
        // Query parameters are cleared first so values from an earlier call on this same request
        // object are not sent again.
        mParams.getUrlParams().clear();
        mParams.put("fileName", fileName);
        mParams.put("type", type);
        mParams.put("hash", hash);
        startBLGetRequest(callback);
    }
}
