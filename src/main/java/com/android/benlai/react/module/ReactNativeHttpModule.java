/*
 * Exposes a "ReactHttp" module whose three methods let JavaScript fetch the FAQ list, fetch one
 * FAQ entry, and submit feedback on an entry. Each method issues one FaqRequest call and wraps the
 * JS success and failure callbacks in a matching callback object.
 */
package com.android.benlai.react.module;

import com.android.benlai.request.FaqRequest;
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
        return "ReactHttp";
    }

    @ReactMethod
    public void getFAQList(Callback success, Callback failure) {
        // Each call uses a new FaqRequest. React Native allows each Callback to be invoked at most
        // once.
        FaqRequest faqApi = new FaqRequest();
        faqApi.getFaqList(new FaqListCallback(this, success, failure));
    }

    @ReactMethod
    public void getFAQDetail(int classId, int helpId, Callback success, Callback failure) {
        FaqRequest faqApi = new FaqRequest();
        // FaqRequest receives helpId then classId, the reverse of the order JavaScript passes them
        // in.
        faqApi.getFaqDetail(helpId, classId, new FaqDetailCallback(this, success, failure));
    }

    @ReactMethod
    public void setFAQFeedack(int classId, int helpId, Callback success, Callback failure) {
        FaqRequest faqApi = new FaqRequest();
        // Same argument swap as getFAQDetail: helpId first, then classId.
        faqApi.setFaqFeedback(helpId, classId, new FaqFeedbackCallback(this, success, failure));
    }

}
