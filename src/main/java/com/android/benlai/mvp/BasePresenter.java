package com.android.benlai.mvp;

import java.lang.ref.WeakReference;

/**
 * Presenter side of a screen. The view is held weakly, so a presenter that outlives its screen
 * (a late response) finds getView() null instead of keeping the screen alive.
 */
public class BasePresenter<V> {
    private WeakReference<V> viewRef;

    public void attachView(V view) {
        // Attaching again replaces the earlier view.
        viewRef = new WeakReference<>(view);
    }

    public void detachView() {
        if (viewRef != null) {
            // Afterwards getView() answers null until attachView is called again.
            viewRef.clear();
            viewRef = null;
        }
    }

    public V getView() {
        // Null before attach, after detach, and once the view has been garbage-collected.
        return viewRef == null ? null : viewRef.get();
    }

    public boolean isViewAttached() {
        return getView() != null;
    }
}
