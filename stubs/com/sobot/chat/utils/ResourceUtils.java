// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat.utils;

import android.content.Context;

/** Finds the app's resources by name. */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getIdByName(Context context, String className, String resName) {
        return context.getResources().getIdentifier(resName, className, context.getPackageName());
    }

    public static int getDrawableId(Context context, String name) {
        return getIdByName(context, "drawable", name);
    }
}
