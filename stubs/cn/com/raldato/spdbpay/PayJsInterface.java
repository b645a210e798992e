// Stand-in for the SPDB "XiaoPu" pay SDK internals (cn.com.raldato.spdbpay; not served by any registry here) that the in-repo Engine and XiaoPuPayActivity call: only those members. There is no bank here.
package cn.com.raldato.spdbpay;

import android.app.Activity;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

/**
 * The object the pay page reaches as window.JsInterface: the device's data.
 * The outside IP is not looked up (no outside host is called): it stays the saved one.
 */
public class PayJsInterface {
    private final Activity activity;
    private final WebView webView;

    public PayJsInterface(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public static void fetchOutNetIp() {
    }

    @JavascriptInterface
    public String getDeviceInfo(String unused) {
        return "{\"model\":\"" + android.os.Build.MODEL + "\",\"ip\":\"" + SpUtil.getString("OutNetIp", "") + "\"}";
    }

}
