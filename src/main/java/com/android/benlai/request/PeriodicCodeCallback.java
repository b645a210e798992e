package com.android.benlai.request;

import com.android.benlai.bean.NewBaseBean;

/**
 * Result of a request whose envelope has an int code: the bean and its value as text, or the error code and
 * message. Called on the main thread.
 */
public interface PeriodicCodeCallback {

    void onSuccess(NewBaseBean bean, String data);

    /**
     * For an unparsable answer errorCode is "-1003" and the bean's value holds the raw body.
     */
    void onFailure(String errorCode, String errorMsg, NewBaseBean bean);
}
