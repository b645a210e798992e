package com.android.benlai.tool;

import com.android.statistics.StatServiceManage;

/**
 * Start of the app's own usage statistics for this run.
 */
public final class StatisticsTracker {

    private StatisticsTracker() {
    }

    /** Opens a new statistics session: page numbering restarts and a new session id is made. */
    public static void start() {
        // Each call resets the page serial, so a second call during a run restarts page numbering.
        StatServiceManage.resetPageSerial();
    }
}
