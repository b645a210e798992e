package com.android.benlai.request.callback;

import com.android.benlai.request.RequestCallback;

/**
 * A callback that is also told when the response could not be read at all (no envelope).
 */
public interface ExtendedCallback extends RequestCallback {

    /**
     * Called when the answer had no readable envelope, rather than an envelope result.
     */
    void onError(String error, String result);
}
