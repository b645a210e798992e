// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.util;

import org.json.JSONObject;

/** Told how a sign-in ended (method: com.unicom.oauth.http.Method.*). */
public interface WoOauthCallbackListener {
    void onWoOauthSuccess(JSONObject json, int method);

    void onWoOauthFail(String msg, int method);

    void onWoOauthMongoliaLayerFinish();
}
