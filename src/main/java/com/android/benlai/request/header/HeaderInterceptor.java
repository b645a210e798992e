package com.android.benlai.request.header;

import com.android.benlai.request.basic.RequestHeaders;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the signed-in user's token and the client headers to every request.
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Headers are replaced rather than added; an Authorization already on the request stays.
        return chain.proceed(RequestHeaders.addHeaders(chain.request()));
    }
}
