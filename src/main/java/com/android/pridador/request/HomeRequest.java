package com.android.pridador.request;

import android.content.Context;

import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.pridador.data.PreferenceStore;

/**
 * Requests of the home tab: the home pop-ups shown when the tab opens, and the report that a push
 * message was opened.
 */
public class HomeRequest extends ApiRequest {

    /**
     * Preference key under which request() stores the raw Home/Pop answer. Readers must use this
     * same key.
     */
    public static final String KEY_POP_BEAN = "pop_bean";

    public HomeRequest(Context context) {
        super(context);
    }

    /** Fetches the pop-ups of the home tab and keeps them where the home screen reads them. */
    public void request() {
        setPathName("Home/Pop");
        mParams.removeAll();
        startBLGetRequest(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // A null answer is stored as an empty string, so the earlier pop-ups are
                // overwritten rather than kept.
                PreferenceStore.putString(KEY_POP_BEAN, data == null ? "" : data);
            }

            // Failures are ignored, and whatever was stored earlier stays.
            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            }
        });
    }

    /** Reports that the push message was opened, so the server counts it as read. */
    public void getPushMessage(Object pushMessageId, Object pushMessageType) {
        setPathName("Push/Message");
        mParams.removeAll();
        mParams.put("pushMessageId", pushMessageId);
        mParams.put("pushMessageType", pushMessageType);
        // No callback, so the result is never seen. The cast picks the RequestCallback overload
        // for null.
        startBLPostRequest((RequestCallback) null);
    }
}
