package com.android.benlai.request.callback;

/**
 * A callback that is also told when the answer could not be read (onError(code, message)).
 */
public interface RequestErrorCallback extends ExtendedCallback {
}
