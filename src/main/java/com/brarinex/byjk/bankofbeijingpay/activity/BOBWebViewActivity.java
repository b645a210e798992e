/*
 * Shows a payment web page in a WebView and passes file uploads from the page to the camera or the
 * gallery. onCreate works out a shared font scale from the display metrics. It then sets up the
 * WebView with JavaScript, DOM storage, a " BOB" user-agent suffix, no cache and a "BOBPay"
 * JavaScript interface, and loads the URL from the "url" extra. When the page asks for a file, the
 * chrome client stores the callback in both this activity and the ImageCaptureHelper and opens a
 * bottom dialog offering album or camera. The result comes back through onActivityResult, which
 * reads the callback from the helper and delivers the chosen URIs.
 */
package com.brarinex.byjk.bankofbeijingpay.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.brarinex.byjk.bankofbeijingpay.R;
import com.brarinex.byjk.bankofbeijingpay.util.Logger;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.ArrayList;

import lib.pay.sdk.common.dialog.BottomListDialog;
import lib.pay.sdk.common.dialog.CancelClickListener;
import lib.pay.sdk.common.dialog.ChooserItem;
import lib.pay.sdk.common.util.ScreenScale;
import lib.pay.sdk.common.web.FileChooserCancelListener;
import lib.pay.sdk.common.web.FileChooserItemListener;
import lib.pay.sdk.common.web.ImageCaptureHelper;
import lib.pay.sdk.common.web.PayJsInterface;
import lib.pay.sdk.common.web.PayWebViewClient;

/**
 * 支付网页页面
 */

public class BOBWebViewActivity extends AppCompatActivity {

    /**
     * Log tag built from the simple class name.
     */
    public static final String TAG = BOBWebViewActivity.class.getSimpleName();
    public WebView webView;

    //webView调用图库的回调
    public ValueCallback<Uri> fileUploadCallback;
    /**
     * Pending multi-file callback from onShowFileChooser; each branch below sets it to null once
     * it has delivered a result, so the page gets one answer per request.
     */
    public ValueCallback<Uri[]> fileUploadCallbacks;

    /**
     * Created in onCreate and dereferenced in onActivityResult, so onCreate must run before any
     * result arrives; it shares the pending callback and starts the camera.
     */
    public ImageCaptureHelper imageCaptureHelper;

