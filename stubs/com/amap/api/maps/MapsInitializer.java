// Stand-in for the AMap 3D map SDK (a native map renderer; the one served version, 8.0.0, also has
// no privacy switches): only the members this app calls. It keeps the privacy answers it is given.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
