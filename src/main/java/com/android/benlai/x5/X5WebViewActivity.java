package com.android.benlai.x5;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.benlai.share.ShareDialog;
import com.android.benlailife.activity.R;
import com.android.pridador.x5.X5MWebView;

/**
 * The in-app browser (route /home/x5). Extras: "url" (the page), "title" (shown until the page names itself),
 * "fullScreen" (no title bar) and "share" (a share button for the page). The page is shown in X5MWebView
 * (the app's headers for the app's own pages, product links opening the detail, tel: links
 * after a confirmation); back goes back through the pages before closing.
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
        // The title extra may be absent. An empty fixedTitle lets the page's own title replace it.
        titleView.setText(fixedTitle);
        findViewById(R.id.web_title_bar).setVisibility(fullScreen ? View.GONE : View.VISIBLE);
        findViewById(R.id.web_back).setOnClickListener(v -> onBackPressed());
        View shareButton = findViewById(R.id.web_share);
        shareButton.setVisibility(share ? View.VISIBLE : View.GONE);
        // The title and url are read when tapped, so the share uses the page currently shown.
        shareButton.setOnClickListener(v -> new ShareDialog.Builder(this)
                .setTitle(String.valueOf(titleView.getText()))
                .setLink(webView.getUrl())
                .build()
                .show());

        // the page is shown in the app's X5MWebView (product and tel: links, the app's headers), in
        // the place the layout keeps for it
        View slot = findViewById(R.id.web_view);
        // Swaps the layout's placeholder for the X5MWebView at the same index, with the same
        // layout params and id. Layout rules that name web_view keep working.
        ViewGroup parent = (ViewGroup) slot.getParent();
        int at = parent.indexOfChild(slot);
        parent.removeView(slot);
        webView = new X5MWebView(this, new X5MWebView.WebEventListener() {
            // Link clicks need nothing more here.
            @Override
            public void onUrlClick(String link) {
            }

            @Override
            public void onLoadError(int errorCode, String loadType, String link) {
                // A failed load only shows a toast; the screen stays open.
                Toast.makeText(X5WebViewActivity.this, R.string.bl_web_load_failed, Toast.LENGTH_SHORT).show();
            }
        });
        webView.setId(R.id.web_view);
        parent.addView(webView, at, slot.getLayoutParams());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A page title replaces the shown one only when no title extra was given and the
                // page's title is non-empty.
                if (TextUtils.isEmpty(fixedTitle) && !TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
            }
        });
        // With no url the screen closes at once. The web view already exists and is destroyed in
        // onDestroy.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        webView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // Back steps through the page history first. The screen closes only when there is no
        // earlier page.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // Releases the web view before the activity is torn down.
            webView.destroy();
        }
        super.onDestroy();
    }
}
