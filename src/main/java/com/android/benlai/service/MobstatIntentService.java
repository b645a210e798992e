/*
 * Uploads statistics in the background as an IntentService. Static starters put one of three
 * actions and its payload into an Intent: a stat string, an older stat string, or a serializable
 * ParamMap of search parameters. onHandleIntent runs each Intent on a fresh thread that prepares
 * its own Looper, sends the matching ConfigRequester request and then loops. The service thread
 * waits up to ten seconds for it and then quits that Looper. createLogFileName builds an
 * "A"-prefixed timestamped file name.
 */
package com.android.benlai.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.network.ConfigRequester;
import com.android.benlai.request.param.ParamMap;
import com.android.benlai.mobstat.StatData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 上传埋点信息
 *
 */
public class MobstatIntentService extends IntentService {
    /**
     * Each action string selects one upload branch in IntentHandlerThread.run, and each branch
     * reads its own extra key.
     */
    private static final String ACTION_POST = "com.android.benlai.mobstat.action.POST";
    private static final String ACTION_POST_OLD = "com.android.benlai.mobstat.action.POSTOLD";
    private static final String ACTION_SEARCH = "com.android.benlai.mobstat.action.SEARCH";


    private static final String EXTRA_PARAM1 = "com.android.benlai.mobstat.extra.PARAM1";
    private static final String EXTRA_PARAM2 = "com.android.benlai.mobstat.extra.PARAM2";
    private static final String EXTRA_PARAM3 = "com.android.benlai.mobstat.extra.PARAM3";

    public MobstatIntentService() {
        super("MobstatIntentService");
    }


    /**
     * Starts this service to post the given stat data.
     *
     * @see IntentService
     */
    public static void startPost(Context context, String param1) {
        Intent intent = new Intent(context, MobstatIntentService.class);
        intent.setAction(ACTION_POST);
        intent.putExtra(EXTRA_PARAM1, param1);
        context.startService(intent);
    }

    /**
     * Uses the application object as context, so callers need no Activity or Context of their own.
     */
    public static void startPostOld(String param) {
        Intent intent = new Intent(BasicApplication.getThis(), MobstatIntentService.class);
        intent.setAction(ACTION_POST_OLD);
        intent.putExtra(EXTRA_PARAM2, param);
        BasicApplication.getThis().startService(intent);
    }

    public static void startSearch(ParamMap searchParam) {
        Intent intent = new Intent(BasicApplication.getThis(), MobstatIntentService.class);
        intent.setAction(ACTION_SEARCH);
        // ParamMap travels as a Serializable extra and is cast back in run, so it must stay
        // serializable.
        intent.putExtra(EXTRA_PARAM3, searchParam);
        BasicApplication.getThis().startService(intent);
    }

    /** Uploads the parameters of a search or page statistic (StatService). */
    public static void uploadStatParams(ParamMap params) {
        startSearch(params);
    }

    /** Uploads a session's app-use statistics (StatService.onFinish). */
    public static void uploadAppInfo(Context context, String info) {
        startPost(context, info);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // This thread blocks until the helper thread ends or ten seconds pass, whichever comes
        // first.
        IntentHandlerThread intentHandlerThread = new IntentHandlerThread(intent);
        intentHandlerThread.start();
        try {
            // run ends in Looper.loop, so unless that Looper is quit sooner the join lasts the
            // full ten seconds; an interrupt just ends the wait early.
            intentHandlerThread.join(10000); // 最多等10s
        } catch (InterruptedException e) {
        }
        // The field is still null if the helper thread has not reached Looper.myLooper yet; in
        // that case nothing is quit.
        Looper looper = intentHandlerThread.looper;
        if (looper != null) {
            // Quitting ends Looper.loop so the helper thread can finish; messages still queued on
            // it are dropped.
            looper.quit();
        }
    }


    private class IntentHandlerThread extends Thread {

        private Intent intent;
        /**
         * volatile because the helper thread writes it and the service thread reads it after the
         * join.
         */
        private volatile Looper looper;

        public IntentHandlerThread(Intent intent) {
            this.intent = intent;
        }

        @Override
        public void run() {
            // prepare must come before myLooper, which returns null on a thread without a Looper.
            Looper.prepare();
            looper = Looper.myLooper();
            // A null Intent or an unknown action sends nothing, yet the thread still enters
            // Looper.loop until it is quit.
            if (intent != null) {
                final String action = intent.getAction();
                if (ACTION_POST.equals(action)) {
                    final String param1 = intent.getStringExtra(EXTRA_PARAM1);
                    postStatData(param1);
                } else if (ACTION_POST_OLD.equals(action)) {
                    final String param2 = intent.getStringExtra(EXTRA_PARAM2);
                    postOldStatData(param2);
                } else if (ACTION_SEARCH.equals(action)) {
                    final ParamMap param3 = (ParamMap) intent.getSerializableExtra(EXTRA_PARAM3);
                    searchStatData(param3);
                }
            }
            // Blocks here processing messages until onHandleIntent quits this Looper.
            Looper.loop();
        }

    }


    /**
     * 请求提交埋点到服务端
     */
    private void postStatData(final String param1) {

        new ConfigRequester(BasicApplication.getThis()).request("0", param1, new PostCallback(this, param1));
        // The use serial is advanced as soon as the request is issued, not when it completes.
        StatData.accumulateUseSerial();
    }

    /**
     * 上传历史埋点
     */
    private void postOldStatData(final String param1) {

        // Passes "1" where postStatData passes "0", and updates no StatData counter.
        new ConfigRequester(BasicApplication.getThis()).request("1", param1, new LegacyPostCallback(this));

    }

    /**
     * 处理搜索埋点
     */
    private void searchStatData(final ParamMap searchParam) {
        // No callback is passed, so nothing here reacts to the outcome.
        new ConfigRequester(BasicApplication.getThis()).request(searchParam);
    }

    static synchronized String createLogFileName() {
        // Names are A + 14 digits + .log with second precision, so two calls within the same
        // second give the same name.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA);
        Date date = new Date(System.currentTimeMillis());

        return "A" + format.format(date) + ".log";
    }

}
