package com.android.benlai.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.android.pridador.request.HomeRequest;
import com.igexin.sdk.PushManager;

/**
 * A screen's push handling (the old home and BasicPresenter name it): start() starts the push service (the SDK
 * that NormalInitializer starts for the app), and each message delivered ("update_pushmessage") is reported to the
 * server (Push/Message), as the start-up pop-up's PushMessageHandler does.
 */
public class PushMessageHandler {

    private final Activity activity;

    public PushMessageHandler(Activity activity) {
        this.activity = activity;
    }

    public void updatePushMessage(String pushMessageId, String pushMessageType) {
        // Without an activity or a message id nothing is reported; the type may be empty.
        if (activity != null && !TextUtils.isEmpty(pushMessageId)) {
            new HomeRequest(activity).getPushMessage(pushMessageId, pushMessageType);
        }
    }

    public void start() {
        // initialize gets the application context rather than the screen itself.
        PushManager.getInstance().initialize(activity.getApplicationContext());
    }
}
