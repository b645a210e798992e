// Stand-in for the SecNeo (Bangcle) app-protection runtime (not served by any registry here): only the member this app calls.
package com.secneo.core;

import android.app.Application;

/**
 * The packer's runtime hook. An unpacked build has nothing to unpack or guard: install only records the
 * application it was given.
 */
public final class Helper {
    private static Application installed;

    private Helper() {
    }

    public static void install(Application app) {
        installed = app;
    }

    /** The application passed to {@link #install}, or null. */
    public static Application getInstalledApplication() {
        return installed;
    }
}
