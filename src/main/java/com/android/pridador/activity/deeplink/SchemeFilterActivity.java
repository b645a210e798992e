/*
 * Receives an external link, logs a "deepBefore" statistics event carrying the link's URL, then
 * either opens the launch screen (first launch or splash needed) or passes the URI to a
 * DeepLinkPresenter. The presenter answers through one of the DeepLinkView callbacks below. Every
 * callback closes this activity. The bundle, route and launch paths also log "deepAfter", while
 * the push fallback and both pay paths close without it.
 */
package com.android.pridador.activity.deeplink;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.android.pridador.bean.PayResultModel;
import com.android.benlai.tool.AppConfig;
import com.android.pridador.tool.DeepLinkRouter;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.statistics.StatServiceManage;
import com.pridador.android.splash.LaunchXActivity;

import base.common.app.config.AppConstants;

/**
 * 接收外部scheme链接，并分发到对应页面
 */
public class SchemeFilterActivity extends FragmentActivity implements DeepLinkView {

    private DeepLinkHandler linkHandler;
    /**
     * Sent with every statistics event; initData stores the link's "url" here before the first
     * event, so every later event carries it too.
     */
    private Bundle statParams = new Bundle();

    @Override
    public void trackEvent(String name) {
        StatServiceManage.setEventMessageInfo(this, "event",  "deeplink",  name, this.getClass().getName(), statParams);
    }

    @Override
    public void onBundleResult(Bundle extras) {
        CommonUtils.openFromBundle(extras);
        trackEvent("deepAfter");
        finish();
    }

    @Override
    public void openLaunchActivity() {
        startActivity(new Intent(this, LaunchXActivity.class));
        trackEvent("deepAfter");
        finish();
    }

    @Override
    public void onPushFallback() {
        // Resets the stored "isPush" value to 0 and closes without opening a page or logging
        // "deepAfter".
        CommonUtils.saveInt("isPush", 0);
        finish();
    }

    protected void initData() {
        statParams.putString("url", getIntent().getData().toString());
        trackEvent("deepBefore");
        if (AppConfig.getInstance().isFirstLaunch() || AppConfig.getInstance().needSplash()) {
            openLaunchActivity();
        } else {
            linkHandler.dispatch(getIntent().getData());
        }
    }

    @Override
    public void routeToModule(Bundle bundle) {
        DeepLinkRouter.route(this, bundle);
        trackEvent("deepAfter");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The handler is created before initData runs, because initData may call dispatch on it in
        // the same onCreate.
        linkHandler = new DeepLinkPresenter(this);
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public void openPayCounter() {
        // SINGLE_TOP reuses a pay counter already on top of the task instead of stacking a second
        // one.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/pay/counter").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation();
        finish();
    }

    @Override
    public void showPayResult() {
        // Listeners registered for the pay-result event receive a new, empty PayResultModel; no
        // page is opened here.
        NotificationCenter.getInstance().post(
                AppConstants.EVENT_PAY_RESULT, new PayResultModel());
        finish();
    }

}
