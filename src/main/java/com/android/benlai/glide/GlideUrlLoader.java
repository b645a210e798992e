/*
 * Lets Glide fetch GlideUrl images through the request layer's shared OkHttp client. The factory
 * builds the loader around that client. For each image the loader pairs a cache key made from the
 * GlideUrl with a Fetcher. The Fetcher runs the call synchronously and hands the response stream
 * to Glide. It then closes the body in cleanup, or aborts the in-flight call in cancel.
 */
package com.android.benlai.glide;

import androidx.annotation.NonNull;

import com.android.benlai.request.basic.BasicRequestHelper;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads GlideUrl images through the request layer's OkHttp client (same pool, timeouts and
 * interceptors as the app's requests), sending the GlideUrl's headers.
 */
public class GlideUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory client;

    public GlideUrlLoader(Call.Factory client) {
        this.client = client;
    }

    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height, @NonNull Options options) {
        // The cache key is the GlideUrl itself, so width, height and options do not enter it.
        return new LoadData<>(new ObjectKey(model), new Fetcher(client, model));
    }

    @Override
    public boolean handles(@NonNull GlideUrl model) {
        // Claims every GlideUrl, so once this loader is registered it fetches all of them.
        return true;
    }

    public static class UrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {

        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            OkHttpClient client = BasicRequestHelper.getInstance().getClient();
            return new GlideUrlLoader(client);
        }

        @Override
        public void teardown() {
        }
    }

    static class Fetcher implements DataFetcher<InputStream> {
        private final Call.Factory client;
        private final GlideUrl url;
        /**
         * Volatile because cancel can run on a different thread from loadData and must see the
         * call that loadData started.
         */
        private volatile Call call;
        /**
         * Kept so that cleanup can close it after Glide has read the stream; closing it here would
         * cut the stream off.
         */
        private ResponseBody body;

        Fetcher(Call.Factory client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder builder = new Request.Builder().url(url.toStringUrl());
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                builder.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(builder.build());
            try {
                Response response = call.execute();
                body = response.body();
                // A non-2xx status, say 404, fails the load with that code and message; the body
                // is still held for cleanup to close.
                if (!response.isSuccessful() || body == null) {
                    callback.onLoadFailed(new HttpException(response.message(), response.code()));
                    return;
                }
                // The stream stays open until Glide calls cleanup.
                callback.onDataReady(body.byteStream());
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (body != null) {
                body.close();
            }
        }

        @Override
        public void cancel() {
            // Read once into a local so the null check and the cancel act on the same call.
            Call local = call;
            if (local != null) {
                local.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