    /**
     * Set by takePicture in the permission branch and handed to the page when request code 200
     * comes back.
     */
    public Uri cameraImageUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        try {
            fileUploadCallback = null;
            // The helper's copy of the callback decides the outcome; when it is null there is no
            // pending chooser and nothing is delivered.
            ValueCallback<Uri[]> callback = imageCaptureHelper.filePathCallback;
            fileUploadCallbacks = callback;
            if (callback == null) {
                return;
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // parseResult turns the result code and intent into a URI array for the system
                // chooser result.
                if (requestCode == 100) {
                    // 系统文件选择器
                    callback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent));
                    fileUploadCallbacks = null;
                } else if (requestCode == 200) {
                    // 拍照
                    callback.onReceiveValue(new Uri[]{cameraImageUri});
                    fileUploadCallbacks = null;
                } else if (requestCode == 300) {
                    // 相册
                    Uri data;
                    // Only a RESULT_OK with an intent gives a URI; on cancel an empty array is
                    // sent so the pending request still ends.
                    if (intent != null && resultCode == RESULT_OK) {
                        data = intent.getData();
                    } else {
                        data = null;
                    }
                    if (data != null) {
                        fileUploadCallbacks.onReceiveValue(new Uri[]{data});
                    } else {
                        fileUploadCallbacks.onReceiveValue(new Uri[0]);
                    }
                    fileUploadCallbacks = null;
                }
            } else {
                // Below Lollipop, request code 2 returns quietly; any other code shows a toast and
                // then falls through to the permission check.
                if (requestCode == 2) {
                    return;
                }
                Toast.makeText(getBaseContext(), "Failed to Upload Image", Toast.LENGTH_LONG).show();
            }
            // 权限申请页面的返回结果
            if (requestCode == 1 && intent != null) {
                // Request code 1 is the permission page's result; a missing "code" extra gives 0,
                // which matches neither branch.
                int code = intent.getIntExtra("code", 0);
                if (code == 2433) {
                    // For code 2433 the camera is started and the method returns, so the callback
                    // stays pending until request 200 comes back.
                    cameraImageUri = imageCaptureHelper.takePicture();
                    return;
                }
                if (code == 2434) {
                    // For code 2434 the request ends with null and the pending callback is
                    // cleared.
                    fileUploadCallbacks.onReceiveValue(null);
                    fileUploadCallbacks = null;
                }
            }
        } catch (Exception e) {
            // Exceptions are only logged, so a callback can remain set after a failure.
            Logger.d(TAG, "#####################" + e.getMessage());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bob_webview);
        //1.计算分辨率
        //2.获取DensityDpi, 计算缩放比率
        DisplayMetrics dm = new DisplayMetrics();
        // Pixel size and scaledDensity drive the font scale chosen below.
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ScreenScale.fontScale = 1f;
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        float scaledDensity = dm.scaledDensity;
        // Example: width 480, height 800, scaledDensity 1.5 gives 480/360 ≈ 1.333, and the 1.5
        // branch leaves it unchanged; width 540 with scaledDensity 3 takes the else branch, giving
        // 2/3 ≈ 0.667.
        if (width <= 480) {
            ScreenScale.fontScale = width / 360f;
            if (width <= 240 && height <= 320) {
                if (scaledDensity != 0.75f) {
                    ScreenScale.fontScale = 0.75f / scaledDensity;
                }
            } else if (width <= 320 && height <= 500) {
                if (scaledDensity != 1f) {
                    ScreenScale.fontScale = 1f / scaledDensity;
                }
            } else if (width <= 480 && height <= 900) {
                if (scaledDensity != 1.5f) {
                    ScreenScale.fontScale = 1.5f / scaledDensity;
                }
            }

        } else if (width > 600) {
            // Widths above 600 use scaledDensity itself as the scale.
            ScreenScale.fontScale = scaledDensity;
        } else {
            if (scaledDensity != 2f) {
                ScreenScale.fontScale = 2f / scaledDensity;
            }
        }
        //3.特殊机型比率修改
        String deviceMode = android.os.Build.MODEL;
        String maker = android.os.Build.MANUFACTURER;
        // Certain manufacturer and model pairs replace the computed scale with a plain width
        // ratio.
        if (maker != null && deviceMode != null) {
            if ("Xiaomi".equals(maker) && "MI 2S".equals(deviceMode)) {
                ScreenScale.fontScale = width / 360f;
            } else if (("samsung".equals(maker) && "GT-P5110".equals(deviceMode))
                    || ("samsung".equals(maker) && "GT-N5110".equals(deviceMode))) {
                ScreenScale.fontScale = width / 480f;
            } else if ("asus".equals(maker) && "Nexus 7".equals(deviceMode)) {
                ScreenScale.fontScale = width / 480f;
            }
        }
        Logger.d("jdoe", "字体缩放比 = " + ScreenScale.fontScale);

        webView  = findViewById(R.id.wv);
        webView.setWebViewClient(new WebViewClient());
        //js交互设置
        webView.setWebViewClient(new PayWebViewClient(BOBWebViewActivity.this));
        // The chrome client below handles the page's file inputs and new-window requests.
        webView.setWebChromeClient(new FileChooserWebChromeClient());
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        // 更改UA
        String userAgent = webSettings.getUserAgentString();
        // The default user-agent is kept and " BOB" is appended to it.
        String newUA = userAgent + " BOB";
        webSettings.setUserAgentString(newUA);
        // 加载策略
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //禁止缩放
        webSettings.setSupportZoom(false);
        //添加js交互接口类
        webView.addJavascriptInterface(new PayJsInterface(this, webView),"BOBPay");

        // Created before the page loads, so onShowFileChooser always finds a helper.
        imageCaptureHelper = new ImageCaptureHelper(this);
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        // The WebView and URL are also passed to the analytics SDK's JavaScript hook.
        JSHookAop.loadUrl(webView, url);
    }

    /**
     * Inner, non-static class, so it can write the activity's callback fields and use its layout
     * inflater.
     */
    public class FileChooserWebChromeClient extends WebChromeClient {

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Returning true reports the new-window request as handled; no window is created here.
            return true; // 返回true
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Both references are needed: onActivityResult reads the helper's copy, and the other
            // branches clear the activity's copy.
            fileUploadCallbacks = filePathCallback;
            imageCaptureHelper.filePathCallback = filePathCallback;
            // 底部弹出选择框：相册 / 拍照
            ArrayList<ChooserItem> items = new ArrayList<>();
            items.add(new ChooserItem("从相册中选择", "album"));
            items.add(new ChooserItem("拍照", "camera"));
            BottomListDialog<ChooserItem> chooserDialog = new BottomListDialog<>(BOBWebViewActivity.this, items,
                    new FileChooserItemListener(BOBWebViewActivity.this));
            chooserDialog.cancelListener = new FileChooserCancelListener(BOBWebViewActivity.this);
            // The BottomListDialog's view, list adapter and dialog are assembled here field by
            // field, using the dialog object itself as the item-click listener.
            View contentView = chooserDialog.activity.getLayoutInflater().inflate(R.layout.operator_dialog_two, null);
            ListView listView = (ListView) contentView.findViewById(R.id.listView);
            listView.setAdapter(new ArrayAdapter<>(chooserDialog.activity, R.layout.operator_dialog_item, R.id.tvOperatorName, chooserDialog.items));
            listView.setOnItemClickListener(chooserDialog);
            ((Button) contentView.findViewById(R.id.button_cancle_three)).setOnClickListener(new CancelClickListener(chooserDialog));
            // A translucent, frameless style lets the list show as a bottom sheet.
            chooserDialog.dialog = new Dialog(chooserDialog.activity, R.style.TranslucentNoFrameDialogStyle);
            chooserDialog.dialog.setContentView(contentView,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window window = chooserDialog.dialog.getWindow();
            window.setWindowAnimations(R.style.bottom_show_dialog_anim_style);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
            attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            attributes.gravity = Gravity.BOTTOM;
            // Full width, wrap-content height and bottom gravity are applied to the window after
            // it is created.
            chooserDialog.dialog.onWindowAttributesChanged(attributes);
            // Tapping outside cancels the dialog, which runs FileChooserCancelListener when it is
            // set.
            chooserDialog.dialog.setCanceledOnTouchOutside(true);
            DialogInterface.OnCancelListener cancelListener = chooserDialog.cancelListener;
            if (cancelListener != null) {
                chooserDialog.dialog.setOnCancelListener(cancelListener);
            }
            chooserDialog.dialog.show();
            // Returning true tells WebView that this client now owns filePathCallback and will
            // answer it.
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Only passes progress on to the default handler.
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onResume() {
        // Only calls the superclass; no state is restored on resume.
        super.onResume();
    }
}
