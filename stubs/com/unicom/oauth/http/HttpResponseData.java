// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.http;

import org.json.JSONObject;

/** The answer to a request: its method, the JSON data on success, an error text on failure. */
public class HttpResponseData {
    private final int method;
    private final JSONObject data;
    private final String errorMsg;

    public HttpResponseData(int method, JSONObject data, String errorMsg) {
        this.method = method;
        this.data = data;
        this.errorMsg = errorMsg;
    }

    public int getMethod() {
        return method;
    }

    public JSONObject getData() {
        return data;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
