// Stand-in for the TalkingData analytics SDK (com.tendcloud; not served by any registry here): only the members this app calls.
package com.tendcloud.tenddata;

import android.content.Context;

/** Page-view tracking. Without TalkingData's servers nothing is sent: the agent keeps the page now shown. */
public final class TCAgent {
    private static String currentPage;

    private TCAgent() {
    }

    public static synchronized void onPageStart(Context context, String pageName) {
        currentPage = pageName;
    }

    public static synchronized void onPageEnd(Context context, String pageName) {
        if (pageName != null && pageName.equals(currentPage)) {
            currentPage = null;
        }
    }

    /** The page between onPageStart and onPageEnd, or null. */
    public static synchronized String getCurrentPage() {
        return currentPage;
    }
}
