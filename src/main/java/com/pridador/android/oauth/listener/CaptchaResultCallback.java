package com.pridador.android.oauth.listener;

/**
 * Told when a verification code was sent (after the image captcha, if the server asked for one),
 * so the screen can start its resend countdown.
 */
public interface CaptchaResultCallback {

    /**
     * Not called at all when requestSmsCode passed a null callback.
     */
    void onSuccess();
}
