// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.http;

import android.content.Context;

import org.json.JSONObject;

/** One request of the sign-in flow. */
public class HttpRequestParam {
    final Context context;
    final int method;
    final JSONObject body;
    final String url;
    final boolean post;
    final HttpListener listener;

    public HttpRequestParam(Context context, int method, JSONObject body, String url, boolean post, HttpListener listener) {
        this.context = context;
        this.method = method;
        this.body = body;
        this.url = url;
        this.post = post;
        this.listener = listener;
    }
}
