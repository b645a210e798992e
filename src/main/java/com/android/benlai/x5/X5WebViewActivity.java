package com.android.benlai.x5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.benlai.share.ShareDialog;
import com.android.benlailife.activity.R;

/**
 * The in-app browser (route /home/x5). Extras: "url" (the page), "title" (shown until the page names itself),
 * "fullScreen" (no title bar) and "share" (a share button for the page). Web links stay in the browser; back
 * goes back through the pages before closing.
 */
public class X5WebViewActivity extends AppCompatActivity {

    private WebView webView;
    private TextView titleView;
    private String fixedTitle;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_activity_web_view);
        String url = getIntent().getStringExtra("url");
        fixedTitle = getIntent().getStringExtra("title");
        boolean fullScreen = getIntent().getBooleanExtra("fullScreen", false);
        boolean share = getIntent().getBooleanExtra("share", false);

        titleView = findViewById(R.id.web_title);
        titleView.setText(fixedTitle);
        findViewById(R.id.web_title_bar).setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        findViewById(R.id.web_back).setOnClickListener(v -> onBackPressed());
        View shareButton = findViewById(R.id.web_share);
        shareButton.setVisibility(share ? View.VISIBLE : View.GONE);
        shareButton.setOnClickListener(v -> new ShareDialog.Builder(this)
                .setTitle(String.valueOf(titleView.getText()))
                .setLink(webView.getUrl())
                .build()
                .show());

        webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String scheme = request.getUrl().getScheme();
                // only web pages open here; other schemes (tel:, app links) are not followed
                return !"http".equalsIgnoreCase(scheme) && !"https".equalsIgnoreCase(scheme);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (TextUtils.isEmpty(fixedTitle) && !TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
            }
        });
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
