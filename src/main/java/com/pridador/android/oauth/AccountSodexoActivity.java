/*
 * Runs a two-page binding flow in a ViewPager, with a SodexoBindFragment on page 0 and a
 * MobileBindThirdFragment built with type "Auth_Sodexo" on page 1. onCreate sets the layout, finds
 * the pager, creates and attaches an AccountPresenter from the launch extras, and only then sets
 * up the navigation bar and the pages. The activity is the presenter's view and the fragments'
 * listener: sign-in and captcha actions go to the presenter, showBindMobile moves to page 1, and
 * closing goes through CommonUtils.closeCurrentPage. Linking is started from startThirdPartyBind
 * only when the launch extras mark the request as a link.
 */
package com.pridador.android.oauth;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.request.login.LoginSession;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.basic.BaseFragment;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.pridador.android.oauth.fragment.MobileBindThirdFragment;
import com.pridador.android.oauth.fragment.SodexoBindFragment;
import com.pridador.android.oauth.listener.AccountListener;
import com.pridador.android.oauth.listener.CaptchaResultCallback;
import com.pridador.android.oauth.listener.CodeInputView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/oauth/sodexo")
public class AccountSodexoActivity extends BaseActivity implements AccountListener, AccountView {

    /**
     * List order is page order, and the adapter reads this list for both the page count and each
     * page.
     */
    private List<BaseFragment> fragments;
    private ViewPager viewPager;
    /**
     * Set through setBindingFlags; startLogin uses them just as AccountActivity does.
     */
    private boolean accountBound = false;
    private boolean mobileBound = false;
    private AccountPresenter presenter;
    /**
     * Refreshed from the launch intent on every startThirdPartyBind call.
     */
    private Bundle extras;

    private void initNavigationBar() {
        this.navigationBar.setTitle(R.string.bl_oauth_bind_account);
        // The back arrow goes through onNavigationClick, so it behaves like the system back key
        // and is also tracked.
        this.navigationBar.setBackClickListener(view -> onNavigationClick(view));
        this.navigationBar.show();
    }

    private void initPages() {
        fragments = new ArrayList<>();
        fragments.add(new SodexoBindFragment());
        MobileBindThirdFragment fragment = new MobileBindThirdFragment();
        Bundle bundle = new Bundle();
        // The second page receives type "Auth_Sodexo" as its argument.
        bundle.putString("type", "Auth_Sodexo");
        fragment.setArguments(bundle);
        fragments.add(fragment);
        // The adapter is set only after both fragments are in the list, because getCount reads the
        // list size.
        viewPager.setAdapter(new SodexoPagerAdapter(getSupportFragmentManager()));
    }

    @SensorsDataInstrumented
    private void onNavigationClick(View view) {
        // The back action runs first and the click is reported to the analytics helper afterwards.
        onBackPressed();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before findViewById, and viewPager must be found before initPages
        // sets the adapter on it.
        setContentView(R.layout.bl_oauth_activity_sodexo);
        this.viewPager = findViewById(R.id.vp_activity_sodexo);
        this.presenter = new AccountPresenter(getIntent().getExtras());
        this.presenter.attachView(this);
        initNavigationBar();
        initPages();
    }

    @Override
    public void setSubmitEnabled(boolean submitEnabled) {
        this.presenter.updateSubmitState(submitEnabled);
    }

    @Override
    public void setBindingFlags(boolean isBound, boolean isMobileBound) {
        accountBound = isBound;
        mobileBound = isMobileBound;
    }

    @Override
    public void showBindMobile(String jslogin2backtype) {
        // Page index 1 is the mobile-binding fragment; the back arrow is hidden once that page is
        // shown.
        viewPager.setCurrentItem(1);
        this.navigationBar.hideBack();
    }

    @Override
    public void navigateToPage(int flag) {

    }

    @Override
    public void showBottomSheet(int showType) {

    }

    @Override
    public void dismissBottomSheets() {

    }

    @Override
    public void startLogin(String account, String password,String requestId, CodeInputView view) {
        // Both flags true calls bindAccount; any other combination calls login.
        if (mobileBound && accountBound) {
            presenter.bindAccount(account, password,requestId);
        } else {
            presenter.login(account, password,requestId);
        }
    }

    @Override
    public void startLoginSimple(String account, String captcha, CodeInputView view) {

    }

    @Override
    public void showErrorHint(String msg) {
        // Errors are shown as a toast rather than on an input view, so the CodeInputView arguments
        // are not used here.
        toast(msg);
    }

    @Override
    public void showFailureHint() {

    }

    @Override
    public void navigateBack() {
        this.presenter.handleBack();
    }

    @Override
    public void startSocialLogin(String type) {

    }

    @Override
    public boolean isAgreed() {
        return this.presenter.isAgreedToTerms();
    }

    @Override
    public void closeView() {
        // The page is closed through CommonUtils before finish() ends the activity.
        CommonUtils.closeCurrentPage();
        finish();
    }

    @Override
    public void showLinkAccount(String jsonStr) {
    }

    @Override
    public SpannableStringBuilder getAgreementText() {
        return this.presenter.buildAgreementText();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so the system back key also closes through
        // CommonUtils.
        CommonUtils.closeCurrentPage();
    }

    /**
     * An inner class, so it reads the outer fragments list; getItem hands back the instances built
     * in initPages rather than creating new ones.
     */
    class SodexoPagerAdapter extends FragmentPagerAdapter {

        SodexoPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    @Override
    public void finishWithResult(int flag) {
        CommonUtils.closeCurrentPage();
        finish();
    }

    @Override
    public void showCaptcha(int requestCode, String messageId, String imageUrl, CaptchaResultCallback callback) {

    }

    @Override
    public void updateCaptchaMessage(String msg) {

    }

    @Override
    public void submitCaptcha(int smsType, String phone, CaptchaResultCallback callback) {
        this.presenter.verifyCaptcha(smsType, phone, callback);
    }

    @Override
    public void startThirdPartyBind(String msg) {
        extras = getIntent().getExtras();
        // Linking runs only when the extra "type" equals "link"; a missing type compares unequal,
        // so nothing happens. The call passes msg, the "sodexo_openid" extra and the current
        // session user id.
        if (TextUtils.equals(extras.getString("type"), "link")) {
            this.presenter.linkSodexo(msg, extras.getString("sodexo_openid"), LoginSession.getInstance().getUserId());
        }
    }

    @Override
    public void showVerifyMobile(String jslogin2backtype, int type, String msg) {

    }
}
