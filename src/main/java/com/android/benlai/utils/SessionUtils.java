package com.android.benlai.utils;

import com.android.benlai.mobstat.StatData;

/** The statistics session: after a pause longer than the configured interval a new one starts. */
public final class SessionUtils {
    private SessionUtils() {
    }

    /** Starts a new statistics session: a new device token, use serials from 1. */
    public static void restartSession() {
        // Everything a new session means lives in StatData; this only asks it for a new device
        // token.
        StatData.initDevToken();
    }
}
