package com.android.benlai.request.interceptor;

import com.android.benlai.request.basic.RequestHeaders;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the signed-in user's token and the client headers to every request.
 */
public class RequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Adds the client headers, and the access token only when no Authorization is present.
        return chain.proceed(RequestHeaders.addHeaders(chain.request()));
    }
}
