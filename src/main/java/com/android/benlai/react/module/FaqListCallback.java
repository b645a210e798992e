package com.android.benlai.react.module;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.facebook.react.bridge.Callback;

/** Hands a FAQ request's answer to the JS side: the server's data to success, its message to failure (list, detail and feedback alike). */
class FaqListCallback implements RequestCallback {
    private final Callback success;
    private final Callback failure;

    /**
     * The module is not kept.
     */
    FaqListCallback(ReactNativeHttpModule module, Callback success, Callback failure) {
        this.success = success;
        this.failure = failure;
    }

    @Override
    public void onSuccess(Basebean bean, String data) {
        // A React Native Callback may be invoked only once, so each request gets one answer; null
        // data passes through as null.
        success.invoke(data);
    }

    @Override
    public void onFailure(String errorCode, String errorMsg, Basebean bean) {
        failure.invoke(errorMsg);
    }
}
