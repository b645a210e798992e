/*
 * Hosts the account sign-in flow: it creates an AccountPresenter from the launch extras, acts as
 * that presenter's view, and receives fragment events as the AccountListener, handing nearly every
 * action to the presenter. Screens are switched through a NavController found in initData, so the
 * navigation methods depend on initData having run first. Shared state includes two binding flags
 * that choose between bindAccount and login, the last CodeInputView that receives error hints, at
 * most one captcha popup at a time, two lazily created bottom sheets and a cached agreement text.
 * WeChat sign-in returns through onActivityResult with REQUEST_WECHAT, and a second result path
 * hands third-party account data to the presenter.
 */
package com.pridador.android.oauth;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.mvp.NewMVPActivity;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.wxapi.WXEntryActivity;
import com.pridador.android.oauth.dialog.CaptchaPopup;
import com.pridador.android.oauth.databinding.AccountActivityBinding;
import com.pridador.android.oauth.fragment.BottomListFragment;
import com.pridador.android.oauth.listener.AccountListener;
import com.pridador.android.oauth.listener.CaptchaResultCallback;
import com.pridador.android.oauth.listener.CodeInputView;
import com.pridador.android.oauth.model.LoginMergeBean;

@Route(path = "/oauth/index")
public class AccountActivity extends NewMVPActivity<AccountPresenter, AccountActivityBinding> implements AccountView, AccountListener {

    /**
     * Request code for the WeChat entry screen; onActivityResult uses it to pick out that result
     * before any other branch.
     */
    private static final int REQUEST_WECHAT = 10057;

    /**
     * Created on first use in showBottomSheet, reused on each later show, and set to null in
     * onDestroy.
     */
    private BottomListFragment mobileSheet;
    private BottomListFragment normalSheet;
    private NavController navController;
    /**
     * Built once by the presenter and then returned from this cache by every later
     * getAgreementText call.
     */
    private SpannableStringBuilder agreementText;
    /**
     * Set only by setBindingFlags; when both flags are true, startLogin calls bindAccount instead
     * of login.
     */
    private boolean accountBound = false;
    private boolean mobileBound = false;
    /**
     * The CodeInputView from the latest startLogin or startLoginSimple; showErrorHint writes to
     * it, so hints arriving before the first attempt are dropped.
     */
    private CodeInputView callback;
    /**
     * The captcha popup currently or last shown; showCaptcha and updateCaptchaMessage act only
     * while it is showing.
     */
    private CaptchaPopup captchaPopup;

    @Override
    protected void initData() {
        // Every navigate and popBackStack call below uses this controller, so the field stays null
        // until initData runs.
        navController = Navigation.findNavController(this, R.id.container);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.bl_oauth_core_activity;
    }

    @Override
    protected AccountPresenter createPresenter() {
        // The presenter receives the launch extras as given, which is null when the intent carries
        // none.
        AccountPresenter presenter = new AccountPresenter(getIntent().getExtras());
        presenter.attachView(this);
        return presenter;
    }

    @Override
    public void closeView() {
        finish();
    }

    @Override
    public void navigateToPage(int flag) {
        // Only flag 0 moves forward to the normal screen; any other value, such as 1 or -1, pops
        // the back stack.
        if (flag == 0) {
            navController.navigate(R.id.normal_fragment);
        } else {
            navController.popBackStack();
        }
    }

    @Override
    public void showVerifyMobile(String jsLoginBackType, int flag, String msg) {
        Bundle bundle = new Bundle();
        // The key is spelled "jslogin2BackType" while the parameter is jsLoginBackType; the
        // receiving screen must read this exact key.
        bundle.putString("jslogin2BackType", jsLoginBackType);
        bundle.putInt("type", flag);
        bundle.putString("page_content", msg);
        navController.navigate(R.id.verify_mobile_fragment, bundle);
    }

    @Override
    public void updateCaptchaMessage(String msg) {
        // A message that arrives when no popup is showing is discarded and is not applied to a
        // later popup.
        if (captchaPopup != null && captchaPopup.isShowing()) {
            captchaPopup.setCaptchaImage(msg);
        }
    }

    @Override
    public void finishWithResult(int flag) {
        // The flag becomes the activity result code seen by the caller before the screen closes.
        setResult(flag);
        finish();
    }

    @Override
    public void showCaptcha(int requestCode, String messageId, String imageUrl, CaptchaResultCallback callback) {
        // A second request while a popup is visible is ignored, so its requestCode, messageId and
        // callback are never used.
        if (captchaPopup != null && captchaPopup.isShowing()) {
            return;
        }

        // The listener captures this request's requestCode, messageId and callback, so the answer
        // typed in the popup is reported against the request that opened it, while a refresh
        // cancels that same request.
        captchaPopup = new CaptchaPopup(this, imageUrl, new CaptchaPopup.CaptchaListener() {
            @Override
            public void onCaptchaInput(String input) {
                presenter.submitCaptchaInput(requestCode, messageId, input, callback);
            }

            @Override
            public void onRefresh() {
                presenter.cancelCaptcha(requestCode, messageId);
            }
        });

        // Outside taps and back presses cannot dismiss it, so the popup closes only through its
        // own flow.
        captchaPopup.setPopupGravity(Gravity.CENTER);
        captchaPopup.setOutSideDismiss(false);
        captchaPopup.setBackPressEnable(false);
        captchaPopup.showPopupWindow();
    }

