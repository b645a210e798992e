/*
 * Shows a terms or privacy-policy page in a bridged WebView and lets the user withdraw privacy
 * consent. start or the route passes a title and URL as extras. initComp configures the WebView,
 * registers JavaScript objects, sets a version cookie, adds common query parameters through
 * appendCommonParams and loads the page. Links outside the shop domain open in an external
 * browser; both the back key and the left navigation button walk the WebView history before
 * finishing. Pages call JsInterface, which reports a statistics event and then pushes device and
 * trace info into the page through injectStatInfo.
 */
package com.android.benlai.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.basic.BasicApplication;
import com.android.pridador.bean.TokenBean;
import com.android.pridador.data.UserSession;
import com.android.benlai.request.login.LoginSession;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.SpUtils;
import com.android.benlai.tool.json.BeanJsonParser;
import com.android.benlai.x5.FileChooserClient;
import com.android.benlai.x5.TokenJsBridge;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.dialog.BasicNormalDialog;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.android.statistics.StatServiceManage;
import com.android.statistics.bean.TransactionMessage;
import com.pridador.android.http.util.UrlEncoder;
import com.petterp.floatingx.FloatingX;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import base.common.app.config.AppConstants;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import wendu.dsbridge.DWebView;

/**
 * 功能描述：用户协议、隐私政策
 */
@SuppressLint("SetJavaScriptEnabled")
@Route(path = "/user/clause")
public class UserClauseActivity extends BasicActivity {

    /**
     * initComp reads these extras: a null or empty url falls back to the default article page, and
     * an empty title lets the page's own title fill the bar.
     */
    public static void start(android.content.Context context, String title, String url) {
        context.startActivity(new android.content.Intent(context, UserClauseActivity.class).putExtra("title", title).putExtra("url", url));
    }

    private String url;
    private String title;
    private DWebView webView;
    private int cacheMode;
    private TextView privacyButton;
    private ConstraintLayout privacyLayout;

