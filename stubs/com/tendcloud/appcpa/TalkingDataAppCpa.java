// Stand-in for the TalkingData ad-tracking SDK (com.tendcloud; not served by any registry here): only the members this app calls.
package com.tendcloud.appcpa;

/** Ad-tracking events. Without TalkingData's servers nothing is sent: the last viewed item is kept. */
public final class TalkingDataAppCpa {
    private static String lastViewedItemId;

    private TalkingDataAppCpa() {
    }

    public static synchronized void onViewItem(String itemId, String category, String name, int unitPrice) {
        lastViewedItemId = itemId;
    }

    public static synchronized String getLastViewedItemId() {
        return lastViewedItemId;
    }
}
