// Stand-in for the Xiaomi MiPush SDK (not served by any registry here): only the members this app calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Without Xiaomi's push servers nothing is delivered: the client keeps the aliases the app sets and hands them back. */
public final class MiPushClient {
    /**
     * Aliases are kept in memory only, whereas the SDK registers them with its servers.
     */
    private static final Set<String> ALIASES = new LinkedHashSet<>();

    private MiPushClient() {
    }

    public static List<String> getAllAlias(Context context) {
        synchronized (ALIASES) {
            return new ArrayList<>(ALIASES);
        }
    }

    public static void setAlias(Context context, String alias, String category) {
        if (alias == null || alias.isEmpty()) {
            return;
        }
        synchronized (ALIASES) {
            ALIASES.add(alias);
        }
    }

    public static void unsetAlias(Context context, String alias, String category) {
        synchronized (ALIASES) {
            ALIASES.remove(alias);
        }
    }
}
