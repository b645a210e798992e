package com.android.benlai.request.response;

import com.android.benlai.request.basic.RequestHeaders;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Turns an HTTP error status into an IOException, so the caller sees a failed call instead of a body it cannot read.
 */
public class ResponseCheckInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // isSuccessful means 200 to 299. For example, a 404 becomes an IOException "HTTP 404".
        if (!response.isSuccessful()) {
            int code = response.code();
            // The caller never receives this response, so it is closed here or its connection
            // would stay held.
            response.close();
            throw new IOException("HTTP " + code);
        }
        return response;
    }
}
