package com.android.benlai.data;

import android.app.Application;
import android.content.Context;

import com.android.benlai.tool.AppConfig;

/** The app's kept data, set up once a process: the configuration saved by an earlier run is read. */
public final class DataManager {

    private static final DataManager INSTANCE = new DataManager();
    private boolean ready;

    public static DataManager getInstance() {
        return INSTANCE;
    }

    /**
     * synchronized with the flag, so the saved config loads once even when callers start together.
     */
    public synchronized void init(Context context) {
        if (!ready) {
            ready = true;
            // The application context, so no Activity is held.
            AppConfig.getInstance().loadLocal((Application) context.getApplicationContext());
        }
    }
}
