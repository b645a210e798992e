package com.pridador.android.live.listener;

/**
 * Result callbacks of the live room's enter, exit and send-text calls (MLVBLiveRoom).
 */
public interface IMLVBLiveRoomListener {

    /**
     * All three callbacks share one shape: onSuccess carries no data, and onError carries a code
     * and a message.
     */
    interface EnterRoomCallback {
        void onSuccess();

        void onError(int errCode, String errInfo);
    }

    interface ExitRoomCallback {
        void onSuccess();

        void onError(int errCode, String errInfo);
    }

    interface SendRoomTextMsgCallback {
        void onSuccess();

        void onError(int errCode, String errInfo);
    }
}
