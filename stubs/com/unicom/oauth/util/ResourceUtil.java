// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.util;

import android.content.Context;

public final class ResourceUtil {
    private ResourceUtil() {
    }

    public static int getLayoutId(Context context, String name) {
        return context.getResources().getIdentifier(name, "layout", context.getPackageName());
    }
}
