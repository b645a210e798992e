// Stand-in for the SPDB "XiaoPu" pay SDK internals (cn.com.raldato.spdbpay; not served by any registry here) that the in-repo Engine and XiaoPuPayActivity call: only those members. There is no bank here.
package cn.com.raldato.spdbpay;

import android.app.Activity;
import android.webkit.WebChromeClient;

/** The pay page's chrome client (the page's title and dialogs as WebView shows them). */
public class PayWebChromeClient extends WebChromeClient {
    private final Activity activity;

    public PayWebChromeClient(Activity activity) {
        this.activity = activity;
    }
}
