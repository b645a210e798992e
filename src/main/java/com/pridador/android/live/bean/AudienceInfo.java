/*
 * Holds one audience member. Call transferUserInfo after userInfo is set, to fill userName and
 * userAvatar from its JSON.
 */
package com.pridador.android.live.bean;

import org.json.JSONException;
import org.json.JSONObject;

public class AudienceInfo {
    public String userID;        // 视频ID
    public String userInfo;      // 自定义信息
    public String userName;      //用户名
    public String userAvatar;    // 头像

    public void transferUserInfo() {
        try {
            // optString gives an empty string for a missing key. Malformed JSON only prints a
            // stack trace and leaves both fields unchanged.
            JSONObject jsonObject = new JSONObject(userInfo);
            userName = jsonObject.optString("userName");
            userAvatar = jsonObject.optString("userAvatar");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
