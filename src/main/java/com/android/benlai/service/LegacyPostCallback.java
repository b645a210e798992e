package com.android.benlai.service;

import android.content.Context;

import com.android.benlai.tool.LogUtils;
import com.android.statistics.request.BLStatRequestCallback;
import com.android.statistics.request.StatBasebean;

/** The answer to an upload of kept older statistics (MobstatIntentService.startPostOld): a refusal is logged. */
class LegacyPostCallback implements BLStatRequestCallback {

    /**
     * The context is not kept; a refusal is only logged.
     */
    LegacyPostCallback(Context context) {
    }

    @Override
    public void onSuccess(StatBasebean bean, String data) {
    }

    @Override
    public void onFailure(String errorCode, String errorMsg, StatBasebean bean) {
        // Older data that is refused is only logged. Unlike PostCallback, this callback writes no
        // copy of it.
        LogUtils.d("MobstatIntentService", "older statistics not taken: " + errorCode + " " + errorMsg);
    }
}
