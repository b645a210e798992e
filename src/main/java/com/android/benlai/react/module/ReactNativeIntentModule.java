/*
 * Lets JavaScript, through the "ReactIntent" module, read the "result" string extra from the
 * Intent that started the current Activity.
 */
package com.android.benlai.react.module;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * 本地Activity接收返回数据Module处理
 */
public class ReactNativeIntentModule extends ReactContextBaseJavaModule {
    public ReactNativeIntentModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return "ReactIntent";
    }

    @ReactMethod
    public void getDataFromIntent(Callback success, Callback failure) {
        try {
            Activity currentActivity = getCurrentActivity();
            // Success gets null when the extra is absent; any exception, such as having no current
            // Activity, is sent to failure with its message instead.
            success.invoke(currentActivity.getIntent().getStringExtra("result"));
        } catch (Exception e) {
            e.printStackTrace();
            failure.invoke(e.getMessage());
        }
    }

}