    /**
     * 追加通用参数
     *
     * @param url 原url
     * @return 追加过参数的url
     */
    private String appendCommonParams(String url) {
        // 隐私政策页面的地址比较特殊 不用追加任何额外参数
        if (url.equals("https://m.shop.example/contentArticle/48.html")) {
            // Requires a non-null url, since equals is called on it; initComp makes sure of this
            // by replacing an empty url first.
            return url;
        }

        Map<String, String> map = new HashMap<>();
        map.put("source", "3");
        map.put("version", AppConfig.getInstance().getVersionName());
        map.put("deviceId", AppConfig.getInstance().getDeviceId());
        map.put("localcity", UserSession.getInstance().getLocalCity());
        // A millisecond timestamp, so each loaded URL differs from the last.
        map.put("t", System.currentTimeMillis() + "");
        // The token is stored as JSON; access_token is added only when it parses and holds a
        // non-empty token, so logged-out users get just the other five parameters.
        TokenBean tokenBean = BeanJsonParser.parse(LoginSession.getInstance().getToken(), TokenBean.class);
        if (tokenBean != null && !TextUtils.isEmpty(tokenBean.getAccessToken())) {
            map.put("access_token", tokenBean.getAccessToken());
        }
        StringBuffer sb = new StringBuffer();
        // An existing query gets '&', otherwise '?' starts one.
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            sb.append(url);
            sb.append("&");
        } else {
            sb.append(url);
            sb.append("?");
        }
        if (!map.isEmpty()) {
            for (String key : map.keySet()) {
                sb.append(key);
                sb.append("=");
                // Null or empty values become an empty string before encoding; HashMap gives no
                // fixed key order, so parameter order is not guaranteed.
                sb.append(UrlEncoder.encode(TextUtils.isEmpty(map.get(key)) ? "" : map.get(key)));
                sb.append("&");
            }
        }
        sb.deleteCharAt(sb.length() - 1);
        return sb.toString();
    }

    @Override
    protected void initComp() {
        super.initComp();
        privacyLayout = findViewById(R.id.cl_recall_privacy);
        privacyButton = findViewById(R.id.tv_recall_privacy_ubtton);
        navigationBar.init();
        webView = (DWebView) findViewById(R.id.user_clause_webview);
        WebSettings webSettings = webView.getSettings();
        String oriUs = webSettings.getUserAgentString();
        // Keeps the stock user agent and adds the app marker and version so pages can detect the
        // app.
        webSettings.setUserAgentString(oriUs + " shopapp_Android/" + AppConfig.getInstance().getVersionName());
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        // 支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        // 缓存方式
        webSettings.setCacheMode(cacheMode);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // 添加JS交互接口
        webView.addJavascriptInterface(new JsInterface(this), "androidjsobj");
        webView.addJavascriptInterface(new JsInterface(this), "appjsobj");
        webView.addJavascriptInterface(new TokenJsBridge(), "tokenObj");
        webView.addJavascriptObject(new FileChooserClient(this), null);
        webView.setWebViewClient(new WebViewClient() {
            // 页面跳转
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                android.net.Uri uri = android.net.Uri.parse(url);
                String host = uri.getHost();
                // Only the shop host and its subdomains stay in the WebView; a null host, as for
                // tel: links, counts as external.
                if (host == null || !(host.equals("shop.example") || host.endsWith(".shop.example"))) {
                    // 站外链接交给外部浏览器打开
                    try {
                        startActivity(new android.content.Intent(android.content.Intent.ACTION_VIEW, uri));
                    } catch (Exception e) {
                        // If no app can handle the intent, the error is logged and the link is
                        // still consumed, so the WebView does not navigate.
                        e.printStackTrace();
                    }
                    return true;
                }
                // Loading here and returning true keeps navigation in this WebView;
                // JSHookAop.loadUrl reports each load to the analytics hook.
                view.loadUrl(url);
                JSHookAop.loadUrl(view, url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page title is used only when no title was passed in; once the field is set,
                // later page titles are ignored.
                if (TextUtils.isEmpty(UserClauseActivity.this.title)) {
                    UserClauseActivity.this.title = title;
                    UserClauseActivity.this.navigationBar.setTitle(title);
                }
            }
        });
        //设置cookie
        String cookieStr = "version".concat("=").concat(AppConfig.getInstance().getVersionName()).concat("; domain=").concat("shop.example").concat("; path=/");
        // Gives pages on the shop domain and its subdomains the app version as a cookie as well as
        // in the query string.
        CookieManager.getInstance().setCookie(".shop.example", cookieStr);
        // getInstance() throws until createInstance has run once; createInstance hands back the one instance
        CookieSyncManager.createInstance(this).sync();
        this.url = getIntent().getStringExtra("url");
        this.title = getIntent().getStringExtra("title");
        // Checked before the empty-url default below, so only an explicitly passed policy URL can
        // show the revoke bar, and visitor or basic mode hides it even then.
        if ("https://m.shop.example/contentArticle/48.html".equals(url)) {
            if (AppConfig.getInstance().isVisitorMode() || AppConfig.getInstance().isBasicMode()) {
                privacyLayout.setVisibility(View.GONE);
            } else {
                privacyLayout.setVisibility(View.VISIBLE);
            }
        } else {
            privacyLayout.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(url)) {
            this.url = "https://m.shop.example/contentArticle/47.html";
        }

        // url here is the field, which now holds the URL with parameters; the policy URL comes
        // back unchanged.
        url = appendCommonParams(url);
        this.webView.loadUrl(url);
        JSHookAop.loadUrl(this.webView, url);
        // Reads the extra again, so the bar is set only from a passed-in title; without one it
        // waits for onReceivedTitle.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            this.navigationBar.setTitle(title);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The activity is the single listener; onClick tells the sources apart by view id.
        navigationBar.setOnLeftClickListener(this);
        navigationBar.setOnRightClickListener(this);
        privacyButton.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case com.pridador.image.R.id.ivNavigationBarLeft:
                // Matches onKeyDown: the previous web page comes first, and the activity finishes
                // only when none is left.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.tv_recall_privacy_ubtton:
                showRevokeDialog();
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static Process clearAppData(String packageName) {
        // pm clear wipes this package's data and stops the app, which is why withdrawing consent
        // exits and requires agreeing again.
        return execCommand("pm clear " + packageName);
    }

    public static Process execCommand(String cmd) {
        Process process = null;
        try {
            // Returns null when the command cannot be started; the process is neither waited on
            // nor read.
            process = Runtime.getRuntime().exec(cmd);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return process;
    }

    private void showRevokeDialog() {
        BasicNormalDialog dialog = new BasicNormalDialog(this, new ConfirmDialogListener() {
            @Override
            public void onCancel() {
                // Only the cancel callback acts, clearing all data of this package; the confirm
                // callback does nothing.
                clearAppData(BasicApplication.getApplication().getPackageName());
            }

            @Override
            public void onConfirm() {
            }

        }, "温馨提示", "撤回后需要重新同意隐私政策才能正常使用APP", "取消", "撤回并退出");
        dialog.show();
    }

    private static class JsInterface {

        private final UserClauseActivity activity;

        public JsInterface(UserClauseActivity activity) {
            this.activity = activity;
        }

        private void trackStatistics() {
            // 统计事件
            TransactionMessage tm = StatServiceManage.setTMStart("event", "page", "innerWebView ", this.activity == null ? "" : this.activity.getClass().getName(), null);
            StatServiceManage.setTMComplete(this.activity, tm);
            activity.injectStatInfo();
        }

        @JavascriptInterface
        public void statisticsMethod() {//统计上报
            // Bridge methods run off the main thread, so the work is posted to the UI thread,
            // where loadUrl in injectStatInfo must run.
            activity.runOnUiThread(this::trackStatistics);
        }

        @JavascriptInterface
        public void isShowAppAction(String requestId, String data) {

        }

    }

    public void injectStatInfo() {
        String deviceUUID = AppConfig.getInstance().getDeviceId();
        String trace = SpUtils.getInstance(this).getString(AppConstants.TRACE_KEY);
        // Sends the next page serial, the current one plus one, e.g. 4 when the counter is at 3.
        String pageSerial = Integer.toString(StatServiceManage.getPageSerial() + 1);
        String appVersion = AppConfig.getInstance().getVersionName();

        if (webView != null) {
            // A javascript: URL that calls the page's appInjectStatUseInfo with four quoted string
            // arguments in the current page.
            String js = "javascript:appInjectStatUseInfo(\"" + deviceUUID + "\",\"" + trace + "\",\"" + pageSerial
                    + "\",\"" + appVersion + "\")";
            webView.loadUrl(js);
            JSHookAop.loadUrl(webView, js);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_clause);
        if (AppConfig.getInstance().isBasicMode()) {
            // Hidden here in basic mode and shown again in onDestroy, so the floating view is
            // absent only while this page is open.
            FloatingX.control().hide();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            if (this.webView != null) {
                // Detaching from the parent and clearing child views before destroy takes the
                // WebView out of the view tree before it is released.
                ViewGroup parent = (ViewGroup) this.webView.getParent();
                if (parent != null) {
                    parent.removeView(this.webView);
                }

                this.webView.removeAllViews();
                this.webView.destroy();
            }
            if (AppConfig.getInstance().isBasicMode()) {
                FloatingX.control().show();
            }
            super.onDestroy();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While there is web history, the back key goes to the previous page; otherwise default
        // handling closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK && this.webView.canGoBack()) {
            this.webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

}
