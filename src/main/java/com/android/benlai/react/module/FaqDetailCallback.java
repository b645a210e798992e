package com.android.benlai.react.module;

import com.facebook.react.bridge.Callback;

/** The answer of the FAQ detail request for the JS side. */
class FaqDetailCallback extends FaqListCallback {
    /**
     * Behaves exactly as FaqListCallback; only the type differs.
     */
    FaqDetailCallback(ReactNativeHttpModule module, Callback success, Callback failure) {
        super(module, success, failure);
    }
}
