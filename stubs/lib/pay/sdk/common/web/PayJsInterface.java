// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.web;

import android.app.Activity;
import android.webkit.WebView;

/** The object pay pages reach as window.BOBPay (there is no bank here, so it offers the pages nothing). */
public class PayJsInterface {
    private final Activity activity;
    private final WebView webView;

    public PayJsInterface(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }
}
