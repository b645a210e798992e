package com.android.benlai.react.module;

import com.android.benlai.share.ShareTool;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

/**
 * Lets the JS side open the native share sheet with a title, description and link.
 */
public class ShareModule extends ReactContextBaseJavaModule {

    private static final String REACT_NAME = "Share";
    public ShareTool shareTool;

    public ShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    @ReactMethod
    public void goShare(String tittle,String des,String shareUrl){
        // Uses the current Activity, so it must be called while one is showing.
        shareTool=new ShareTool(getCurrentActivity(),"special","");
        // The arguments 10 and the empty string are fixed here and passed to ShareTool unchanged.
        shareTool.share(tittle,des,10,"",shareUrl);
    }

}
