/*
 * Splits long messages into 3072-character pieces for the Android error log, and keeps an MMKV
 * store with id "stat" under the app's files directory as a queue of statistics payloads. toRecord
 * adds a payload, toSendLocalStat hands every stored key and value to MobStatJobService for
 * another upload, and toRemoveForKey deletes an entry, as the resend upload's success callback in
 * MobstatIntentService does. Each store method first initializes MMKV when its root directory is
 * still empty.
 */
package com.android.statistics;

import android.text.TextUtils;
import android.util.Log;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.tool.LogUtils;
import com.android.statistics.service.MobStatJobService;
import com.tencent.mmkv.MMKV;

public class LogFileUtils {

    /**
     * 超过3072长度的内容分段打印
     */
    public static void e(final String TAG, String strMsg) {
        if (TAG == null || TAG.length() == 0
                || strMsg == null || strMsg.length() == 0)
            return;

        if (strMsg.length() > 3072) {
            // Each pass logs the first 3072 characters and keeps the rest, so a 7000-character
            // message logs as 3072, 3072 and finally the remaining 856.
            while (strMsg.length() > 3072) {
                String sub = strMsg.substring(0, 3072);
                strMsg = strMsg.substring(3072);
                Log.e(TAG, sub);
            }
            Log.e(TAG, strMsg);
        } else {
            Log.e(TAG, strMsg);
        }
    }

    public static void toRecord(String value) {
        // MMKV must be initialized before mmkvWithID; an empty root directory is taken to mean it
        // has not been.
        if (TextUtils.isEmpty(MMKV.getRootDir()))
            MMKV.initialize(BasicApplication.getThis());
        MMKV kv = MMKV.mmkvWithID("stat", BasicApplication.getThis().getFilesDir().getAbsolutePath() + "/stat");
        // The key is the current time in milliseconds, so two records made in the same millisecond
        // share a key and the later value replaces the earlier.
        kv.encode(String.valueOf(System.currentTimeMillis()), value);
    }

    public static void toRemoveForKey(String key) {
        if (TextUtils.isEmpty(MMKV.getRootDir()))
            MMKV.initialize(BasicApplication.getThis());
        MMKV kv = MMKV.mmkvWithID("stat", BasicApplication.getThis().getFilesDir().getAbsolutePath() + "/stat");
        if (kv.contains(key))
            kv.removeValueForKey(key);
    }

    public static void toSendLocalStat() {
        if (TextUtils.isEmpty(MMKV.getRootDir()))
            MMKV.initialize(BasicApplication.getThis());
        MMKV kv = MMKV.mmkvWithID("stat", BasicApplication.getThis().getFilesDir().getAbsolutePath() + "/stat");
        // With no entries, nothing is started.
        if (kv.count() > 0) {
            for (String key : kv.allKeys()) {
                String value = kv.decodeString(key);
                LogUtils.log("__________value_" + key+"_"+value);
                MobStatJobService.Companion.startJobServiceOld(BasicApplication.getThis(), key, value);
            }
        }
    }
}
