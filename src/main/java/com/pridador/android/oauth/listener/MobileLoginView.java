package com.pridador.android.oauth.listener;

/**
 * The phone login screen: besides the sent-code callback it restarts its countdown with the
 * seconds the server says are left before another code may be sent.
 */
public interface MobileLoginView extends CaptchaResultCallback {

    /**
     * second is the wait left, in seconds, as the server reports it.
     */
    void redoSeconds(int second);
}
