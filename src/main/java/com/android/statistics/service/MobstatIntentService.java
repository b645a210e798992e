/*
 * Uploads statistics payloads in the background as an IntentService that runs in the foreground on
 * API 26 and later. startActionPost carries a new payload; startActionPostOld carries one already
 * stored locally along with its store key. Each intent gets a new MobstatThread that prepares its
 * own Looper, starts the upload and then loops, while onHandleIntent waits up to 10 seconds and
 * then quits that looper. A new payload is retried on failure and, once retries run out, saved
 * with LogFileUtils.toRecord; a stored payload is removed from the store on success and kept
 * otherwise.
 */
package com.android.statistics.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;

import androidx.core.app.NotificationCompat;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.tool.LogUtils;
import com.android.statistics.LogFileUtils;
import com.android.statistics.request.BLStatRequestCallback;
import com.android.statistics.request.StatBasebean;
import com.android.statistics.request.StatRequest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MobstatIntentService extends IntentService {
    private static final String ACTION_POST = "com.android.pridador.mobstat.action.POST";
    private static final String ACTION_POST_OLD = "com.android.pridador.mobstat.action.POSTOLD";
    private static final String EXTRA_PARAM1 = "com.android.pridador.mobstat.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.android.pridador.mobstat.extra.PARAM2";
    /**
     * The number of retries after the first attempt, so a new payload gets two attempts in all.
     */
    private static final int Request_Count = 1;

    public MobstatIntentService() {
        super("MobstatIntentService");
    }

    /**
     * Gives "A", the current time as fourteen digits from year to second, then ".log"; being
     * static synchronized, calls are serialized on the class.
     */
    private synchronized static String getFileName() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        return "A" + sdf.format(new Date(System.currentTimeMillis())) + ".log";
    }

    /**
     * 上传统计数据，失败时重试，重试次数用尽后存入本地
     */
    private void handleActionPost(final String model, int count) {
        new StatRequest().postStatData("0", model, new BLStatRequestCallback() {

            @Override
            public void onSuccess(StatBasebean baseBean, String flag) {
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, StatBasebean baseBean) {
                // Starting from 1: the first failure retries with 0, and a failure of that retry
                // saves the payload locally instead.
                if (count > 0) {
                    // Each retry builds a new StatRequest, so its parameters start fresh.
                    handleActionPost(model, count - 1);
                } else {
                    LogFileUtils.toRecord(model);
                }
            }
        });
    }

    private void handleActionPostOld(final String key, final String model, int count) {
        LogUtils.log("_______________handleActionPostOld_"+key);
        // Sent with checkFlag "1", where new payloads use "0".
        new StatRequest().postStatData("1", model, new BLStatRequestCallback() {

            @Override
            public void onSuccess(StatBasebean baseBean, String flag) {
                // Only a successful resend removes the stored entry; on failure it stays in the
                // store.
                LogFileUtils.toRemoveForKey(key);
            }

            @Override
            public void onFailure(String errorCode, String errorMessage, StatBasebean baseBean) {
            }
        });
    }


    /**
     * 启动服务上传统计数据
     */
    public static void startActionPost(Context context, String model) {
        Intent intent = new Intent(context, MobstatIntentService.class);
        intent.setAction(ACTION_POST);
        intent.putExtra(EXTRA_PARAM1, model);
        // On API 26+ a service started this way must call startForeground soon after, which
        // onCreate does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void startActionPostOld(String key, String model) {
        // Uses the application object as context, so no caller context is needed.
        Intent intent = new Intent(BasicApplication.getThis(), MobstatIntentService.class);
        intent.setAction(ACTION_POST_OLD);
        intent.putExtra(EXTRA_PARAM1, key);
        intent.putExtra(EXTRA_PARAM2, model);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            BasicApplication.getThis().startForegroundService(intent);
        } else {
            BasicApplication.getThis().startService(intent);
        }
    }

    /** A search log (StatSearchManage): handed to the search upload of com.android.benlai.service.MobstatIntentService. */
    public static void startActionSearch(com.android.benlai.request.param.ParamMap params) {
        // Search logs do not go through this service but through
        // com.android.benlai.service.MobstatIntentService.startSearch.
        com.android.benlai.service.MobstatIntentService.startSearch(params);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // startForeground needs a non-zero id; the notification is built with only its channel
            // id "pridador.life".
            startForeground(1, new NotificationCompat.Builder(this, "pridador.life").build());
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // IntentService handles intents one at a time, so while this call waits for the thread,
        // the next intent is held back.
        MobstatThread mobstatThread = new MobstatThread(intent);
        mobstatThread.start();
        try {
            // Waits at most 10 seconds. The worker thread's looper does not quit by itself, so the
            // join normally times out; its looper is then quit so the thread ends.
            mobstatThread.join(10000);
        } catch (InterruptedException e) {
        }
        // looper is still null only if the thread has not reached Looper.prepare yet; then nothing
        // is quit.
        Looper looper = mobstatThread.looper;
        if (looper != null) {
            looper.quit();
        }
    }

    private class MobstatThread extends Thread {
        private Intent intent;
        /**
         * volatile because it is set on the worker thread and read on the service's thread after
         * the join.
         */
        private volatile Looper looper;

        public MobstatThread(Intent intent) {
            this.intent = intent;
        }

        @Override
        public void run() {
            // Initialize the current thread as a looper, this gives this thread an Android Message Loop
            Looper.prepare();
            looper = Looper.myLooper();

            // A null intent or an unknown action sends nothing, but the loop below still runs
            // until onHandleIntent quits it.
            if (intent != null) {
                final String action = intent.getAction();
                if (ACTION_POST.equals(action)) {
                    final String model = intent.getStringExtra(EXTRA_PARAM1);
                    handleActionPost(model, Request_Count);
                } else if (ACTION_POST_OLD.equals(action)) {
                    final String key = intent.getStringExtra(EXTRA_PARAM1);
                    final String model = intent.getStringExtra(EXTRA_PARAM2);
                    handleActionPostOld(key, model, Request_Count);
                }
            }

            // Keep the thread looping so that queued messages are processed
            Looper.loop();
        }
    }
}
