/*
 * Exposes a "Share" module to JavaScript whose goShare builds a ShareDialog from a title,
 * description and URL, with request type AppSubject, and shows it on the current activity.
 */
package com.android.benlai.react.module;

import com.android.benlai.share.ShareDialog;
import com.android.benlai.share.ShareRequestType;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class ShareModule extends ReactContextBaseJavaModule {

    private static final String REACT_NAME = "Share";
    public ShareDialog shareTool;

    public ShareModule(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return REACT_NAME;
    }

    /**
     * Each call builds a new dialog and overwrites the public shareTool field with it.
     */
    @ReactMethod
    public void goShare(String tittle,String des,String shareUrl){
        shareTool=new ShareDialog.Builder(getCurrentActivity()).setTitle(tittle).setDescription(des)
                .setShareUrl(shareUrl).setRequestType(ShareRequestType.AppSubject).build();
        shareTool.show();
    }

}
