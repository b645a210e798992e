package com.android.benlai.activity.main;

import com.android.benlai.bean.Basebean;
import com.android.benlai.config.Constants;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.tool.LogUtils;
import com.android.pridador.data.PreferenceStore;

/**
 * Tells the server the push client id this install got (kept under Constants.PUSH_CLIENT_ID), so
 * that pushes reach this device and, once signed in, its user. source names the caller. Nothing
 * is sent while no client id is kept; a failure is only logged, the next registration retries.
 */
public class AppLifecycleRequest extends BaseRequest {

    /** Server path taking clientId, platform and source. */
    public static final String PATH_REGISTER = "Push/Register";

    public void register(String source, boolean showLoading) {
        String clientId = PreferenceStore.getString(Constants.PUSH_CLIENT_ID);
        // With no client id kept, nothing is sent and no callback runs.
        if (clientId == null || clientId.isEmpty()) {
            return;
        }
        setPathName(PATH_REGISTER);
        // Clearing first keeps a second call on the same object from carrying earlier params.
        mParams.removeAll();
        putParam("clientId", clientId);
        putParam("platform", "android");
        putParam("source", source);
        setShowLoading(showLoading);
        startBLPostRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                LogUtils.debug("AppLifecycleRequest", "push client registered");
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // The failure is only logged; nothing here retries.
                LogUtils.debug("AppLifecycleRequest", "push client not registered: " + errorCode + " " + errorMsg);
            }
        });
    }
}
