package com.pridador.android.http.callback;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Raw text result of an HTTP call, delivered on the main thread.
 */
public abstract class HttpCallback {

    public abstract void onSuccess(String body, Call call, Response response);

    /** The call failed or answered with an HTTP error; by default handed to onFailure. */
    public void onError(Call call, Exception e) {
        // The default onFailure does nothing, so an error goes unnoticed unless one of the two is
        // overridden.
        onFailure(call, e);
    }

    public void onFailure(Call call, Exception e) {
    }
}
