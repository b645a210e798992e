package com.android.benlailife.activity.library.common;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs short background jobs (a session refresh, a file write) off the main thread, one at a time
 * in the order given.
 */
public class ThreadHelper {
    /**
     * One worker thread, so jobs never overlap and run in the order given. A slow job holds back
     * every job queued after it.
     */
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ThreadHelper");
        // A daemon thread does not keep the process alive at exit, so a queued job may never run.
        thread.setDaemon(true);
        return thread;
    });

    public static void runAsync(Runnable job) {
        EXECUTOR.execute(job);
    }
}
