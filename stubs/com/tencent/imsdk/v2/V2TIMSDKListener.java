/* Stand-in for the Tencent IM SDK (5.x V2TIM API over the legacy TIM stand-in); the served SDK needs Android-only native libraries. Called members only. */
package com.tencent.imsdk.v2;

/** Connection and account events of the SDK; each does nothing unless overridden. */
public abstract class V2TIMSDKListener {
    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
