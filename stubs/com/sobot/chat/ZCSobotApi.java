// Stand-in for the Sobot customer-service SDK (com.sobot.chat; not served by any registry here): only the members this app calls.
package com.sobot.chat;

import android.content.Context;

import java.util.LinkedHashSet;
import java.util.Set;

/** The SDK's entry points. Without Sobot's servers there is no message centre: clearing it is recorded. */
public final class ZCSobotApi {
    private static final Set<String> CLEARED = new LinkedHashSet<>();

    private ZCSobotApi() {
    }

    public static void clearMsgCenterList(Context context, String partnerId) {
        synchronized (CLEARED) {
            CLEARED.add(partnerId == null ? "" : partnerId);
        }
    }

    /** Whether the message centre of partnerId was cleared. */
    public static boolean isMsgCenterCleared(String partnerId) {
        synchronized (CLEARED) {
            return CLEARED.contains(partnerId == null ? "" : partnerId);
        }
    }
}
