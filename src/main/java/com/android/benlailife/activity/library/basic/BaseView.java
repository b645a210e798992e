package com.android.benlailife.activity.library.basic;

import android.content.Context;

/**
 * What a presenter may ask of its screen: the loading overlay, the empty and network-error states
 * and short toasts. BaseActivity and BaseFragment implement it.
 */
public interface BaseView {

    void showProgress();

    void hideProgress();

    void showEmptyView();

    void showNetErrorView();

    void toast(String message);

    void toast(int message);

    Context getContext();

    /**
     * Both defaults do nothing, so a screen overrides only the calls it handles.
     */
    default void onRetry() {
    }

    default void onShowMessage(String message) {
    }
}
