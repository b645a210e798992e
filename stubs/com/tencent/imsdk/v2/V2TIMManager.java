/* Stand-in for the Tencent IM SDK (5.x V2TIM API over the legacy TIM stand-in); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk.v2;

import android.content.Context;

import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMSdkConfig;

import java.util.HashMap;
import java.util.Map;

/** The V2 entry: the same login, groups and profile as the TIM stand-in. */
public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private static final V2TIMMessageManager MESSAGES = new V2TIMMessageManager();
    private V2TIMSDKListener sdkListener;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    public static V2TIMMessageManager getMessageManager() {
        return MESSAGES;
    }

    /**
     * This stub ignores config, unlike the IM SDK, which applies its settings; the listener is
     * kept only for login.
     */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        sdkListener = listener;
        return TIMManager.getInstance().init(context, new TIMSdkConfig(sdkAppID));
    }

    public void login(String userID, String userSig, V2TIMCallback callback) {
        TIMManager.getInstance().login(userID, userSig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
                // Here onConnectSuccess comes only after a login succeeds, unlike the IM SDK,
                // which raises it once initSDK connects to the server.
                if (sdkListener != null) {
                    sdkListener.onConnectSuccess();
                }
            }
        });
    }

    public void logout(V2TIMCallback callback) {
        TIMManager.getInstance().logout(callback == null ? null : adapt(callback));
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        TIMGroupManager.getInstance().applyJoinGroup(groupID, message, adapt(callback));
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        TIMGroupManager.getInstance().quitGroup(groupID, adapt(callback));
    }

    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        Map<String, Object> values = new HashMap<>();
        if (info.nickname != null) {
            values.put("Tag_Profile_IM_Nick", info.nickname);
        }
        if (info.faceUrl != null) {
            values.put("Tag_Profile_IM_Image", info.faceUrl);
        }
        TIMFriendshipManager.getInstance().modifySelfProfile(values, adapt(callback));
    }

    private static TIMCallBack adapt(V2TIMCallback callback) {
        return new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                callback.onSuccess();
            }
        };
    }
}
