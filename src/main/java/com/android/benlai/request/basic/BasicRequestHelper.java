/*
 * Keeps the state the request layer shares: one lazily built singleton holding the application
 * context, a single OkHttpClient, a per-install device id and a main-thread Handler.
 * init(Application) must run before any context-based step; until then getContext returns null.
 * getInstance and getClient use double-checked locking on volatile fields, so concurrent first
 * calls build only one object.
 */
package com.android.benlai.request.basic;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the one HTTP client of the request layer and the main-thread handler that delivers results.
 */
public class BasicRequestHelper {

    /**
     * volatile so a thread that skips the lock in getInstance sees a fully constructed object.
     */
    private static volatile BasicRequestHelper instance;

    private Context context;
    private volatile OkHttpClient client;
    private String deviceId;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private BasicRequestHelper() {
    }

    public static BasicRequestHelper getInstance() {
        if (instance == null) {
            synchronized (BasicRequestHelper.class) {
                if (instance == null) {
                    instance = new BasicRequestHelper();
                }
            }
        }
        return instance;
    }

    public void init(Application app) {
        this.context = app;
        getClient();
    }

    public Context getContext() {
        return context;
    }

    public OkHttpClient getClient() {
        if (client == null) {
            synchronized (this) {
                if (client == null) {
                    // No interceptors are added here; the timeouts are 15 s to connect and 20 s
                    // each to read and write.
                    client = new OkHttpClient.Builder()
                            .connectTimeout(15, TimeUnit.SECONDS)
                            .readTimeout(20, TimeUnit.SECONDS)
                            .writeTimeout(20, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }

    /** An id made once per install, sent with every request so that the server can tell guests apart. */
    public synchronized String getDeviceId() {
        if (deviceId == null) {
            android.content.SharedPreferences prefs = context == null ? null
                    : context.getSharedPreferences("request_device", Context.MODE_PRIVATE);
            deviceId = prefs == null ? null : prefs.getString("deviceId", null);
            // With no context yet, a random id is made and held only in memory, so a restart gets
            // a new one.
            if (deviceId == null) {
                deviceId = java.util.UUID.randomUUID().toString();
                if (prefs != null) {
                    prefs.edit().putString("deviceId", deviceId).apply();
                }
            }
        }
        return deviceId;
    }

    public String getBaseUrl() {
        return ServerConfig.BASE_URL;
    }

    public void runOnMain(Runnable runnable) {
        // On the main thread the runnable runs at once, before this returns; otherwise it is
        // queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
