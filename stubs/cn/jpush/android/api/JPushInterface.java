// Stand-in for the JPush SDK (cn.jpush.android; not served by any registry here): only the members this app calls.
package cn.jpush.android.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Without JPush's servers nothing is pushed: the interface keeps what the app gives it (alias, tags, whether
 * an activity is in front) and hands it back; a registration id is made once per process.
 */
public final class JPushInterface {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static String registrationId;
    private static String alias;
    private static Set<String> tags = Collections.emptySet();
    private static Activity resumed;

    private JPushInterface() {
    }

    public static synchronized String getRegistrationID(Context context) {
        if (registrationId == null) {
            registrationId = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        }
        return registrationId;
    }

    /** A null alias or null tags leave that value as it was; the callback is told on the main thread. */
    public static void setAliasAndTags(Context context, String newAlias, Set<String> newTags, TagAliasCallback callback) {
        final String a;
        final Set<String> t;
        synchronized (JPushInterface.class) {
            if (newAlias != null) {
                alias = newAlias;
            }
            if (newTags != null) {
                tags = Collections.unmodifiableSet(new LinkedHashSet<>(newTags));
            }
            a = alias;
            t = tags;
        }
        if (callback != null) {
            MAIN.post(() -> callback.gotResult(0, a, t));
        }
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return tags;
    }

    public static synchronized void onResume(Activity activity) {
        resumed = activity;
    }

    public static synchronized void onPause(Activity activity) {
        if (resumed == activity) {
            resumed = null;
        }
    }

    /** The activity between onResume and onPause, or null. */
    public static synchronized Activity getResumedActivity() {
        return resumed;
    }
}
