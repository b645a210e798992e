package com.android.benlai.request.interceptor;

import com.android.benlai.request.basic.RequestHeaders;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Adds the client's common query parameters (platform, version) to every request.
 */
public class ClientInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Sets the platform query parameter and the shared headers before passing the request on.
        return chain.proceed(RequestHeaders.addCommonQuery(chain.request()));
    }
}
