package com.android.benlai.qiniu;

import com.android.benlai.request.basic.d_2;
import com.android.benlai.request.p1.a_2;

public class GetQiNiuTokenRequest extends d_2 {

    public void getToken(String fileName, int type, String hash, a_2 callback) {
        // A relative path, unlike the absolute URL in getTokenUnify, so the base address comes
        // from the parent request class.
        setPathName("QiNiu/Token");
        // Clearing keeps each call to only its own fileName, type and hash when the object is
        // reused.
        mParams.getUrlParams().clear();
        mParams.put("fileName", fileName);
        mParams.put("type", type);
        mParams.put("hash", hash);
        startBLGetRequest(callback);
    }

    public void getTokenUnify(String fileName, int type, String hash, a_2 callback) {
        setPathName("https://unify.files.example/File/Token");
        mParams.getUrlParams().clear();
        mParams.put("fileName", fileName);
        mParams.put("type", type);
        mParams.put("hash", hash);
        startBLGetRequest(callback);
    }
}
