package com.pridador.android.oauth.listener;

import android.text.SpannableStringBuilder;

/**
 * What the sign-in fragments ask of the screen that hosts them (AccountActivity,
 * AccountSodexoActivity). The hosts implement the abstract calls; the fragments' own names below
 * are defaults that pass on to them.
 */
public interface AccountListener {

    /** Agreement checkbox state: the presenter only submits a login once it is checked. */
    void setSubmitEnabled(boolean submitEnabled);

    boolean isAgreed();

    SpannableStringBuilder getAgreementText();

    /** Login with a secret; grantType null is user name + password, else e.g. "Auth_PhoneSms". */
    void startLogin(String account, String password, String grantType, CodeInputView view);

    void startLoginSimple(String account, String captcha, CodeInputView view);

    /** Sends an SMS code of the given SmsType to the phone; callback hears when it was sent. */
    void submitCaptcha(int smsType, String phone, CaptchaResultCallback callback);

    void startThirdPartyBind(String msg);

    void startSocialLogin(String type);

    /** Close / back from the first page. */
    void navigateBack();

    /** 0 shows the password page, any other value returns to the phone page. */
    void navigateToPage(int flag);

    void showBottomSheet(int showType);

    void showErrorHint(String msg);

    void showLinkAccount(String jsonStr);

    /**
     * The defaults below are aliases onto the abstract calls. A host that overrides one alias
     * changes only that name, not the others.
     */
    default void close() {
        navigateBack();
    }

    default void switchLoginType(int flag) {
        navigateToPage(flag);
    }

    /**
     * The agreement and privacy checks both read isAgreed, so they always report the same state.
     */
    default boolean isAgreementChecked() {
        return isAgreed();
    }

    default void setAgreementChecked(boolean checked) {
        setSubmitEnabled(checked);
    }

    default boolean isPrivacyChecked() {
        return isAgreed();
    }

    default void setPrivacyChecked(boolean checked) {
        setSubmitEnabled(checked);
    }

    /**
     * A null grantType selects the user name and password login, as startLogin describes.
     */
    default void loginWithPassword(String userName, String password, CodeInputView view) {
        startLogin(userName, password, null, view);
    }

    default void login(String grantType, String account, String code, CodeInputView view) {
        startLogin(account, code, grantType, view);
    }

    /**
     * Binding a mobile goes through the same login call, with type as the grant type and phone as
     * the account.
     */
    default void bindMobile(String type, String phone, String code, CodeInputView view) {
        startLogin(phone, code, type, view);
    }

    default void requestSmsCode(int smsType, String phone, CodeInputView view) {
        // The view doubles as the SMS callback only when it implements CaptchaResultCallback.
        // Otherwise submitCaptcha gets null, and hosts must accept a null callback.
        if (view instanceof CaptchaResultCallback) {
            submitCaptcha(smsType, phone, (CaptchaResultCallback) view);
        } else {
            submitCaptcha(smsType, phone, null);
        }
    }

    default void loginWithWeChat(String type) {
        startSocialLogin(type);
    }

    default void onThirdAuth(String type) {
        startSocialLogin(type);
    }

    default void trackEvent(String type) {
        startSocialLogin(type);
    }

    default void onBottomOptionClick(int showType) {
        // the sheet of the phone page offers the password page and the other way round
        navigateToPage(showType == 0 ? 0 : 1);
    }

    default void onAccountLinked(String jsonData) {
        startThirdPartyBind(jsonData);
    }

    default void onLinkCancelled() {
        navigateBack();
    }

    default String getBindTip() {
        // A null agreement text gives an empty tip, never null.
        return getAgreementText() == null ? "" : getAgreementText().toString();
    }
}
