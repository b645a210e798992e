package com.android.benlai.manager;

import android.app.Activity;
import android.text.TextUtils;

import com.android.pridador.request.HomeRequest;

/**
 * A screen's pushed messages: each one delivered ("update_pushmessage") is reported to the server
 * (Push/Message), as the start-up pop-up's PushMessageHandler does.
 */
public class PushMessageHandler {

    private final Activity activity;

    public PushMessageHandler(Activity activity) {
        this.activity = activity;
    }

    public void updatePushMessage(String pushMessageId, String pushMessageType) {
        if (activity != null && !TextUtils.isEmpty(pushMessageId)) {
            new HomeRequest(activity).getPushMessage(pushMessageId, pushMessageType);
        }
    }

    /** Nothing waits for the screen to start: every message is reported as it is delivered. */
    public void start() {
    }
}
