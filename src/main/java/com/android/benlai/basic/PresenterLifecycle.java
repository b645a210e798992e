package com.android.benlai.basic;

import android.content.Context;

/**
 * The screen events a presenter of a BasicActivity follows: start/stop/destroy, the tracking hooks of
 * resume and pause, the push message receiver and the push alias/tags.
 */
public interface PresenterLifecycle {

    void onStart();

    void onStop();

    void onDestroy();

    void onResumeTracking();

    void onPauseTracking();

    void registerJpushReceiver();

    void loadAliasAndTags(Context context);
}
