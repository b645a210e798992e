// Stand-in for the China Unicom sign-in SDK (com.unicom.oauth; not served by any registry here): only the members the in-repo com.unicom.oauth views call.
package com.unicom.oauth.util;

import android.content.Context;

public final class MResource {
    private MResource() {
    }

    public static int getIdByName(Context context, String className, String name) {
        return context.getResources().getIdentifier(name, className, context.getPackageName());
    }
}
