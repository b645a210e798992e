/*
 * Hosts the web payment page. It reads the encrypted parameter and the redirect and post addresses
 * that Engine put into its launch intent. It loads the redirect page in a WebView with a JS bridge
 * and keeps a GIF spinner on screen in the meantime. When the redirect page finishes, it calls the
 * page's postData function with the post address and parameter, and the next finished page hides
 * the spinner and shows the WebView. The back key goes to the page's onBackPressed when
 * PageState.handleBackInPage is set.
 */
package cn.com.raldato.spdbpay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class XiaoPuPayActivity extends Activity {

    private WebView webView = null;
    private String redirectAddress ="";
    private String postAddress ="";
    /**
     * Stored statically in onCreate so MyGifView can position its animation.
     */
    public static int screenWidth;
    public static int screenHeight;
    private PayWebChromeClient chromeClient;
    private MyGifView progressView;
    /**
     * Last URL seen by shouldOverrideUrlLoading.
     */
    private String currentUrl;



    @SuppressLint("WrongConstant")
    private void initViews() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // Expects the extras bundle that Engine attaches; a missing key falls back to an empty
        // string.
        final String param = bundle.getString("param", "");
        redirectAddress = bundle.getString("redirect_address_custom", "");
        postAddress = bundle.getString("post_address_custom", "");
        // If either address lacks an http prefix, such as the empty default, a long toast with a
        // custom layout is shown, but setup and loading still go on.
        if(!redirectAddress.startsWith("http")||!postAddress.startsWith("http")){
            View content = LayoutInflater.from(this).inflate(R.layout.toast_clear_layout, null);
            Toast toast = new Toast(this);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setGravity(Gravity.BOTTOM, 0, 0); // 显示在底部
            toast.setView(content);
            toast.show();
        }

        progressView = (MyGifView) findViewById(R.id.SHOW_PROGRESS);
        progressView.setVisibility(View.VISIBLE);
        webView = (WebView) findViewById(R.id.pay_view);
        // The WebView stays hidden behind the spinner until a page other than the redirect page
        // finishes.
        webView.setVisibility(View.INVISIBLE);
        chromeClient = new PayWebChromeClient(this);
        webView.setWebChromeClient(chromeClient);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, final String url) {
                super.onPageFinished(view, url);
                LogUtil.log("onPageFinished :" + url);
                // Any finished URL that contains "redirect" is treated as the redirect page, so
                // the data post starts instead of the view being revealed.
                if (url.contains("redirect")) {
                    LogUtil.log("redirect finish url:" + url);
                    // post传送参数
                    final String postAddressValue=postAddress;
                    final String fparam=param;
                    // Posting defers the script until the current finish callback has returned.
                    // Both values are placed into a javascript: URL as single-quoted arguments.
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            String script = "javascript:postData('" + postAddressValue + "','"+ fparam  +"')";
                            webView.loadUrl(script);
                            JSHookAop.loadUrl(webView, script);
                        }
                    });
                } else {
                    // Any other finished page swaps the spinner for the WebView.
                    progressView.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }


            // 拦截所有跳转，http/https 链接在当前WebView中加载
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.log("shouldOverrideUrlLoading :" + url);
                currentUrl = url;
                // Returning true for every URL keeps navigation inside this WebView: http and
                // https links are reloaded here, and other schemes are dropped without opening
                // anything.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    webView.loadUrl(url);
                    JSHookAop.loadUrl(webView, url);
                }
                return true;
            }
        });

        webView.requestFocusFromTouch();
        webView.setLongClickable(true);
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.requestFocus();
        webView.setFocusable(true);
        webView.setHorizontalScrollBarEnabled(false);// 去掉横向滚动条
        webView.setVerticalScrollBarEnabled(false);// 去掉纵向滚动条
    }



    /**
     * Must run after initViews, which finds the WebView and sets redirectAddress.
     */
    private void setupWebView()

    {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持js
        webSettings.setGeolocationEnabled(true);
        // LOAD_NO_CACHE makes each load fetch from the network instead of the HTTP cache.
        webSettings.setCacheMode(android.webkit.WebSettings.LOAD_NO_CACHE);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); // 支持通过JS打开新窗口
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        // 设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setAppCacheEnabled(true);// 开启内容缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        webSettings.setBuiltInZoomControls(true);// 支持缩放按钮
        webSettings.setBlockNetworkImage(false);// 解决图片不显示
        webSettings.setAllowFileAccess(true); // 启动文件访问权限
        webSettings.setSaveFormData(false); // 关闭表单数据的保存功能

        webView.refreshDrawableState();
        PayJsInterface jsInterface=new PayJsInterface(this, webView);
        // Page scripts reach PayJsInterface under the name JsInterface; the next three lines
        // remove three other bridge names if they are present.
        webView.addJavascriptInterface(jsInterface, "JsInterface");
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        String url=redirectAddress;
        WebView mWebView=webView;
        mWebView.loadUrl(url);
        JSHookAop.loadUrl(mWebView, url);
        // Runs right after loadUrl is called, and loadUrl returns before the page finishes
        // loading.
        jsInterface.getDeviceInfo("");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the spinner already has the screen size when it first
        // draws.
        screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        screenHeight = getWindowManager().getDefaultDisplay().getHeight();
        setContentView(R.layout.activity_xiao_pu_pay);
        initViews();
        setupWebView();

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(PageState.handleBackInPage) { // 页面接管返回键  且是返回键  且只点击一次（防止长按时重复多次返回上页面）
            // A repeat count of 0 limits this to the first event of a press, so holding the key
            // does not call onBackPressed over and over. The event is consumed, so the default
            // back handling does not run.
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
                webView.evaluateJavascript("javascript:onBackPressed()", null);
                return true; // 记得把事件给消费掉啊
            }
        }
        // Without page handling, the default back handling applies, which finishes the activity.
        return super.onKeyDown(keyCode, event); // 调用系统方法
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Forwards the new intent to the analytics push helper.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
