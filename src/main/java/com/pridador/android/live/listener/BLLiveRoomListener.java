/*
 * Callback contract through which a live room reports to its host: room lifecycle (started,
 * destroyed, room info fetched), warnings, errors and debug logs, the IM login outcome, network
 * status, and each kind of incoming room message. Every method is abstract, so an implementer must
 * supply all of them, and the nested callback reports the outcome of one room text send.
 */
package com.pridador.android.live.listener;

import android.os.Bundle;

import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.bean.BUserSigResult;
import com.pridador.android.live.bean.CustomMessage;

public interface BLLiveRoomListener {

    void onRoomDestroy(String roomID);

    void onWarning(int warningCode, final String errorMsg, Bundle bundle);

    void onError(final int errorCode, final String errorMsg, final Bundle extraInfo);

    void onDebugLog(String log);

    void onIMLoginSuccess(BUserSigResult result);

    void onIMLoginFailed(int code, String msg, Bundle extraInfo);

    void onGetRoomInfo(BRoomInfo roomInfo);

    void onMessageAudienceEnter(CustomMessage msg);

    void onMessageAudienceExit();

    void onMessageRoomText(CustomMessage msg);

    void onMessageGroupInfo(String key);

    void onMessageApiBroad(int likeCount, int audienceCount, int onlineCount, long startTime, int features);

    void onMessageBuy(CustomMessage msg);

    void onMessageProductPush(BLiveProduct product);

    void onMessagePermission(CustomMessage msg);

    void onMessageRoomStart();

    void onMessageUnSilenceUser();

    void onMessageSilenceUser();

    void onNetStatues(Bundle status);

    void onRoomStarted(BRoomInfo roomInfo);

    interface SendRoomTextMsgCallback {
        void onSuccess();

        void onError(int errorCode, final String errorMsg);
    }
}
