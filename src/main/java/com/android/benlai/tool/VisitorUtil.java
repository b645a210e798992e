package com.android.benlai.tool;

/**
 * Key of this installation's visits, sent with search statistics so that visits without a login
 * can be told apart.
 */
public final class VisitorUtil {

    private VisitorUtil() {
    }

    /** The installation id (made once and kept; see {@link AppInfo#getUuid()}). */
    public static String getVisitKey() {
        return AppInfo.getInstance().getUuid();
    }
}
