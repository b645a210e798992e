package com.pridador.android.oauth;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import com.android.benlai.basic.BasicApplication;
import com.android.benlai.bean.Basebean;
import com.android.benlai.passport.PErrorVo;
import com.android.benlai.mvp.BasePresenter;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.pridador.bean.TokenBean;
import com.android.pridador.passport.ApiCallback;
import com.android.pridador.passport.PassportRepoExt;
import com.pridador.android.oauth.listener.CaptchaResultCallback;
import com.pridador.android.oauth.listener.MobileLoginView;
import com.pridador.android.oauth.model.AccountRequest;

/**
 * The sign-in flow behind AccountActivity and AccountSodexoActivity: password login through the
 * passport client (PassportRepoExt, token kept by LoginSession), SMS code login / phone binding through the same client, the agreement that
 * must be accepted before anything is submitted. The screen's extras (e.g. "type") arrive in the
 * constructor.
 */
public class AccountPresenter extends BasePresenter<AccountView> {

    /**
     * Both bind paths are POSTed by sendBind and close the screen on success, like a login.
     */
    static final String PATH_BIND_THIRD = "passport/bindThird";
    static final String PATH_LINK_SODEXO = "passport/linkSodexo";

    /**
     * May be null; sendBind copies its "type" string when present.
     */
    private final Bundle extras;
    /**
     * False until the checkbox reports true. Only updateSubmitState changes it.
     */
    private boolean agreed;

    public AccountPresenter(Bundle extras) {
        this.extras = extras;
    }

    /** The agreement checkbox of the login pages. */
    public void updateSubmitState(boolean submitEnabled) {
        agreed = submitEnabled;
    }

    public boolean isAgreedToTerms() {
        return agreed;
    }

    /**
     * Returns the flag whether or not a view is attached. The hint is shown only when one is.
     */
    private boolean checkAgreed() {
        if (!agreed && getView() != null) {
            getView().showErrorHint(string(R.string.bl_oauth_agree_first));
        }
        return agreed;
    }

    /**
     * Reads through the application's resources, so it works with no view attached.
     */
    private static String string(int id) {
        return BasicApplication.getInstance().getResources().getString(id);
    }

    /**
     * grantType null: user name and password, checked by the passport service through
     * PassportRepoExt; otherwise a code login of that grant type (e.g. "Auth_PhoneSms").
     */
    public void login(String account, String password, String grantType) {
        if (!checkAgreed()) {
            return;
        }
        // An empty grantType, like a null one, means password login.
        if (TextUtils.isEmpty(grantType)) {
            // the passport service checks the password; the session keeps the token it gives
            new PassportRepoExt().loginPassword(account, password, tokenCallback());
        } else {
            // a code sign-in (e.g. by SMS) through the passport client as well
            new PassportRepoExt().loginPhone(grantType, account, password, tokenCallback());
        }
    }

    /**
     * The session keeps the token a sign-in answers; an answer that names several accounts of the
     * phone (merge) goes on to the page that offers to link them, else the screen closes.
     */
    private ApiCallback<TokenBean> tokenCallback() {
        return new ApiCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean token) {
                // The token is stored as JSON of the whole TokenBean, merge included, before the
                // merge check, so both paths keep it.
                String data = JsonUtils.toJson(token);
                LoginSession.getInstance().setToken(data);
                // With no view, a merge answer falls through to loginCallback, whose own view
                // check then does nothing.
                if (token.getMerge() != null && getView() != null) {
                    getView().showLinkAccount(JsonUtils.toJson(token.getMerge()));
                } else {
                    // loginCallback ignores data on success; only its view calls matter.
                    loginCallback().onSuccess(null, data);
                }
            }

