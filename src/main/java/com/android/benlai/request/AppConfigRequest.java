package com.android.benlai.request;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.basic.BaseRequest;
import com.android.pridador.data.PreferenceStore;

/**
 * Requests to the server path App/Config; each method sends its arguments as parameters and hands the
 * answer to its callback on the main thread.
 */
public class AppConfigRequest extends BaseRequest {

    public AppConfigRequest() {
    }

    public void request() {
        setPathName("App/Config");
        mParams.removeAll();
        startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // A null answer is stored as an empty string; a failure leaves the stored config
                // unchanged.
                PreferenceStore.putString("app_config", data == null ? "" : data);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            }
        });
    }
}
