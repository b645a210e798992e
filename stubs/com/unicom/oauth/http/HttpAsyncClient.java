// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.http;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends sign-in requests to the operator's servers. Those cannot be reached from here: every request is
 * kept (for inspection) and answered with a failure on the main thread.
 */
public final class HttpAsyncClient {
    private static final HttpAsyncClient INSTANCE = new HttpAsyncClient();

    private final List<HttpRequestParam> requests = new ArrayList<>();

    private HttpAsyncClient() {
    }

    public static HttpAsyncClient getInstance() {
        return INSTANCE;
    }

    public void request(HttpRequestParam param) {
        synchronized (requests) {
            requests.add(param);
        }
        if (param.listener != null) {
            new Handler(Looper.getMainLooper()).post(() ->
                    param.listener.onFail(new HttpResponseData(param.method, null, "sign-in service unreachable")));
        }
    }

    /** The URLs requested so far. */
    public List<String> getRequestedUrls() {
        List<String> urls = new ArrayList<>();
        synchronized (requests) {
            for (HttpRequestParam p : requests) {
                urls.add(p.url);
            }
        }
        return urls;
    }
}