    @Override
    public void showBottomSheet(int showType) {
        // Type 0 shows the mobile sheet under tag "MB" and type 1 the normal sheet under "NB"; any
        // other value shows nothing.
        if (showType == 0) {
            if (mobileSheet == null) {
                mobileSheet = BottomListFragment.newInstance(0);
            }
            // An attached sheet is removed through a transaction before show() is called on the
            // same fragment.
            if (mobileSheet.isAdded()) {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.remove(mobileSheet);
                beginTransaction.commit();
            }
            mobileSheet.show(getSupportFragmentManager(), "MB");
        }
        if (showType == 1) {
            if (normalSheet == null) {
                normalSheet = BottomListFragment.newInstance(1);
            }
            if (normalSheet.isAdded()) {
                FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
                beginTransaction.remove(normalSheet);
                beginTransaction.commit();
            }
            normalSheet.show(getSupportFragmentManager(), "NB");
        }
    }

    @Override
    public void setSubmitEnabled(boolean submitEnabled) {
        presenter.updateSubmitState(submitEnabled);
    }

    @Override
    public void setBindingFlags(boolean isBound, boolean isMobileBound) {
        accountBound = isBound;
        mobileBound = isMobileBound;
    }

    @Override
    public void dismissBottomSheets() {
        // Only a visible sheet is dismissed; a sheet that was never created or is hidden is left
        // alone.
        if (mobileSheet != null) {
            if (mobileSheet.isVisible()) {
                mobileSheet.dismiss();
            }
        }
        if (normalSheet != null) {
            if (normalSheet.isVisible()) {
                normalSheet.dismiss();
            }
        }
    }

    @Override
    public void startLogin(String account, String password,String requestId, CodeInputView view) {
        callback = view;
        // Both flags must be true to bind the account; any other combination, for example bound
        // but mobile not bound, performs a normal login.
        if (mobileBound && accountBound) {
            presenter.bindAccount(account, password,requestId);
        } else {
            presenter.login(account, password,requestId);
        }
    }

    @Override
    public void startLoginSimple(String account, String captcha, CodeInputView view) {
        callback = view;
        presenter.loginSimple(account, captcha);
    }

    @Override
    public void showErrorHint(String msg) {
        // With no stored input view the hint is silently dropped.
        if (callback == null) {
            return;
        }
        callback.showErrorHint(msg);
    }

    @Override
    public void showFailureHint() {
        toast(getResources().getString(R.string.bl_oauth_false_hint));
    }

    @Override
    public void submitCaptcha(int smsType, String phone, CaptchaResultCallback callback) {
        presenter.verifyCaptcha(smsType, phone, callback);
    }

    @Override
    public void startThirdPartyBind(String thirdPartyId) {
        presenter.bindThirdParty(thirdPartyId);
    }

    @Override
    public void navigateBack() {
        presenter.handleBack();
    }

    @Override
    public void startSocialLogin(String type) {
        // WeChat goes through the WeChat screen only when the terms are agreed; WeChat without
        // agreement, and every other type, go to presenter.loginWithSocial.
        if ("Auth_WeChat".equals(type) && isAgreed()) {
            // WeChat's callback asks WeChat for a sign-in code and hands it back here
            startActivityForResult(new Intent(this, WXEntryActivity.class).putExtra("OpType", "OPTYPE_LOGIN"), REQUEST_WECHAT);
            return;
        }
        presenter.loginWithSocial(type);
    }

    @Override
    public boolean isAgreed() {
        return presenter.isAgreedToTerms();
    }

    @Override
    public void showBindMobile(String jslogin2backtype) {
        Bundle bundle = new Bundle();
        bundle.putString("type", jslogin2backtype);
        navController.navigate(R.id.bind_mobile_fragment, bundle);
    }

    @Override
    public void showLinkAccount(String jsonStr) {
        // The JSON is parsed into a LoginMergeBean and passed on serialized under the key "data".
        LoginMergeBean info = JsonUtils.fromJson(jsonStr, LoginMergeBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", info);
        navController.navigate(R.id.link_account_fragment, bundle);
    }

    @Override
    public void onAccountLinked(String jsonData) {
        // the link answers the token of the account kept
        presenter.keepLinkedAccount(jsonData);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_WECHAT) {
            // WeChat's sign-in code goes on to the passport service; no code (cancelled, no WeChat): not signed in
            if (resultCode == RESULT_OK && data != null && !TextUtils.isEmpty(data.getStringExtra("code"))) {
                presenter.loginThird("Auth_WeChat", data.getStringExtra("code"));
            } else {
                showFailureHint();
            }
            return;
        }
        // result of the third-party account authorization page
        if (requestCode == 10056 && resultCode == 10044) {
            // A matching result without an intent is ignored, and the four extras are passed on as
            // read, including any that are null.
            if (data != null) {
                String type = data.getStringExtra("type");
                String userId = data.getStringExtra("user_id");
                String name = data.getStringExtra("name");
                String url = data.getStringExtra("url");
                this.presenter.handleThirdPartyResult(type, userId, name, url);
            }
        }
    }

    @Override
    public SpannableStringBuilder getAgreementText() {
        // Lazily built on the first call, so the presenter builds the text at most once per
        // activity instance.
        if (agreementText == null) {
            agreementText = this.presenter.buildAgreementText();
        }
        return agreementText;
    }

    @Override
    public void onBackPressed() {
        // On the screen labelled "MobileFragment" the presenter decides what back does; everywhere
        // else the default back handling applies.
        if (TextUtils.equals("MobileFragment", navController.getCurrentDestination().getLabel())) {
            presenter.handleBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the references means the next activity instance creates new sheets in
        // showBottomSheet.
        if (mobileSheet != null) {
            mobileSheet = null;
        }
        if (normalSheet != null) {
            normalSheet = null;
        }
    }
}
