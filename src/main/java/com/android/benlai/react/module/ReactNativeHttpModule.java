package com.android.benlai.react.module;

import com.android.benlai.network.FaqApi;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * 常见问题相关请求
 */
public class ReactNativeHttpModule extends ReactContextBaseJavaModule {

    public ReactNativeHttpModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        // JavaScript looks this module up as "ReactHttp".
        return "ReactHttp";
    }

    @ReactMethod
    public void getFAQList(Callback success, Callback failure) {
        // Each call uses a new FaqApi. React Native allows each Callback to be invoked at most
        // once.
        FaqApi faqApi = new FaqApi();
        faqApi.getFaqList(new FaqListCallback(this, success, failure));
    }

    @ReactMethod
    public void getFAQDetail(int classId, int helpId, Callback success, Callback failure) {
        FaqApi faqApi = new FaqApi();
        faqApi.getFaqDetail(classId, helpId, new FaqDetailCallback(this, success, failure));
    }

    /**
     * JavaScript calls this method by exactly this name, spelling included.
     */
    @ReactMethod
    public void setFAQFeedack(int classId, int helpId, Callback success, Callback failure) {
        FaqApi faqApi = new FaqApi();
        faqApi.submitFaqFeedback(classId, helpId, new FaqFeedbackCallback(this, success, failure));
    }

}
