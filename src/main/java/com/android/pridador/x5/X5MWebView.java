/*
 * A web view that applies fixed settings, routes some links and reports page load errors to a
 * WebEventListener. The constructor installs one WebViewClient, hides the scrollbars and tags the
 * user agent with the app version. Both onReceivedError callbacks go through notify methods that
 * drop empty URLs and favicon and image requests. They report only failures whose host and scheme
 * match the current page. Product links go to UrlRouter, and tel: links open a confirmation
 * dialog. loadUrl(String) gets its headers from UrlRouter, and the two-argument overload turns
 * null headers into an empty map.
 */
package com.android.pridador.x5;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.android.benlai.tool.AppConfig;
import com.android.benlailife.activity.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.HashMap;
import java.util.Map;

import wendu.dsbridge.DWebView;

public class X5MWebView extends DWebView {

    /**
     * Called with no null check by both notify methods, and passed to UrlRouter for product links.
     */
    private WebEventListener eventListener;

    public X5MWebView(Context context, WebEventListener eventListener) {
        super(context);
        this.eventListener = eventListener;
        // webViewClient is already assigned here because instance field initializers run after
        // super(context) returns and before the rest of this body.
        this.setWebViewClient(webViewClient);
        disableScrollBars();
        configureSettings();
    }

    /**
     * Used by the deprecated callback, which gives no main-frame flag, so favicon and image URLs
     * are dropped for every frame.
     */
    private void notifyReceivedError(int errorCode, String pageUrl, String requestUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(requestUrl)) {
            return;
        }

        Uri pageUri = Uri.parse(pageUrl);
        Uri requestUri = Uri.parse(requestUrl);
        // Matches anywhere in the full URL string, so a query that contains the path is also
        // skipped.
        if (requestUri.toString().contains("/favicon.ico")) {
            return;
        }
        // 对非严重的静态文件请求，不返回错误
        if (requestUri.toString().endsWith(".png") ||
                requestUri.toString().endsWith(".jpg") ||
                requestUri.toString().endsWith(".gif") ||
                requestUri.toString().endsWith(".webp")) {
            return;
        }

