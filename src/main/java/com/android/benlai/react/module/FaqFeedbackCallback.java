package com.android.benlai.react.module;

import com.facebook.react.bridge.Callback;

/** The answer of the FAQ feedback request for the JS side. */
class FaqFeedbackCallback extends FaqListCallback {
    /**
     * Behaves exactly as FaqListCallback; only the type differs.
     */
    FaqFeedbackCallback(ReactNativeHttpModule module, Callback success, Callback failure) {
        super(module, success, failure);
    }
}
