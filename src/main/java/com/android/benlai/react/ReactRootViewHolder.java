package com.android.benlai.react;

import android.content.MutableContextWrapper;

import com.android.benlai.basic.BasicApplication;
import com.facebook.react.ReactRootView;

/**
 * The one root view that the React Native screens of ReactNativeBasicActivity share: made once on the
 * application, then moved from screen to screen.
 */
public final class ReactRootViewHolder {
    private static ReactRootView reactRootView;

    private ReactRootViewHolder() {
    }

    /**
     * Synchronized so that concurrent callers get one shared view.
     */
    public static synchronized ReactRootView getReactRootView() {
        if (reactRootView == null) {
            // This view is built on the application, which outlives every screen; the wrapper's
            // base context can be changed later.
            reactRootView = new ReactRootView(new MutableContextWrapper(BasicApplication.getApplication()));
        }
        return reactRootView;
    }
}
