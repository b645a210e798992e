// Stand-in for the SPDB "XiaoPu" pay SDK internals (cn.com.raldato.spdbpay; not served by any registry here) that the in-repo Engine and XiaoPuPayActivity call: only those members. There is no bank here.
package cn.com.raldato.spdbpay;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work on a background thread or on the main thread. */
public final class ThreadManager {
    private static final ThreadManager INSTANCE = new ThreadManager();
    private final ExecutorService background = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());

    private ThreadManager() {
    }

    public static ThreadManager getInstance() {
        return INSTANCE;
    }

    public void runInBackground(Runnable task) {
        background.execute(task);
    }

    public void runOnMainThread(Runnable task) {
        main.post(task);
    }
}
