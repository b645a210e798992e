package com.android.benlai.request.callback;

import com.android.benlai.request.RequestCallback;

/**
 * A callback that is told apart when the server could not be reached (onNetError) instead of getting
 * onFailure.
 */
public interface NetworkRequestCallback extends RequestCallback {

    /**
     * Takes the place of onFailure when the server could not be reached.
     */
    void onNetError(String requestTag, String msg);
}
