/*
 * Hosts a sign-in screen that swaps a password page and an SMS page in one container by radio tab.
 * Requests from both pages go to a single AccountPresenter built from the intent's extras. The
 * presenter is attached in onCreate before the layout is set and detached in onDestroy. Replies
 * come back through the AccountView methods: error hints go to the CodeInputView that the latest
 * request stored in inputView, or to a toast when there is none. A finished sign-in either closes
 * the screen with a result or opens the new-device or bind-phone screens.
 */
package com.android.pridador.activity.account;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.view.UnionLoginView;
import com.android.benlailife.activity.R;
import com.android.pridador.activity.account.normal.AccountContract;
import com.android.pridador.activity.account.normal.PasswordLoginFragment;
import com.pridador.android.oauth.AccountPresenter;
import com.pridador.android.oauth.AccountView;
import com.pridador.android.oauth.fragment.MobileFragment;
import com.pridador.android.oauth.listener.AccountListener;
import com.pridador.android.oauth.listener.CaptchaResultCallback;
import com.pridador.android.oauth.listener.CodeInputView;

import butterknife.BindView;

/**
 * The sign-in screen of the ButterKnife binding: tabs for the password page (PasswordLoginFragment) and the SMS
 * code page (MobileFragment), the third-party row (UnionLoginView) below. Both pages sign in through
 * AccountPresenter (the passport client); this screen is the password page's AccountContract presenter and the SMS
 * page's AccountListener.
 */
public class AccountLoginActivity extends BasicActivity implements AccountView, AccountListener, AccountContract.Presenter {

    @BindView(R.id.rg_login_tab)
    RadioGroup mTabRadioGroup;
    @BindView(R.id.ulv_login)
    UnionLoginView mUnionLoginView;

    /**
     * Lives from onCreate to onDestroy, and every sign-in path on this screen goes through it.
     */
    private AccountPresenter presenter;
    /**
     * The same instance is reused each time the password tab is chosen, while the SMS tab gets a
     * new MobileFragment on every switch.
     */
    private PasswordLoginFragment passwordPage;
    /**
     * This is the target of showErrorHint and is replaced by each request. It is null after
     * submitCaptcha with a callback that is not a CodeInputView, and hints then fall back to a
     * toast.
     */
    private CodeInputView inputView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter reads the intent's extras and is attached to this view before the layout
        // and listeners are set up.
        presenter = new AccountPresenter(getIntent().getExtras());
        presenter.attachView(this);
        // BasicActivity's setContentView binds the @BindView fields (ButterKnife.bind(this))
        setContentView(R.layout.activity_account_login);
        navigationBar.initStyle();
        navigationBar.setTitle(R.string.bl_oauth_login);
        passwordPage = new PasswordLoginFragment();
        passwordPage.setPresenter(this);
        // Choosing the password tab shows the kept passwordPage, and any other tab id shows a new
        // MobileFragment.
        mTabRadioGroup.setOnCheckedChangeListener((group, id) ->
                showPage(id == R.id.rb_login_password ? passwordPage : new MobileFragment()));
        // The listener is set before this check, so this check can place the first page through
        // it.
        mTabRadioGroup.check(R.id.rb_login_password);
    }

    private void showPage(Fragment page) {
        // commitNow applies the replacement at once, so the chosen page is in fl_login_page when
        // this returns, and replace drops the page that was there.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_login_page, page).commitNow();
    }

    @Override
    protected void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    // AccountContract.Presenter: the password page enables its button only once its protocol box is checked
    @Override
    public void login(String username, String password, String validateCode) {
        // A method reference makes the password page's toast the error target for this attempt.
        inputView = passwordPage::showToast;
        presenter.updateSubmitState(true);
        // validateCode is not forwarded: the presenter gets a null grant type in that slot.
        presenter.login(username, password, null);
    }

    @Override
    public void refreshVerificationCode() {
        // the passport service asks for no picture code
        passwordPage.resetVerificationCode();
    }

    // AccountListener (the SMS code page)
    @Override
    public void setSubmitEnabled(boolean submitEnabled) {
        presenter.updateSubmitState(submitEnabled);
    }

    @Override
    public boolean isAgreed() {
        return presenter.isAgreedToTerms();
    }

    @Override
    public SpannableStringBuilder getAgreementText() {
        return presenter.buildAgreementText();
    }

    @Override
    public void startLogin(String account, String password, String grantType, CodeInputView view) {
        inputView = view;
        presenter.login(account, password, grantType);
    }

    @Override
    public void startLoginSimple(String account, String captcha, CodeInputView view) {
        inputView = view;
        presenter.loginSimple(account, captcha);
    }

    @Override
    public void submitCaptcha(int smsType, String phone, CaptchaResultCallback callback) {
        // Only a callback that is also a CodeInputView receives error hints; otherwise inputView
        // is cleared so hints appear as toasts.
        inputView = callback instanceof CodeInputView ? (CodeInputView) callback : null;
        presenter.verifyCaptcha(smsType, phone, callback);
    }

    @Override
    public void startThirdPartyBind(String msg) {
        presenter.bindThirdParty(msg);
    }

    @Override
    public void startSocialLogin(String type) {
        presenter.loginWithSocial(type);
    }

    @Override
    public void navigateBack() {
        finish();
    }

    @Override
    public void navigateToPage(int flag) {
        // Flag 0 checks the password tab and any other value checks the SMS tab, and the check
        // listener then swaps the page.
        mTabRadioGroup.check(flag == 0 ? R.id.rb_login_password : R.id.rb_login_sms);
    }

    @Override
    public void showBottomSheet(int i) {
        // The value is inverted: 0 becomes flag 1 and opens the SMS tab, while any other value
        // opens the password tab.
        navigateToPage(i == 0 ? 1 : 0);
    }

    // AccountView
    @Override
    public void showErrorHint(String msg) {
        if (inputView != null) {
            inputView.showErrorHint(msg);
        } else {
            bluiHandle.showToast(msg);
        }
    }

    @Override
    public void showFailureHint() {
        bluiHandle.showToast(getString(R.string.bl_oauth_false_hint));
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    public void finishWithResult(int flag) {
        // The flag itself becomes the result code handed back to the caller.
        setResult(flag);
        finish();
    }

    @Override
    public void showVerifyMobile(String jsLoginBackType, int flag, String msg) {
        // These are the extra names that NewDeviceActivity reads: the grant type, the SMS type as
        // an int and the masked phone text.
        startActivity(new Intent(this, NewDeviceActivity.class).putExtra("jslogin2BackType", jsLoginBackType)
                .putExtra("type", flag).putExtra("page_content", msg));
    }

    @Override
    public void showBindMobile(String jslogin2backtype) {
        // BindMobileActivity reads "type" as the grant type and uses "Auth_PhoneSms" when it is
        // empty.
        startActivity(new Intent(this, BindMobileActivity.class).putExtra("type", jslogin2backtype));
    }

    /** The session already holds the token; linking the phone's other accounts is offered on /oauth/index. */
    @Override
    public void showLinkAccount(String jsonStr) {
        // jsonStr is not used; the screen simply closes with RESULT_OK.
        finishWithResult(Activity.RESULT_OK);
    }

    @Override
    public void updateCaptchaMessage(String msg) {
    }

    @Override
    public void showCaptcha(int requestCode, String messageId, String imageUrl, CaptchaResultCallback callback) {
    }

    @Override
    public void setBindingFlags(boolean isBound, boolean isMobileBound) {
    }

    @Override
    public void dismissBottomSheets() {
    }
}
