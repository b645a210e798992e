package com.android.benlai.network;

import android.content.Context;

import com.android.benlai.request.param.ParamMap;
import com.android.benlai.tool.JsonUtils;
import com.android.statistics.request.BLStatRequestCallback;
import com.android.statistics.request.StatRequest;

/**
 * The older statistics' uploads (com.android.benlai.service.MobstatIntentService), sent through the
 * request layer to the log server as the newer pipeline sends them (StatRequest.postStatData).
 */
public class ConfigRequester {

    public ConfigRequester(Context context) {
    }

    /** Posts statistics data; checkFlag "0" is the current session's, "1" a kept older one. */
    public void request(String checkFlag, String model, BLStatRequestCallback callback) {
        // checkFlag and model are passed unchanged to the statistics pipeline.
        new StatRequest().postStatData(checkFlag, model, callback);
    }

    /** Posts a search log (its parameters as the model). */
    public void request(ParamMap searchParam) {
        // Search logs go with checkFlag "search" and a null callback, so their answer is not
        // handled.
        new StatRequest().postStatData("search", JsonUtils.toJson(searchParam), null);
    }
}
