package com.android.benlai.react.loader;

import com.facebook.react.ReactRootView;

import java.util.HashMap;
import java.util.Map;

/** Root views of React Native screens kept by their key, so that a screen opened again shows its mounted view. */
public final class ReactViewCache {
    /**
     * Views stay until removed and hold their context with them, so keys must have consistent
     * equals and hashCode.
     */
    private static final Map<ReactScreenKey, ReactRootView> VIEWS = new HashMap<>();

    private ReactViewCache() {
    }

    public static synchronized ReactRootView get(ReactScreenKey key) {
        return VIEWS.get(key);
    }

    public static synchronized void remove(ReactScreenKey key) {
        VIEWS.remove(key);
    }
}
