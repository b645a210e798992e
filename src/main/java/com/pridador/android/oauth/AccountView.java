package com.pridador.android.oauth;

import com.pridador.android.oauth.listener.CaptchaResultCallback;

/**
 * What AccountPresenter asks of the sign-in screen.
 */
public interface AccountView {

    void closeView();

    /** 0 shows the password page, any other value returns to the phone page. */
    void navigateToPage(int flag);

    void showVerifyMobile(String jsLoginBackType, int flag, String msg);

    void updateCaptchaMessage(String msg);

    /** Signed in (or bound): the screen closes with this result code. */
    void finishWithResult(int flag);

    /**
     * The captcha's outcome arrives through callback, not as a return value. It can come after
     * this call returns.
     */
    void showCaptcha(int requestCode, String messageId, String imageUrl, CaptchaResultCallback callback);

    void showBottomSheet(int showType);

    void setBindingFlags(boolean isBound, boolean isMobileBound);

    void dismissBottomSheets();

    void showErrorHint(String msg);

    void showFailureHint();

    void showBindMobile(String jslogin2backtype);

    void showLinkAccount(String jsonStr);
}
