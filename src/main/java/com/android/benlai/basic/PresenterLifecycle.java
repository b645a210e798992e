package com.android.benlai.basic;

import android.content.Context;

/** The steps of a screen's life that its presenter (BasicPresenter) takes part in. */
public interface PresenterLifecycle {
    /**
     * BasicActivity calls this on every onResume, before onResumeTracking.
     */
    void registerJpushReceiver();

    void onResumeTracking();

    void onPauseTracking();

    void onStart();

    void onStop();

    void onDestroy();

    void loadAliasAndTags(Context context);
}