            @Override
            public void onError(PErrorVo error) {
                // The passport error takes the shared failure path, where an empty message gives
                // the generic hint.
                loginCallback().onFailure(error.getCode(), error.getMsg(), null);
            }
        };
    }

    /** Two accounts were linked: the session takes the token of the one kept, and the screen closes. */
    public void keepLinkedAccount(String tokenJson) {
        // tokenJson replaces the token stored by the sign-in that found the merge.
        LoginSession.getInstance().setToken(tokenJson);
        loginCallback().onSuccess(null, tokenJson);
    }

    /** The signed-in account links the third-party account the screen was opened for. */
    public void bindAccount(String account, String password, String grantType) {
        login(account, password, grantType);
    }

    public void loginSimple(String account, String captcha) {
        // The SMS code travels in the password slot with grant type "Auth_PhoneSms".
        login(account, captcha, "Auth_PhoneSms");
    }

    /**
     * A new stateless callback per use, shared by sign-ins and binds. Success dismisses the sheets
     * before finishing with RESULT_OK.
     */
    private RequestCallback loginCallback() {
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                AccountView view = getView();
                if (view != null) {
                    view.dismissBottomSheets();
                    view.finishWithResult(Activity.RESULT_OK);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                AccountView view = getView();
                if (view == null) {
                    return;
                }
                if (TextUtils.isEmpty(errorMsg)) {
                    view.showFailureHint();
                } else {
                    view.showErrorHint(errorMsg);
                }
            }
        };
    }

    /** Sends an SMS code (smsType from SmsType) to the phone. */
    public void verifyCaptcha(int smsType, String phone, CaptchaResultCallback callback) {
        new AccountRequest().sendSMS(smsType, phone, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // With no view attached, a failure is dropped and the callback hears nothing.
                AccountView view = getView();
                if (view == null) {
                    return;
                }
                // A message of one to three digits is read as the wait, so "60" restarts the
                // countdown at 60 seconds.
                int seconds = parseSeconds(errorMsg);
                // Only a MobileLoginView can restart a countdown. Any other callback shows the
                // digits as error text.
                if (seconds > 0 && callback instanceof MobileLoginView) {
                    ((MobileLoginView) callback).redoSeconds(seconds);
                } else if (TextUtils.isEmpty(errorMsg)) {
                    view.showFailureHint();
                } else {
                    view.showErrorHint(errorMsg);
                }
            }
        });
    }

    /** A "wait N seconds" answer carries only the number. */
    private static int parseSeconds(String msg) {
        // At most three digits, so parseInt cannot overflow. "0" gives 0 and counts as no wait, as
        // do signs, spaces and decimals.
        if (msg == null || !msg.matches("\\d{1,3}")) {
            return 0;
        }
        return Integer.parseInt(msg);
    }

    /** The text typed into the captcha popup: the code is sent again with it. */
    public void submitCaptchaInput(int smsType, String phone, String input, CaptchaResultCallback callback) {
        verifyCaptcha(smsType, phone, callback);
    }

    public void cancelCaptcha(int requestCode, String messageId) {
        if (getView() != null) {
            getView().updateCaptchaMessage(null);
        }
    }

    public void bindThirdParty(String thirdPartyId) {
        sendBind(PATH_BIND_THIRD, "openId", thirdPartyId, null);
    }

    public void linkSodexo(String msg, String openId, String userId) {
        sendBind(PATH_LINK_SODEXO, "openId", openId, userId);
    }

    private void sendBind(String path, String key, String value, String userId) {
        if (!checkAgreed()) {
            return;
        }
        BaseRequest request = new BaseRequest();
        request.setPathName(path);
        request.mParamsPut(key, value);
        // "type" is sent only when the extras hold a non-null string under that key.
        if (extras != null && extras.getString("type") != null) {
            request.mParamsPut("type", extras.getString("type"));
        }
        // userId is sent only when given; bindThirdParty passes none.
        if (userId != null) {
            request.mParamsPut("userId", userId);
        }
        // A successful bind closes the screen with RESULT_OK, as a sign-in does.
        request.startBLPostRequest(loginCallback());
    }

    public void handleBack() {
        if (getView() != null) {
            getView().closeView();
        }
    }

    /** Third-party sign-in (AliPay, Sodexo; WeChat's goes through WXEntryActivity): their SDKs are not in this build. */
    public void loginWithSocial(String type) {
        // Only the generic failure hint, and only after the agreement check passes.
        if (checkAgreed() && getView() != null) {
            getView().showFailureHint();
        }
    }

    /**
     * A third party's sign-in code (WeChat's) goes to the passport service; the session keeps the token it answers.
     * An answer without a token (the third-party account is bound to no account) leads to the page that binds a
     * phone for that grant type, whose code sign-in binds it.
     */
    public void loginThird(String type, String code) {
        // Built once, so success and error go through the same token handling.
        ApiCallback<TokenBean> signIn = tokenCallback();
        new PassportRepoExt().loginThird(type, code, new ApiCallback<TokenBean>() {
            @Override
            public void onSuccess(TokenBean token) {
                // A null or empty access token means no account is bound to the third-party one.
                if (!TextUtils.isEmpty(token.getAccessToken())) {
                    signIn.onSuccess(token);
                } else if (getView() != null) {
                    getView().showBindMobile(type);
                }
            }

            @Override
            public void onError(PErrorVo error) {
                signIn.onError(error);
            }
        });
    }

    public void handleThirdPartyResult(String type, String userId, String name, String url) {
        bindThirdParty(userId);
    }

    /** "I have read and agree to the user agreement and the privacy policy", both links open. */
    public SpannableStringBuilder buildAgreementText() {
        // Order: prefix, first link, connector, second link. Each link spans exactly its own
        // label.
        SpannableStringBuilder text = new SpannableStringBuilder(string(R.string.bl_oauth_agree_prefix));
        appendLink(text, string(R.string.bl_oauth_usage_protocol), "https://m.shop.example/contentArticle/47.html");
        text.append(string(R.string.bl_oauth_and));
        appendLink(text, string(R.string.bl_oauth_secret_protocol), "https://m.shop.example/contentArticle/48.html");
        return text;
    }

    private static void appendLink(SpannableStringBuilder text, String label, String url) {
        // start is taken before the append, so the span covers just the label.
        int start = text.length();
        text.append(label);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later, such as the connector, out of the
        // link.
        text.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Full-alpha ARGB colour; with no underline, the links stand out by colour alone.
                ds.setColor(Color.parseColor("#FFABD13E"));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                // The page title is the label without its first and last character, so each label
                // must hold at least two.
                CommonUtils.openWebPage(url, label.substring(1, label.length() - 1));
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
