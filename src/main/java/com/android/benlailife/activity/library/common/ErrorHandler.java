package com.android.benlailife.activity.library.common;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.android.benlailife.activity.library.R;
import com.android.pridador.basic.ActivityStack;

/**
 * Tells the user about an account-service error the app knows (the code is one of the handled
 * ones): a short message with the code on the screen in front. Safe to call from any thread.
 */
public class ErrorHandler {

    public static void showError(int code, String detail) {
        // Toast and the screen must be used on the main thread. The screen on top is read when the
        // post runs, not when showError is called.
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = ActivityStack.getInstance().currentActivity();
            // With no live screen the message is dropped.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            // Only the code is shown in the message.
            Toast.makeText(activity, activity.getString(R.string.bl_ui_account_error, code), Toast.LENGTH_SHORT).show();
        });
    }
}
