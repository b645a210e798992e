package helper.common.widget.toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Makes the app's toasts; the caller shows them. A toast is made with the application context,
 * so it may outlive the screen that asked for it.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static Toast makeText(Context context, CharSequence text, int duration) {
        // Null text is shown as an empty toast.
        return Toast.makeText(context.getApplicationContext(), text == null ? "" : text, duration);
    }

    public static Toast makeText(Context context, int resId, int duration) {
        // resId must be a string resource, or resource lookup throws.
        return Toast.makeText(context.getApplicationContext(), resId, duration);
    }

    public static Toast makeTextRes(Context context, int resId, int duration) {
        // This is the same toast as makeText(context, resId, duration).
        return makeText(context, resId, duration);
    }
}
