// Stand-in for React Native (com.facebook.react): its JS runtime needs native libraries and a JS host that cannot run here, and the served old react-native lacks ReactNativeHost, ReactApplication and PermissionAwareActivity. Only the members this app calls; no JS runs.
package com.facebook.react.devsupport;

import android.view.KeyEvent;
import android.view.View;

/** Tells a reload shortcut: R pressed twice within 200 ms outside a text field. */
public class DoubleTapReloadRecognizer {
    private long lastR;

    public boolean didDoubleTapR(int keyCode, View view) {
        if (keyCode != KeyEvent.KEYCODE_R || view instanceof android.widget.EditText) {
            return false;
        }
        long now = android.os.SystemClock.uptimeMillis();
        boolean twice = now - lastR < 200;
        lastR = twice ? 0 : now;
        return twice;
    }
}
