package com.android.benlai.service;

import android.app.Activity;

import com.igexin.sdk.PushManager;

/**
 * Starts the push service for the old home screen (the push SDK NormalManager starts for the app).
 */
public class PushMessageHandler {

    private final Activity activity;

    public PushMessageHandler(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        PushManager.getInstance().initialize(activity.getApplicationContext());
    }
}
