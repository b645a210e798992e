// Stand-in for the Bank of Beijing pay SDK helpers (lib.pay.sdk; not served by any registry here): only the members the in-repo bankofbeijingpay activities call.
package lib.pay.sdk.common.web;

import android.app.Activity;
import android.content.DialogInterface;
import android.webkit.ValueCallback;

import java.lang.reflect.Field;

/**
 * Cancelling the file chooser answers the page with no file: the activity's pending callbacks
 * (fileUploadCallbacks / fileUploadCallback fields) are given null and cleared.
 */
public class FileChooserCancelListener implements DialogInterface.OnCancelListener {
    private final Activity activity;

    public FileChooserCancelListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCancel(DialogInterface dialog) {
        for (String name : new String[]{"fileUploadCallbacks", "fileUploadCallback"}) {
            try {
                Field field = activity.getClass().getField(name);
                Object callback = field.get(activity);
                if (callback instanceof ValueCallback) {
                    ((ValueCallback<Object>) callback).onReceiveValue(null);
                    field.set(activity, null);
                }
            } catch (ReflectiveOperationException ignored) {
                // the activity has no such callback
            }
        }
    }
}
