package com.pridador.android.oauth.listener;

/**
 * An input screen of the sign-in flow (password, SMS code, bind, verify) that started a request;
 * the host shows the server's error text on it.
 */
public interface CodeInputView {

    /**
     * Called by the host with the server's error text for this request.
     */
    void showErrorHint(String errorMsg);
}
