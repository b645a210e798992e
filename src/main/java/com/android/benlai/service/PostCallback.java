package com.android.benlai.service;

import android.content.Context;

import com.android.benlai.tool.LogUtils;
import com.android.statistics.request.BLStatRequestCallback;
import com.android.statistics.request.StatBasebean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The answer to a statistics upload of MobstatIntentService: data the log server did not take is
 * kept in the files folder "mobstat" under a log name (MobstatIntentService.createLogFileName), so it
 * can be sent again as older data.
 */
class PostCallback implements BLStatRequestCallback {
    private final Context context;
    private final String data;

    PostCallback(Context context, String data) {
        // The application context is kept, so a callback that outlives the service does not hold
        // the service.
        this.context = context.getApplicationContext();
        this.data = data;
    }

    @Override
    public void onSuccess(StatBasebean bean, String ignored) {
    }

    @Override
    public void onFailure(String errorCode, String errorMsg, StatBasebean bean) {
        File dir = new File(context.getFilesDir(), "mobstat");
        // Null data leaves nothing to keep. If the folder cannot be made, the data is dropped
        // without a log.
        if (data == null || (!dir.isDirectory() && !dir.mkdirs())) {
            return;
        }
        // Each failure writes a new file under a fresh log name. The stream is closed even when
        // the write fails.
        try (FileOutputStream out = new FileOutputStream(new File(dir, MobstatIntentService.createLogFileName()))) {
            out.write(data.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // A failed write loses this upload's data; it is only logged.
            LogUtils.d("MobstatIntentService", "statistics not kept: " + e.getMessage());
        }
    }
}
