package com.pridador.android.http.model;

import com.android.benlai.request.basic.BasicRequestHelper;

import okhttp3.OkHttpClient;

/**
 * An OkHttp client derived from the request layer's shared one (same pool and timeouts); a subclass
 * adds its interceptors in configureBuilder / configBuilder / handlerBuilder.
 */
public class BaseHttpClient {

    /**
     * The client is built once per instance, so later changes seen by the hooks do not apply to
     * it.
     */
    private volatile OkHttpClient client;

    public void configureBuilder(OkHttpClient.Builder builder) {
    }

    public void configBuilder(OkHttpClient.Builder builder) {
    }

    public void handlerBuilder(OkHttpClient.Builder builder) {
    }

    public OkHttpClient getClient() {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    // The new client shares the shared client's pool and dispatcher. The hooks run
                    // in this order, which is also the order in which their interceptors are
                    // added.
                    OkHttpClient.Builder builder = BasicRequestHelper.getInstance().getClient().newBuilder();
                    configureBuilder(builder);
                    configBuilder(builder);
                    handlerBuilder(builder);
                    client = builder.build();
                }
            }
        }
        return client;
    }
}
