package com.pridador.android.http;

import com.android.benlai.request.basic.BasicRequestHelper;
import com.android.benlai.request.basic.ServerConfig;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.Converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * Base of the Retrofit clients. A subclass gives its OkHttp client (createClient or buildClient);
 * every service's base URL goes through {@link ServerConfig}, so all of them reach the app's server.
 */
public abstract class BaseRetrofitClient {

    /**
     * Volatile for the double-checked build in client(). Each instance builds one client and
     * shares it across every service it creates.
     */
    private volatile OkHttpClient client;

    /** The OkHttp client of this Retrofit client; by default {@link #buildClient()}. */
    public OkHttpClient createClient() {
        // Overriding createClient, buildClient or generateClient changes the client, because each
        // default calls the next.
        return buildClient();
    }

    /** By default {@link #generateClient()}. */
    public OkHttpClient buildClient() {
        return generateClient();
    }

    /** By default the request layer's shared client. */
    public OkHttpClient generateClient() {
        return BasicRequestHelper.getInstance().getClient();
    }

    private OkHttpClient client() {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    client = createClient();
                }
            }
        }
        return client;
    }

    public <S> S createService(Class<S> serviceClass, String baseUrl) {
        // A new Retrofit and service proxy are built on every call. Nothing is cached here.
        return new Retrofit.Builder()
                .client(client())
                .baseUrl(ServerConfig.resolve(baseUrl))
                .addConverterFactory(new GsonFactory(new Gson()))
                .build()
                .create(serviceClass);
    }

    public <S> S getService(Class<S> serviceClass, String baseUrl) {
        return createService(serviceClass, baseUrl);
    }

    /** Reads answers and writes bodies as JSON with Gson. */
    static final class GsonFactory extends Converter.Factory {
        private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
        private final Gson gson;

        GsonFactory(Gson gson) {
            this.gson = gson;
        }

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
            // The body is closed even when parsing throws.
            return body -> {
                try {
                    return adapter.fromJson(body.charStream());
                } finally {
                    body.close();
                }
            };
        }

        @Override
        public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                              Annotation[] methodAnnotations, Retrofit retrofit) {
            final TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
            // Request bodies are always sent as UTF-8 JSON.
            return value -> RequestBody.create(adapter.toJson(value), JSON);
        }
    }
}
