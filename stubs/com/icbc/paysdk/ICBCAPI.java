// Stand-in for the ICBC pay SDK (com.icbc.paysdk; not served by any registry here): only the members this app calls. There is no ICBC app to pay in: every result is "unpaid" unless a test sets another one.
package com.icbc.paysdk;

import android.app.Activity;
import android.content.Intent;

import com.icbc.paysdk.model.PayReq;
import com.icbc.paysdk.model.PayResp;

public final class ICBCAPI {
    /** Transaction code of a payment that was not made. */
    public static final String TRAN_CODE_UNPAID = "2";

    private static final ICBCAPI INSTANCE = new ICBCAPI();

    /** The action of the calling app's activity that receives the result (its IPayEventHandler). */
    public static final String ACTION_PAY_RESULT = "com.icbc.paysdk.action.PAY_RESULT";

    private PayResp nextResult;

    private ICBCAPI() {
    }

    public static ICBCAPI getInstance() {
        return INSTANCE;
    }

    /**
     * Starts a payment. There is no ICBC app here to pay in: the request comes straight back to the
     * calling app's result activity (action ACTION_PAY_RESULT), which hands it to handleIntent.
     */
    public void sendReq(Activity activity, PayReq req) {
        activity.startActivity(new Intent(ACTION_PAY_RESULT).setPackage(activity.getPackageName())
                .putExtra("tranData", req.getTranData()));
    }

    /** Reports the payment result of intent to handler: unpaid, unless a test set a result with setResultForTest. */
    public void handleIntent(Intent intent, IPayEventHandler handler) {
        // The intent is not read here, unlike the SDK, which takes the result from its extras.
        PayResp result;
        synchronized (this) {
            result = nextResult != null ? nextResult : new PayResp(TRAN_CODE_UNPAID, "unpaid");
            nextResult = null;
        }
        handler.onResp(result);
    }

    /** For tests only: the result the next handleIntent reports. */
    public synchronized void setResultForTest(PayResp result) {
        nextResult = result;
    }
}
