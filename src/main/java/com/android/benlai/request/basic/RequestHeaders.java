/*
 * Builds a new copy of an OkHttp Request carrying the app's platform and device headers, the
 * session's bearer token and the platform query parameter, and checks connectivity before a call.
 * addCommonQuery passes its result through addHeaders, so a caller needs only one of the two.
 */
package com.android.benlai.request.basic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.android.benlai.request.login.LoginSession;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Request;

/**
 * The headers and common parameters the app's requests carry.
 */
public final class RequestHeaders {

    private RequestHeaders() {
    }

    public static Request addHeaders(Request request) {
        Request.Builder builder = request.newBuilder();
        builder.header("platform", "android");
        // header() replaces any existing value, so platform and deviceId always carry this
        // client's values.
        builder.header("deviceId", BasicRequestHelper.getInstance().getDeviceId());
        String accessToken = LoginSession.getInstance().getAccessToken();
        // An Authorization header the caller already set is kept; the session token is used only
        // when none is present.
        if (accessToken != null && request.header("Authorization") == null) {
            builder.header("Authorization", "Bearer " + accessToken);
        }
        return builder.build();
    }

    public static Request addCommonQuery(Request request) {
        // setQueryParameter replaces an existing value, so "?platform=ios&x=1" becomes
        // "?platform=android&x=1".
        HttpUrl url = request.url().newBuilder().setQueryParameter("platform", "android").build();
        return addHeaders(request.newBuilder().url(url).build());
    }

    /** Throws when the device reports no network; with no context known, the call goes ahead. */
    @SuppressWarnings("deprecation")
    public static void checkNetwork() throws IOException {
        Context context = BasicRequestHelper.getInstance().getContext();
        if (context == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A null NetworkInfo (no active network, or no ConnectivityManager) does not throw; only a
        // network reported as not connected does.
        if (info != null && !info.isConnected()) {
            throw new IOException("网络不可用,请设置网络.");
        }
    }
}
