package com.android.benlai.x5;

import android.webkit.JavascriptInterface;

import com.android.benlai.request.login.LoginSession;

/** The "tokenObj" object of the app's web pages: hands a page the signed-in user's token ("" when signed out). */
public class TokenJsBridge {

    /**
     * Called from the page on a WebView thread, not the main thread. Never returns null.
     */
    @JavascriptInterface
    public String getToken() {
        String token = LoginSession.getInstance().getAccessToken();
        return token == null ? "" : token;
    }
}
