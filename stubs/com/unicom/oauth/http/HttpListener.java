// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.http;

public interface HttpListener {
    void onSuccess(HttpResponseData response);

    void onFail(HttpResponseData response);

    void onTimeOut(HttpResponseData response);

    void onProgress(HttpResponseData response, int readLength);
}