        if (TextUtils.equals(pageUri.getHost(), requestUri.getHost()) &&
                TextUtils.equals(pageUri.getScheme(), requestUri.getScheme())) {
            eventListener.onLoadError(errorCode, "onReceivedError", requestUrl);
        }
    }

    /**
     * Same filtering as notifyReceivedError, except that the favicon and image exclusions apply
     * only to subresources. A failing main-frame .png is still reported. Because && binds tighter
     * than ||, each clause pairs !isMainRequest with one extension.
     */
    private void notifyRequestError(boolean isMainRequest, int errorCode, String description, String pageUrl, String requestUrl) {
        if (TextUtils.isEmpty(pageUrl) || TextUtils.isEmpty(requestUrl)) {
            return;
        }

        Uri pageUri = Uri.parse(pageUrl);
        Uri requestUri = Uri.parse(requestUrl);
        if (!isMainRequest && requestUri.toString().contains("/favicon.ico")) {
            return;
        }
        // 对非严重的静态文件请求，不返回错误
        if (!isMainRequest && requestUri.toString().endsWith(".png") ||
                !isMainRequest && requestUri.toString().endsWith(".jpg") ||
                !isMainRequest && requestUri.toString().endsWith(".gif") ||
                !isMainRequest && requestUri.toString().endsWith(".webp")) {
            return;
        }

        if (TextUtils.equals(pageUri.getHost(), requestUri.getHost()) &&
                TextUtils.equals(pageUri.getScheme(), requestUri.getScheme())) {
            eventListener.onLoadError(errorCode, description, requestUrl);
        }
    }

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Exceptions, including any thrown by the listener, are printed here and never reach
            // the web view.
            try {
                String pageUrl = view.getUrl();
                notifyReceivedError(errorCode, pageUrl, failingUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // The default handler runs only below M. From M on, this callback reports through
            // notifyRequestError instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                super.onReceivedError(view, request, error);
            }
            try {
                String pageUrl = view.getUrl();
                String requestUrl = request.getUrl().toString();
                // WebResourceError.getErrorCode needs API 23, so below M this callback leaves
                // reporting to the deprecated one.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    notifyRequestError(request.isForMainFrame(), error.getErrorCode(), "onReceivedError", pageUrl, requestUrl);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            // HTTP status errors are not passed to the listener; they only reach the default
            // handler.
            super.onReceivedHttpError(view, request, errorResponse);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the request. Nothing is shown to the user or reported
            // to the listener.
            handler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // A subresource favicon request gets an empty image/png response with null encoding
            // and data, so it never goes to the network. A main-frame favicon request is left
            // alone.
            if (!request.isForMainFrame() && request.getUrl().toString().contains("/favicon.ico")) {
                try {
                    return new WebResourceResponse("image/png", null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // This overload lowercases the URL before matching, so any letter case counts. It has
            // no frame check.
            if (url.toLowerCase().contains("/favicon.ico")) {
                try {
                    return new WebResourceResponse("image/png", null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return null;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (!TextUtils.isEmpty(url) && url.matches(".*/product/\\d*?.*$")) {
                UrlRouter.handleUrl(url, eventListener);
                return true;
            }
            if (!TextUtils.isEmpty(url) && url.startsWith("tel:")) {
                showCallDialog(webView.getContext(), url);
                return true;
            }


            // All other URLs take the default handling.
            return super.shouldOverrideUrlLoading(webView, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // After each page finishes, this view is allowed third-party cookies and the cookie
            // store is flushed to persistent storage.
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(view, true);
            cookieManager.flush();
            super.onPageFinished(view, url);
        }
    };

    /**
     * 拨打电话弹框
     */
    private void showCallDialog(final Context context, final String phoneNum) {
        // The message joins a string resource and a fixed number, but the confirm button dials the
        // tel: URL passed in as phoneNum.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        String message = context.getResources().getString(R.string.bl_to_call_customerService)
                + "\n4000-123-456";
        builder.setTitle(" ")
                .setMessage(message)
                .setPositiveButton("确定", (dialog, which) -> {
                    dialog.dismiss();
                    // ACTION_VIEW on a tel: URI opens the dialer with the number filled in rather
                    // than placing the call.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(phoneNum));
                    context.startActivity(intent);
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    dialog.dismiss();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void configureSettings() {
        WebSettings mWebSettings = getSettings();
        String ua = mWebSettings.getUserAgentString();
        // Appends " pridador_Android/" and the version name from AppConfig to the default agent
        // string.
        mWebSettings.setUserAgentString(ua + " pridador_Android/" + AppConfig.getInstance().getVersionName());
        mWebSettings.setLoadWithOverviewMode(false);
        // 开启 JavaScript 支持
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 禁止访问文件
        mWebSettings.setAllowFileAccess(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportZoom(false);
        mWebSettings.setBuiltInZoomControls(false);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setSupportMultipleWindows(false);

        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setGeolocationEnabled(true);
        mWebSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);// 提高渲染的优先级
        // Page loads skip the HTTP cache even though app cache and DOM storage are on.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setMediaPlaybackRequiresUserGesture(false);
        mWebSettings.setSavePassword(false);
        mWebSettings.setLoadsImagesAutomatically(true);

        // setMixedContentMode needs API 21. Compatibility mode lets a secure page load some
        // insecure content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void disableScrollBars() {
        // Disable the horizontal scrollbar.
        this.setHorizontalScrollBarEnabled(false);
        // Disable the vertical scrollbar.
        this.setVerticalScrollBarEnabled(false);
    }


    @Override
    public void loadUrl(String url) {
        // Headers are built per URL; a null result is handled by the overload below.
        loadUrl(url, UrlRouter.buildHeaders(url));
    }

    @Override
    public void loadUrl(String url, Map<String, String> additionalHttpHeaders) {
        // The parent always receives a map, even an empty one.
        if (null == additionalHttpHeaders) {
            additionalHttpHeaders = new HashMap<>();
        }
        super.loadUrl(url, additionalHttpHeaders);
    }

    public interface WebEventListener {

        void onUrlClick(String url);

        /**
         * loadType is always "onReceivedError" as passed from this file, and url is the failing
         * request, not the page.
         */
        void onLoadError(int errorCode, String loadType, String url);
    }
}
