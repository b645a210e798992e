// Stand-in for the support-library class that ARouter 1.5.2 (built against the support library, run by apps
// through Jetifier) calls: only the members ARouter calls, passed on to AndroidX as Jetifier's rewrite would.
// (The served support-compat AAR cannot be used: its resources clash with androidx.core's in aapt.)
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class ActivityCompat {
    protected ActivityCompat() {
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options);
    }

    public static void startActivityForResult(Activity activity, Intent intent, int requestCode, Bundle options) {
        androidx.core.app.ActivityCompat.startActivityForResult(activity, intent, requestCode, options);
    }
}
