package com.android.benlai.videoplayer.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class PlayerUtils {

    private PlayerUtils() {
    }

    /** The activity a view's context belongs to, or null when it has none. */
    public static Activity scanForActivity(Context context) {
        // Unwraps wrapper contexts, such as a themed wrapper, until an Activity is found; the
        // application context ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
