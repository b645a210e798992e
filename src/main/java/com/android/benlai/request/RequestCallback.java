package com.android.benlai.request;

import com.android.benlai.bean.Basebean;

/**
 * Result of a request: the parsed envelope and its value as text, or the error code and message.
 * Called on the main thread.
 */
public interface RequestCallback {

    void onSuccess(Basebean bean, String data);

    /**
     * For a plain RequestCallback, errorCode is the envelope's code as text, "-1002" for a network
     * or HTTP error, or "-1003" for an unparsable body.
     */
    void onFailure(String errorCode, String errorMsg, Basebean bean);

    /** A request that could not be made at all; the request layer reports every failure through onFailure. */
    default void onError(String errorCode, String errorMsg) {
    }
}
