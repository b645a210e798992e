package com.android.statistics.request;

/**
 * Result of a statistics upload (StatRequest.postStatData).
 */
public interface BLStatRequestCallback {
    void onSuccess(StatBasebean bean, String data);

    /**
     * The bean comes last here but first in onSuccess.
     */
    void onFailure(String errorCode, String errorMsg, StatBasebean bean);
}
