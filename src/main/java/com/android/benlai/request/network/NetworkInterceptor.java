package com.android.benlai.request.network;

import com.android.benlai.request.basic.RequestHeaders;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once, with a readable message, when the device has no network.
 */
public class NetworkInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // Runs before proceed, so with no network the check fails ahead of any connection attempt.
        RequestHeaders.checkNetwork();
        return chain.proceed(chain.request());
    }
}
