package com.android.benlai.tool;

/** The start-up work that runs once a process, when its first screen starts: the saved configuration is read. */
public final class AppStartupManager {

    private static final AppStartupManager INSTANCE = new AppStartupManager();

    public boolean isStarted;

    public static AppStartupManager getInstance() {
        return INSTANCE;
    }

    public synchronized void start() {
        // The flag is set before initExtraInfo runs, so later calls return at once, even if that
        // call throws.
        if (!isStarted) {
            isStarted = true;
            AppConfig.getInstance().initExtraInfo();
        }
    }
}
